/*
 * Shows a fixed toast through the owning logos fragment's activity each time the media scanner
 * finishes rescanning one removed logo file.
 */
package app.cardcreate;

import app.card.CardUtils;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class LogoDeleteScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final LogosFragment fragment;

    public LogoDeleteScanListener(LogosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        CardUtils.showToast(fragment.activity, "Image Delete");
    }
}
