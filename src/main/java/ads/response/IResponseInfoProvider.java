package ads.response;

/**
 * Something that holds an ad's response info.
 */
public interface IResponseInfoProvider {
}
