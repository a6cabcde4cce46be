/*
 * Builds an ACTION_SEND email from the FeedbackActivity's current category, description and picked
 * image, then starts a mail chooser through that activity. Every exception is swallowed, so a
 * failure simply means that no chooser appears.
 */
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
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Issues From User");
            // The body is the category, a newline, then the description, for example "Bug\nApp
            // crashes on save". A null category appears as the text "null".
            emailIntent.putExtra(Intent.EXTRA_TEXT, activity.selectedCategory + "\n" + activity.descriptionInput.getText().toString());
            try {
                // A null URI is stored as a null stream extra when no image was picked.
                emailIntent.putExtra(Intent.EXTRA_STREAM, activity.selectedImageUri);
            } catch (Exception e) {
            }
            // The message/rfc822 type limits the chooser to apps that handle email.
            emailIntent.setType("message/rfc822");
            activity.startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
        } catch (Exception e) {
        }
    }
}
