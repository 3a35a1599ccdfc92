/*
 * Keeps one Pangle interstitial ad ready for the app and shows it when a caller asks for it. init
 * stores the activity and starts the first load. A successful load puts the ad in interstitialAd.
 * showInterstitialAd uses that ad up, and when the ad is dismissed it tells the caller and starts
 * the next load. The loadAttempt counter is shared by the load-failure callback and the show path:
 * each load cycle gets one retry, and after that no load runs until a show call finds no ad.
 */
package com.ixveren.videochat;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

public class AdsApplovin {

    /**
     * Created on the first getShareInstance call and reused by every later call, so ad state lives
     * for the whole process.
     */
    private static AdsApplovin shareInstance;
    // 1 = first load attempt, 2 = retry already made, 3 = both failed
    private int loadAttempt = 1;

    public static AdsApplovin getShareInstance() {
        if (shareInstance == null) {
            shareInstance = new AdsApplovin();
        }
        return shareInstance;
    }

    private Context ct;
    private  Activity activity;
    /**
     * Must run before showInterstitialAd, because show() needs the stored activity. It also starts
     * the first load, so an ad can be ready by the time a screen asks for one.
     */
    public void init(Context context, Activity activity) {
        ct = context;
        this.activity = activity;
        loadInterstitialAd();
    }

    private PAGInterstitialAd interstitialAd;

    private void loadInterstitialAd() {

        System.out.println("49657694694");
        PAGInterstitialAd.loadAd("YOUR_PANGLE_INTERSTITIAL_SLOT_ID", new PAGInterstitialRequest(),
                new PAGInterstitialAdLoadListener() {
                    @Override
                    public void onError(int code, String message) {
                        System.out.println("4850484_ "+message);
                        // A failed first load gets exactly one retry. After a second failure no ad
                        // is held until the next show starts a new load cycle.
                        if (loadAttempt == 1) {
                            loadInterstitialAd();
                            loadAttempt = 2;
                        }
                        else if (loadAttempt == 2) {
                            interstitialAd = null;
                            loadAttempt = 3;
                        }
                    }

                    @Override
                    public void onAdLoaded(PAGInterstitialAd ad) {
                        // A success on either attempt stores the ad but leaves loadAttempt as it
                        // is. The counter goes back to 1 only on dismissal, or when a show call
                        // restarts a cycle that gave up.
                        interstitialAd = ad;
                    }
                });
    }

    private AdCloseListener adCloseListener;
    public void  showInterstitialAd(AdCloseListener adCloseListener) {
        this.adCloseListener = adCloseListener;
        if (interstitialAd != null) {
            interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
                @Override
                public void onAdShowed() {
                    PAGAppOpenAdManager.setIsShowingAd(true);
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {
                    // Reset before the reload, so a failure of this new load gets its one retry
                    // again.
                    loadAttempt = 1;
                    // The shared showing flag is set in onAdShowed and cleared here, so it is true
                    // only while this interstitial is on screen.
                    PAGAppOpenAdManager.setIsShowingAd(false);
                    adCloseListener.onAdClose();
                    loadInterstitialAd();
                }
            });
            interstitialAd.show(activity);
            // The reference is dropped right after show, so the same ad object is never shown
            // twice. The next ad comes from the reload in onAdDismissed.
            interstitialAd = null;
        }
        else {
            // No ad is loaded, so the caller is told at once and can fall back; a new load cycle
            // starts when the last one has given up.
            if (loadAttempt == 3) {
                // Example: both attempts failed, so loadAttempt is 3; this call sets it to 1 and
                // loads again. When it is 1 or 2 a load may still be running, so none is started.
                loadAttempt = 1;
                loadInterstitialAd();
            }
            adCloseListener.onAdError();
        }
    }

    /**
     * onAdClose arrives after the shown ad is dismissed. onAdError arrives at once when no ad was
     * held, so the caller can try another source.
     */
    public interface AdCloseListener {
        void onAdClose();
        void onAdError();
    }


}
