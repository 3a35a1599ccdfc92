package com.bytedance.sdk.openadsdk.api;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public abstract class PAGFullScreenAd {
    private PAGAdInteractionListener listener;

    public void setAdInteractionListener(PAGAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Shows nothing: the listener hears that the ad showed, then that it was dismissed. */
    public void show(Activity activity) {
        PAGAdInteractionListener shown = listener;
        if (shown != null) {
            PAGSdk.post(shown::onAdShowed);
            PAGSdk.post(shown::onAdDismissed);
        }
    }
}
