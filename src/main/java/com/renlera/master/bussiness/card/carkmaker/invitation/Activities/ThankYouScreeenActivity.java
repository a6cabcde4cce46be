/*
 * Shows a thank-you screen and polls the static CardUtils.exitApp flag from a background Timer
 * every 2000 ms, starting at once. When the flag is set, it finishes this activity and the rest of
 * its task and ends the process with System.exit(0). If the launching intent carries checkValue
 * "1", the first poll also starts a second timer running ThankYouTimerTask, which makes the same
 * check every 1500 ms.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import app.card.CardUtils;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import java.util.Timer;
import java.util.TimerTask;

public final class ThankYouScreeenActivity extends AppCompatActivity {
    // Both timers are cancelled in onDestroy, so their threads end with the screen.
    private final Timer timer = new Timer();
    /**
     * Volatile because it is written on the first timer's thread and read in onDestroy on the main
     * thread. The null check means only the first run creates it.
     */
    private volatile Timer delayTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you_screeen);

        String checkValue = getIntent().getStringExtra("checkValue");
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                if (CardUtils.exitApp) {
                    ThankYouScreeenActivity.this.finish();
                    ThankYouScreeenActivity.this.finishAffinity();
                    System.exit(0);
                }
                // When launched with checkValue "1", the first run starts one more timer that
                // checks the same flag every 1500 ms.
                if ("1".equals(checkValue) && delayTimer == null) {
                    delayTimer = new Timer();
                    TimerTask delayTimerTask = new ThankYouTimerTask(ThankYouScreeenActivity.this);
                    delayTimer.scheduleAtFixedRate(delayTimerTask, 0, 1500);
                }
            }
        };

        timer.scheduleAtFixedRate(timerTask, 0, 2000);

    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        if (delayTimer != null) {
            delayTimer.cancel();
        }
        super.onDestroy();
    }
}
