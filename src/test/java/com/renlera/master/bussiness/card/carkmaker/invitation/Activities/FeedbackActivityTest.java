/*
 * Checks the feedback screen. Attaching a screenshot through a content picker, choosing a reason,
 * typing a description and submitting must produce an email send intent wrapped in a chooser. An
 * empty description is refused with a toast. The chooser is not always recorded by the time the
 * click returns, so the first test polls for it instead of reading it once.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private FeedbackActivity open() {
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Drains the main looper so that views and listeners posted during setup are in place
        // before the test clicks anything.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Polls for a started intent up to 200 times, 10 ms apart, which comes to about two seconds.
     * If none arrives it returns null, and the caller then fails on the null intent.
     */
    private Intent awaitStarted(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(10);
        }
        return null;
    }

    @Test
    public void sendsReasonDescriptionAndScreenshotByEmail() throws Exception {
        FeedbackActivity activity = open();
        activity.findViewById(R.id.ll_atatch_ss).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        // The attach button is expected to open a GET_CONTENT picker.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri shot = Uri.parse("content://media/external/images/7");
        // Feeds the picker result back as RESULT_OK with a content uri. The preview image must
        // then show and the attach button must hide.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(shot));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_select).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_atatch_ss).getVisibility());

        ((android.widget.Spinner) activity.findViewById(R.id.spinner_cat)).setSelection(2);
        // The spinner's selection listener is posted, so the looper is drained. Entry 2 is
        // expected to give the app_crashes reason string.
        ShadowLooper.idleMainLooper();
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("Crashes on save");
        activity.findViewById(R.id.btn_submit_feedback).performClick();

        Intent chooser = awaitStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("message/rfc822", email.getType());
        assertArrayEquals(new String[]{"support@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The body must be the reason label, a newline, and then the typed description.
        assertEquals(activity.getString(R.string.app_crashes) + "\nCrashes on save", email.getStringExtra(Intent.EXTRA_TEXT));
        // The screenshot uri from the picker must be attached unchanged as EXTRA_STREAM.
        assertEquals(shot, email.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void emptyDescriptionIsRefused() {
        FeedbackActivity activity = open();
        // Submitting with no description must show the pleasediscribe toast and start no activity.
        activity.findViewById(R.id.btn_submit_feedback).performClick();
        assertEquals(activity.getString(R.string.pleasediscribe), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
