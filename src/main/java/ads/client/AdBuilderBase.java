package ads.client;

/**
 * Builds an ad manager of one format: a placeholder, through the local service, or through a
 * remote creator.
 */
public abstract class AdBuilderBase {
    public abstract Object prepareAd();

    public abstract Object buildAd();

    public abstract Object buildAdWithService(IAdManagerCreator adManagerCreator);
}
