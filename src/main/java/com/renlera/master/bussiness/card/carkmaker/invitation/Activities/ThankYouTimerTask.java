/*
 * Timer task run by ThankYouScreeenActivity's second timer. Each run checks CardUtils.exitApp and,
 * once it is set, finishes the given activity and its task and ends the process.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import app.card.CardUtils;

import java.util.TimerTask;

public final class ThankYouTimerTask extends TimerTask {
    public final ThankYouScreeenActivity activity;

    public ThankYouTimerTask(ThankYouScreeenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (CardUtils.exitApp) {
            this.activity.finish();
            this.activity.finishAffinity(); // Finish all activities in the task
            System.exit(0);
        }
    }
}
