/*
 * Name-entry screen. onCreate shows a waiting dialog for at most three seconds while a Pangle
 * banner loads into expressContainer. If that banner fails, nativeAdLayout is shown and loads an
 * ad instead. The start button checks the name and stores it, then opens GenderActivity. It goes
 * through an interstitial first only for users with no premium key while DEBUG is 0. onDestroy
 * dismisses the dialog and destroys nativeAdLayout.
 */
package com.ixveren.videochat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.ixveren.videochat.database.SessionProApp;
import com.ixveren.videochat.databinding.ActivityNamesBinding;

/**
 * Name screen. Shows a banner as the age screen does, saves the name and opens the gender screen,
 * possibly through an interstitial.
 */
public class NamesActivity extends AppCompatActivity {
    private ActivityNamesBinding binding;
    /**
     * Nulled in onDestroy, so the delayed dismiss in onCreate finds nothing to do after teardown.
     */
    DialogWaiting pr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNamesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        pr = new DialogWaiting(this);
        pr.show();
        // Emptied first, so the banner added in onAdLoaded ends up as the container's only child.
        binding.expressContainer.removeAllViews();
        PAGBannerAd.loadAd("YOUR_PANGLE_BANNER_SLOT_ID", new PAGBannerRequest(PAGBannerSize.BANNER_W_300_H_250), new PAGBannerAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // On failure the empty banner container is hidden and the fallback layout takes
                // its place.
                binding.expressContainer.removeAllViews();
                binding.expressContainer.setVisibility(View.GONE);
                binding.nativeAdLayout.setVisibility(View.VISIBLE);
                binding.nativeAdLayout.loadAd();
            }

            @Override
            public void onAdLoaded(PAGBannerAd bannerAd) {
                // When the SDK passes a null ad, nothing is added and the container stays empty.
                if (bannerAd != null) {
                    binding.expressContainer.addView(bannerAd.getBannerView());
                }
            }
        });
        // Dismisses the dialog after 3000 ms whether or not the banner has arrived. The null and
        // showing checks skip the dismiss if onDestroy already closed it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pr != null && pr.isShowing()) {
                    pr.dismiss();
                }
            }
        }, 3000);

        binding.start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so a name of only spaces counts as empty and is refused.
                String name = binding.edtName.getText().toString().trim();
                if (name.isEmpty()) {
                    Toast.makeText(NamesActivity.this, "Please enter your name!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Once a name is saved, DataApp no longer seeds the lists at start.
                SessionProApp.getDatabaseInstance().setKeyData(name);
                // An empty premium key with DEBUG at 0 sends the user through an interstitial
                // first. Any stored key, or any other DEBUG value, goes straight to
                // GenderActivity.
                if (SessionProApp.getDatabaseInstance().getKeySaveInApp().equals("") && AppNamePro.getInstance().DEBUG == 0) {
                    // GenderActivity is started from the close callback, so it appears only after
                    // the ad is dismissed.
                    AdsApplovin.getShareInstance().showInterstitialAd(new AdsApplovin.AdCloseListener() {
                        @Override
                        public void onAdClose() {
                            startActivity(new Intent(NamesActivity.this, GenderActivity.class));
                        }

                        @Override
                        public void onAdError() {
                            // When the first holder's interstitial errors, the second holder
                            // tries; GenderActivity then opens when that ad closes.
                            AdsMixApplovin.getShareInstance().showInterstitialAd(new AdsMixApplovin.AdCloseListener() {
                                @Override
                                public void onAdClose() {
                                    startActivity(new Intent(NamesActivity.this, GenderActivity.class));
                                }
                            });
                        }
                    });
                } else {
                    startActivity(new Intent(NamesActivity.this, GenderActivity.class));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A dialog still showing at teardown is dismissed, so its window does not outlive the
        // activity.
        if (pr != null && pr.isShowing()) {
            pr.dismiss();
            pr = null;
        }
        // As on the age screen, a failure while releasing the MAX banner does not abort teardown.
        try {
            binding.nativeAdLayout.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
