/*
 * Loads the ads dynamite module, preferring the remote copy, and instantiates a named class from
 * it. The given converter turns the returned binder into a typed interface.
 */
package ads.client;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.ads.zzcgv;

public final class DynamiteLoader {
    public static <T> T load(Context context, String className, Converter<IBinder, T> converter) throws zzcgv {
        try {
            return converter.convert(getModule(context).instantiate(className));
        } catch (Exception e) {
            throw new zzcgv(e);
        }
    }

    public static DynamiteModule getModule(Context context) throws zzcgv {
        try {
            return DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite");
        } catch (Exception e) {
            throw new zzcgv(e);
        }
    }
}
