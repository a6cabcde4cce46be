/*
 * Immutable native ad image exposed through a binder stub. The drawable, source URI, scale, width
 * and height are fixed at construction and returned as given.
 */
package ads.client;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class NativeImage extends NativeImageStub {
    public final double scale;
    public final Drawable drawable;
    public final Uri uri;
    public final int width;
    public final int height;

    public NativeImage(Drawable drawable, Uri uri, double scale, int width, int height) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    @Override
    public final IObjectWrapper getDrawable() {
        // The drawable is wrapped in an ObjectWrapper so it can be handed across the binder
        // interface as an opaque object.
        return ObjectWrapper.wrap(this.drawable);
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }
}
