/*
 * Main menu screen. On create it shows the waiting dialog for up to three seconds and requests a
 * 300 by 250 Pangle banner into express_container, switching to the AppLovin MaxAdView if that
 * request fails. The start button goes to MainActivity when RECORD_AUDIO is granted and to
 * PermissionActivity otherwise, each behind the same interstitial chain as GenderActivity. Policy,
 * feedback and rating buttons fire external intents and log any exception. onDestroy dismisses the
 * dialog and destroys the MaxAdView.
 */
package com.ixveren.videochat;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.ads.MaxAdView;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.ixveren.videochat.database.SessionProApp;

public class HomeActivity extends AppCompatActivity {
    DialogWaiting pr;
    FrameLayout fm;
    private MaxAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        fm = findViewById(R.id.express_container);
        // This view is only made visible and loaded from the Pangle error callback; when the
        // Pangle banner loads it is left as the layout declares it.
        adView = findViewById(R.id.native_ad_layout);
        pr = new DialogWaiting(this);
        pr.show();
        PAGBannerSize pagBannerSize_300_250 = PAGBannerSize.BANNER_W_300_H_250;
        PAGBannerRequest request = new PAGBannerRequest(pagBannerSize_300_250);
        // Cleared before the request so the container only ever holds the banner returned by this
        // load.
        fm.removeAllViews();
        PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_ID", request, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                // GONE removes the empty container from layout so the MAX banner takes its place
                // instead of sitting beside a blank area.
                fm.removeAllViews();
                fm.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                adView.loadAd();
            }

            @Override
            public void onAdLoaded(PAGBannerAd pagBannerAd) {
                // A view is added only when an ad object is actually delivered.
                if (pagBannerAd != null) {
                    fm.addView(pagBannerAd.getBannerView());
                }
            }
        });
        // Same three-second cap as in GenderActivity; the null check covers onDestroy having
        // cleared pr.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pr != null && pr.isShowing()) {
                    pr.dismiss();
                }
            }
        }, 3 * 1000);
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked on every tap, so granting the permission later changes the destination
                // without restarting the screen.
                if (ContextCompat.checkSelfPermission(HomeActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    // Both branches run the identical ad chain and differ only in the target
                    // activity; a change to the ad gating has to be made in both.
                    if (SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
                        AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                startActivity(new Intent(HomeActivity.this, MainActivity.class));
                            }

                            @Override
                            public void onAdError() {
                                // As in GenderActivity, the fallback has no error callback, so
                                // navigation depends on it reporting a close.
                                AdsMixApplovin.getShareInstance().showInterstitialAd(new AdsMixApplovin.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        startActivity(new Intent(HomeActivity.this, MainActivity.class));
                                    }
                                });
                            }
                        });
                    } else {
                        startActivity(new Intent(HomeActivity.this, MainActivity.class));
                    }
                } else {
                    if (SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
                        AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                startActivity(new Intent(HomeActivity.this, PermissionActivity.class));
                            }

                            @Override
                            public void onAdError() {
                                AdsMixApplovin.getShareInstance().showInterstitialAd(new AdsMixApplovin.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        startActivity(new Intent(HomeActivity.this, PermissionActivity.class));
                                    }
                                });
                            }
                        });
                    } else {
                        startActivity(new Intent(HomeActivity.this, PermissionActivity.class));
                    }

                }
            }
        });
        findViewById(R.id.policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startActivity throws ActivityNotFoundException when no app handles the intent;
                // the catch keeps the button from crashing the screen.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy")));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // ACTION_SEND with text/plain lets any mail or sharing app handle it, and
                    // createChooser always asks the user to pick one.
                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.setType("text/plain");
                    // set the receiver of the mail
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@feedback.example"});
                    // set the subject of the mail
                    email.putExtra(Intent.EXTRA_SUBJECT, "subject");
                    // set the body of the mail
                    email.putExtra(Intent.EXTRA_TEXT, "Sexy Chat");
                    startActivity(Intent.createChooser(email, "Feedback"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        findViewById(R.id.rating).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The market scheme with the app's own package id opens its store listing;
                    // without a store app startActivity throws and the catch below logs it.
                    intent.setData(Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID));
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so a dialog still showing when the activity ends does not leak its
        // window.
        if (pr != null && pr.isShowing()) {
            pr.dismiss();
            pr = null;
        }
        // Destroying the MaxAdView releases its ad resources; it is wrapped in try so a failure
        // there cannot crash teardown.
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
