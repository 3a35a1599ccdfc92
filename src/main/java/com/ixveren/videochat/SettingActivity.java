/*
 * Settings menu with four rows. Premium opens InAppActivity. Rate shows DialogRating and, on "rate
 * now", opens the app's store page. Policy opens the privacy page in a browser. Feedback offers a
 * chooser for a plain-text mail with a fixed recipient and subject. Every outside intent goes
 * through open(), so a missing handler is logged rather than crashing the screen.
 */
package com.ixveren.videochat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Settings: premium, a rating prompt, the privacy policy and feedback by mail.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        findViewById(R.id.pre).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, InAppActivity.class));
            }
        });
        findViewById(R.id.rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DialogRating(SettingActivity.this, new DialogRating.OnRating() {
                    @Override
                    public void onRatingNow() {
                        // The market scheme plus the build's application id points at this app's
                        // own store listing.
                        open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID)));
                    }
                }, R.style.MyDialog).show();
            }
        });
        findViewById(R.id.policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy")));
            }
        });
        findViewById(R.id.feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_SEND with a text type lets any app that can send text answer, not only
                // mail apps.
                Intent email = new Intent(Intent.ACTION_SEND);
                email.setType("text/plain");
                email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@feedback.example"});
                email.putExtra(Intent.EXTRA_SUBJECT, "subject");
                // Wrapped in a chooser, so the user picks an app each time instead of a saved
                // default.
                open(Intent.createChooser(email, "Feedback"));
            }
        });
    }

    // As on the home menu, a device with nothing to handle the intent only logs it.
    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
