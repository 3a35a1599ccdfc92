package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGFullScreenAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public class PAGInterstitialAd extends PAGFullScreenAd {
    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        PAGSdk.load(listener, context -> new PAGInterstitialAd());
    }
}
