/*
 * Clears Glide's caches when an intent is handled on the IntentService worker thread. The disk
 * cache and bitmap pool are cleared on that thread, while the memory cache is cleared by a task
 * posted to the main looper. Separate try blocks let the later steps run even if an earlier one
 * throws.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;

public class ClearDataService extends IntentService {

    public Context appContext;

    public ClearDataService() {
        super("clearDataService");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        try {
            appContext = this;

            try {
                Glide.get(appContext).clearDiskCache();
            } catch (Exception e) {
            }

            // The memory cache is cleared on the main thread
            try {
                new Handler(Looper.getMainLooper()).post(this::clearGlideCache);
            } catch (Exception e) {

            }

            // The posted memory-cache task may still be pending when this line runs.
            Glide.get(appContext).getBitmapPool().clearMemory();
        } catch (Exception e) {
        }
    }

    private void clearGlideCache() {
        Glide.get(appContext).clearMemory();
    }
}
