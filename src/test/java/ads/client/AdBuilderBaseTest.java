/*
 * Checks four ad builders in turn against a recording factory and a proxy manager creator. For
 * each builder, prepareAd returns a NullAd and logs the format name under the Ads tag. buildAd
 * passes the context, config, unit, creator and format number through the factory.
 * buildAdWithService calls the matching create method. The search builder takes no creator, so it
 * passes null to the factory and omits the creator in the service call.
 */
package ads.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdBuilderBaseTest {
    @Test
    public void buildersNameTheirFormatAndBuildThroughTheFactory() {
        Context context = RuntimeEnvironment.getApplication();
        AdRequestConfig config = new AdRequestConfig();
        // A bare Binder backs the creator; the test only checks that this same object is passed
        // along.
        IAdapterCreator creator = new AdapterCreatorProxy(new android.os.Binder());
        List<Object> calls = new ArrayList<>();
        AdServiceFactory factory = new AdServiceFactory((ctx, cfg, unit, adapterCreator, format) -> {
            calls.addAll(Arrays.asList(ctx, cfg, unit, adapterCreator, format));
            return "ad";
        });
        IAdManagerCreator managers = (IAdManagerCreator) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IAdManagerCreator.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    // The first argument arrives wrapped, so it is unwrapped before being compared
                    // with the raw context.
                    calls.add(ObjectWrapper.unwrap((IObjectWrapper) args[0]));
                    calls.addAll(Arrays.asList(args).subList(1, args.length));
                    return "remote ad";
                });
        AdBuilderBase[] builders = {
                new BannerAdBuilder(factory, context, config, "unit", creator),
                new InterstitialAdBuilder(factory, context, config, "unit", creator),
                new SearchAdBuilder(factory, context, config, "unit"),
                new AppOpenAdBuilder(factory, context, config, "unit", creator)};
        String[] formats = {"banner", "interstitial", "search", "app_open"};
        String[] methods = {"createBannerAd", "createInterstitialAd", "createSearchAd", "createAppOpenAd"};
        for (int i = 0; i < builders.length; i++) {
            // The recorder and the logs are cleared for each builder, so every assertion sees only
            // that builder's calls.
            calls.clear();
            ShadowLog.clear();
            boolean search = i == 2;
            assertTrue(builders[i].prepareAd() instanceof NullAd);
            assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.contains(formats[i]));
            assertEquals("ad", builders[i].buildAd());
            // Format numbers follow array order: banner 1, interstitial 2, search 3, app_open 4.
            assertEquals(Arrays.asList(context, config, "unit", search ? null : creator, i + 1), calls);
            calls.clear();
            assertEquals("remote ad", builders[i].buildAdWithService(managers));
            // Each service call ends with the same constant, 212104000, placed after the other
            // arguments.
            assertEquals(search ? Arrays.asList(methods[i], context, config, "unit", 212104000)
                    : Arrays.asList(methods[i], context, config, "unit", creator, 212104000), calls);
        }
    }
}
