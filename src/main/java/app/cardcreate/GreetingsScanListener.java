/*
 * Receives the media scanner's callback after a deleted greeting file is rescanned and shows the
 * "image deleted" toast through the fragment's stored activity.
 */
package app.cardcreate;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.card.CardUtils;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

public class GreetingsScanListener implements MediaScannerConnection.OnScanCompletedListener {

    private final GreetingsFragment fragment;

    public GreetingsScanListener(GreetingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Ignores path and uri, so every completed scan gives the same message.
        CardUtils.showToast(fragment.activity,
                fragment.activity.getString(R.string.ImageDeletedSuccessfully));
    }
}
