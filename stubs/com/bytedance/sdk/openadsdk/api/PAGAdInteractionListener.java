package com.bytedance.sdk.openadsdk.api;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public interface PAGAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
