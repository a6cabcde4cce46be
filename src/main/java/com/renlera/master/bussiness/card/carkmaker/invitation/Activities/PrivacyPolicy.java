/*
 * Only inflates activity_privacy_policy; because it extends AppCompatActivity instead of
 * BaseActivity, it skips the locale wrapping and the shared fields.
 */
package com.renlera.master.bussiness.card.carkmaker.invitation.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renlera.master.bussiness.card.carkmaker.invitation.R;

public class PrivacyPolicy extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
