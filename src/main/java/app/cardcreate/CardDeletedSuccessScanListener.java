/*
 * Once the media scanner finishes rescanning a single deleted card file, shows a toast whose text
 * comes from a string resource of the owning fragment's activity; the path and Uri are ignored.
 */
package app.cardcreate;

import app.card.CardUtils;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

public class CardDeletedSuccessScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final CardsFragment fragment;
    public CardDeletedSuccessScanListener(CardsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onScanCompleted(String path, Uri uri) {
        CardUtils.showToast(fragment.activity, fragment.activity.getString(R.string.ImageDeletedSuccessfully));
    }
}
