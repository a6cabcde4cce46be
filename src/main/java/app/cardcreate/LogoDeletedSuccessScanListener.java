/*
 * When the media scanner finishes rescanning after a single logo is deleted, shows a literal
 * confirmation toast on the fragment's activity.
 */
package app.cardcreate;

import app.card.CardUtils;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class LogoDeletedSuccessScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final LogosFragment fragment;

    public LogoDeletedSuccessScanListener(LogosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        CardUtils.showToast(fragment.activity, "Image Deleted Successfully");
    }
}
