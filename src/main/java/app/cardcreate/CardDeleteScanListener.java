/*
 * Reacts to the media scanner finishing a rescan of a removed card file by showing a fixed toast
 * through the owning fragment's activity.
 */
package app.cardcreate;

import app.card.CardUtils;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class CardDeleteScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final CardsFragment fragment;

    public CardDeleteScanListener(CardsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onScanCompleted(String path, Uri uri) {
        CardUtils.showToast(fragment.activity, "Image Delete");
    }
}
