/*
 * Keeps one loaded app-open ad and the most recently started activity, which it learns from
 * lifecycle callbacks registered in the constructor. fetchAd loads the ad and reports whether it
 * loaded. showAdIfAvailable shows the ad over that activity and drops it, so each loaded ad is
 * shown at most once and a new fetch is needed before the next show. A static flag, also set by
 * other ad code through setIsShowingAd, blocks a show while another ad is on screen.
 */
package com.ixveren.videochat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

/**
 * Loads one Pangle app-open ad and shows it over the activity in front, which it follows through
 * the activity lifecycle callbacks. Never shows while another ad is on screen.
 */
public class PAGAppOpenAdManager implements Application.ActivityLifecycleCallbacks {

    // Set by every ad that covers the screen, interstitials included.
    private static boolean isShowingAd = false;

    /**
     * Set by a successful load and cleared as soon as the ad is shown.
     */
    private PAGAppOpenAd appOpenAd;
    /**
     * Cleared when this activity is destroyed, so a show never targets a destroyed activity.
     */
    private Activity currentActivity;

    public PAGAppOpenAdManager(Application application) {
        // Registering here means the manager tracks every activity of the app from construction
        // on.
        application.registerActivityLifecycleCallbacks(this);
    }

    public static void setIsShowingAd(boolean showingAd) {
        isShowingAd = showingAd;
    }

    public void fetchAd(RealTimeFetchListener listener) {
        PAGAppOpenAd.loadAd(RitConstants.RIT_OPEN_VERTICAL, new PAGAppOpenRequest(), new PAGAppOpenAdLoadListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load leaves any earlier unshown ad in place; the listener only hears
                // false.
                listener.onFetchComplete(false);
            }

            @Override
            public void onAdLoaded(PAGAppOpenAd ad) {
                // A newer load replaces any earlier ad that was never shown.
                appOpenAd = ad;
                listener.onFetchComplete(true);
            }
        });
    }

    /**
     * Shows the loaded ad once; the listener hears when it closes, or at once when it can't show.
     */
    public void showAdIfAvailable(ManagerOpenAdInteractionListener listener) {
        // Any one of these conditions reports failure at once, so a caller such as the splash
        // screen can move on without waiting.
        if (isShowingAd || appOpenAd == null || currentActivity == null) {
            listener.onShowFail();
            return;
        }
        appOpenAd.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
            @Override
            public void onAdShowed() {
                // Raised when the SDK reports the ad on screen and lowered again on dismissal.
                isShowingAd = true;
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdDismissed() {
                isShowingAd = false;
                listener.onAdClose();
            }
        });
        appOpenAd.show(currentActivity);
        // Dropped right after show(), so the same ad can't be shown twice.
        appOpenAd = null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Recorded on start rather than resume, so an activity counts as current as soon as it
        // becomes visible.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the tracked activity clears the field; destroying any other activity leaves it
        // alone.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    public interface RealTimeFetchListener {
        void onFetchComplete(boolean loaded);
    }

    public interface ManagerOpenAdInteractionListener {
        void onAdClose();

        void onShowFail();
    }
}
