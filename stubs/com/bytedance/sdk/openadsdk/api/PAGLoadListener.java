package com.bytedance.sdk.openadsdk.api;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public interface PAGLoadListener<Ad> {
    void onError(int code, String message);

    void onAdLoaded(Ad ad);
}
