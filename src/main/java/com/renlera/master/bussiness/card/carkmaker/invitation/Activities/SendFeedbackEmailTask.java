package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.content.Intent;

public class SendFeedbackEmailTask implements Runnable {
    public final FeedbackActivity activity;
    public SendFeedbackEmailTask(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Intent emailIntent = new Intent("android.intent.action.SEND");
            emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
            emailIntent.putExtra("android.intent.extra.SUBJECT", "Issues From User");
            // The body is the category, a newline, then the description. A null category appears
            // as the text "null".
            emailIntent.putExtra("android.intent.extra.TEXT", FeedbackActivity.getSelectedCategory(activity) + "\n" + FeedbackActivity.getDescriptionInput(activity).getText().toString());
            try {
                // When no image was picked, the stream extra is still put, with a null Uri.
                emailIntent.putExtra("android.intent.extra.STREAM", FeedbackActivity.getSelectedImageUri(activity));
            } catch (Exception e) {
            }
            // This MIME type restricts the chooser to apps that handle email messages.
            emailIntent.setType("message/rfc822");
            // Any exception ends the task silently and no chooser appears.
            activity.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
        } catch (Exception e) {
        }
    }
}
