/*
 * Wraps one AppLovin MAX interstitial. init creates the ad object for the activity, attaches a
 * listener and starts loading. Failed loads retry with growing delays. A hidden ad is reloaded at
 * once, and the caller is told 200 ms later. A show call either shows a ready ad, or starts a load
 * and lets the caller go on at once. The close listener comes from the latest show call, and the
 * load-success listener comes from showLoadSuccess; both are read inside the ad listener.
 */
package com.ixveren.videochat;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.util.concurrent.TimeUnit;

public class AdsMixApplovin {

    // ADD ADS INTERSTITIAL
    private static AdsMixApplovin shareInstance;

    public static AdsMixApplovin getShareInstance() {
        if (shareInstance == null) {
            shareInstance = new AdsMixApplovin();
        }
        return shareInstance;
    }

    private Context ct;

    /**
     * Without this call interstitialAd stays null, and every show call goes straight to onAdClose.
     */
    public void init(Context context, Activity activity) {
        ct = context;
        this.activity = activity;
        loadInterstitialAd(activity);
    }


    private MaxInterstitialAd interstitialAd;
    private int retryAttempt;

    private void loadInterstitialAd(Activity activity) {
        interstitialAd = new MaxInterstitialAd("YOUR_MAX_INTERSTITIAL_AD_UNIT_ID", activity);
        MaxAdListener listener = new MaxAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // A success resets the backoff, so the next failure waits 2 seconds again.
                retryAttempt = 0;
                System.out.println("131423424_ onAdLoaded");
                // Called after every successful load, reloads included, but only once a listener
                // has been registered.
                if (adLoadSuccessListener != null) {
                    adLoadSuccessListener.onLoadSuccess();
                }
            }

            @Override
            public void onAdDisplayed(MaxAd ad) {
            }

            @Override
            public void onAdHidden(MaxAd ad) {
                // Reloads the same ad object, so the next show call can find an ad ready.
                interstitialAd.loadAd();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Null only if no show call has set a listener; in that case a hide needs
                        // nobody told.
                        if (adCloseListener != null) { adCloseListener.onAdClose(); }
                    }
                }, 200);
            }

            @Override
            public void onAdClicked(MaxAd ad) {
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                System.out.println("131423424_ onAdLoadFailed");
                retryAttempt++;
                // The delay is 2^min(6, retryAttempt) seconds. Example: the first failure waits 2
                // s, the second 4 s, and from the sixth failure on it waits 64 s.
                long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryAttempt)));

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() { interstitialAd.loadAd(); }
                }, delayMillis);

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                System.out.println("131423424_ onAdDisplayFailed");
                // Reload so a later show call has an ad ready; the caller goes on as if it closed.
                interstitialAd.loadAd();
                if (adCloseListener != null) { adCloseListener.onAdClose(); }
            }
        };
        interstitialAd.setListener(listener);
        interstitialAd.loadAd();
    }

    private AdCloseListener adCloseListener;
    private Activity activity;
    public void  showInterstitialAd(AdCloseListener adCloseListener) {
        this.adCloseListener = adCloseListener;
        // Null only before init. Every branch ends with the caller going on: either at once, or
        // through onAdHidden or onAdDisplayFailed after showAd.
        if (interstitialAd != null) {
            if (interstitialAd.isReady()) {
                interstitialAd.showAd();
            }
            else {
                // With no ready ad a load is started and the caller continues without one. This
                // call never waits for the load.
                interstitialAd.loadAd();
                this.adCloseListener.onAdClose();
            }
        }
        else {
            adCloseListener.onAdClose();
        }
    }

    private AdLoadSuccess adLoadSuccessListener;
    /**
     * Only stores the listener; onAdLoaded calls it on each later successful load.
     */
    public void showLoadSuccess(AdLoadSuccess listener) {
        this.adLoadSuccessListener = listener;
    }

    public interface AdLoadSuccess {
        void onLoadSuccess();
    }

    public interface AdCloseListener {
        void onAdClose();
    }


}
