package ads.client;

/**
 * Hands a click on a custom-template ad to the holder's click listener.
 */
public final class ClickCallbackImpl extends CustomClickListenerStub {
    public final AdapterHolder holder;

    public ClickCallbackImpl(AdapterHolder holder, Object unused) {
        this.holder = holder;
    }

    @Override
    public final void onCustomClick(INativeCustomTemplateAd customTemplateAd, String name) {
        AdapterHolder.clickListenerOf(holder).onCustomClick(AdapterHolder.customAdFor(holder, customTemplateAd), name);
    }
}
