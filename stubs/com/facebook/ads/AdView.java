// Stand-in for the Audience Network SDK, which is not served.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner load answers no fill, unless a test has set {@link #testFill} for the next load. */
public class AdView extends FrameLayout implements Ad {
    public static boolean testFill;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfigBuilder config) {
        boolean fill = testFill;
        testFill = false;
        LoadAnswer.post(this, config.listener, fill);
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfigBuilder build() {
            return this;
        }
    }
}
