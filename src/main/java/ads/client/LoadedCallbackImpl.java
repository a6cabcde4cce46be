package ads.client;

/**
 * Hands a loaded custom-template ad to the holder's listener, as the holder's one CustomAd.
 */
public final class LoadedCallbackImpl extends BinderStubBase implements LoadedCallback {
    public final AdapterHolder holder;

    public LoadedCallbackImpl(AdapterHolder holder, Object unused) {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        this.holder = holder;
    }

    @Override
    public final void onCustomAdLoaded(INativeCustomTemplateAd ad) {
        AdapterHolder.loadedListenerOf(holder).onCustomAdLoaded(AdapterHolder.customAdFor(holder, ad));
    }
}
