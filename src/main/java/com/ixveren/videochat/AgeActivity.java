/*
 * Age gate screen. A waiting dialog is shown for at most 3 seconds while a Pangle 300x250 banner
 * loads into a container; if that banner fails, the MAX banner view is shown and loaded instead.
 * The start button turns away ages under 18 with a toast. Otherwise it may show an interstitial
 * before opening NamesActivity: the Pangle one first, and the MAX one when Pangle has none ready.
 * onDestroy dismisses the dialog and destroys the MAX banner.
 */
package com.ixveren.videochat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxAdView;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.shawnlin.numberpicker.NumberPicker;
import com.ixveren.videochat.database.SessionProApp;

public class AgeActivity extends AppCompatActivity {
    private NumberPicker numberPicker;
    /**
     * Shown in onCreate and dismissed by the 3-second timer or by onDestroy, whichever comes
     * first.
     */
    DialogWaiting pr;
    FrameLayout fm;
    private MaxAdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_age);
        numberPicker = findViewById(R.id.age);
        fm = findViewById(R.id.express_container);
        adView = findViewById(R.id.native_ad_layout);
        pr = new DialogWaiting(AgeActivity.this);
        pr.show();
        PAGBannerSize pagBannerSize = PAGBannerSize.BANNER_W_300_H_250;
        PAGBannerRequest bannerRequest = new PAGBannerRequest(pagBannerSize);
        // Cleared before loading, so the container holds only the banner that arrives; onError
        // clears it again before hiding it.
        fm.removeAllViews();
        PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_SLOT_ID", bannerRequest, new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // Fall back to the MAX banner when the Pangle banner fails
                fm.removeAllViews();
                fm.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                adView.loadAd();
            }
            @Override
            public void onAdLoaded(PAGBannerAd bannerAd) {
                // A view is added only when an ad object is given.
                if (bannerAd != null){
                    fm.addView(bannerAd.getBannerView());

                }
            }
        });
        // The dialog closes on time, not when an ad arrives. The null check matters because
        // onDestroy sets pr to null, and this runnable can fire after that.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pr != null && pr.isShowing()) {
                    pr.dismiss();
                }
            }
        }, 3000);

        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: a value of 17 shows the toast and stays on this screen, while 18 goes
                // on.
                if (numberPicker.getValue() < 18) {
                    Toast.makeText(AgeActivity.this, "Age > 17", Toast.LENGTH_SHORT).show();
                }
                else {

                    // Ads are tried only when the stored in-app key is empty and the remote DEBUG
                    // value is 0. Any other case opens NamesActivity directly.
                    if (SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
                        AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                            @Override
                            public void onAdClose() {
                                startActivity(new Intent(AgeActivity.this, NamesActivity.class));
                            }

                            @Override
                            public void onAdError() {
                                // Pangle reports onAdError at once when it holds no ad, so MAX
                                // acts as the second source. The MAX listener gets onAdClose
                                // whether its ad is shown and hidden, fails to display, or is not
                                // ready.
                                AdsMixApplovin.getShareInstance().showInterstitialAd(new AdsMixApplovin.AdCloseListener() {
                                    @Override
                                    public void onAdClose() {
                                        startActivity(new Intent(AgeActivity.this, NamesActivity.class));
                                    }
                                });
                            }
                        });
                    } else {
                        startActivity(new Intent(AgeActivity.this, NamesActivity.class));
                    }

                }
            }
        });


    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pr != null && pr.isShowing()) {
            pr.dismiss();
            pr = null;
        }

        // Wrapped so that an exception from destroy only prints a trace instead of breaking
        // teardown.
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
