/*
 * Every path ends in openAge: a failed load, a failed show and a closed ad all lead to
 * AgeActivity. The splash then finishes itself.
 */
package com.ixveren.videochat;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher. Prepares both interstitial holders, shows the app-open ad when one loads, then opens
 * the age screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Both holders are set up here, before any later screen asks them for an interstitial.
        AdsApplovin.getShareInstance().init(this, this);
        AdsMixApplovin.getShareInstance().init(this, this);
        AppNamePro.getInstance().fetchAd(new PAGAppOpenAdManager.RealTimeFetchListener() {
            @Override
            public void onFetchComplete(boolean loaded) {
                // When the load fails, the app goes straight on without trying to show.
                if (!loaded) {
                    openAge();
                    return;
                }
                AppNamePro.getInstance().showAdIfAvailable(new PAGAppOpenAdManager.ManagerOpenAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        openAge();
                    }

                    @Override
                    public void onShowFail() {
                        openAge();
                    }
                });
            }
        });
    }

    private void openAge() {
        startActivity(new Intent(SplashActivity.this, AgeActivity.class));
        // Finishing drops the splash from the back stack, so back from the age screen does not
        // return here.
        finish();
    }
}
