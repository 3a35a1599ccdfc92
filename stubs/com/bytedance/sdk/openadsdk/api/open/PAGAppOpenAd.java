package com.bytedance.sdk.openadsdk.api.open;

import com.bytedance.sdk.openadsdk.api.PAGFullScreenAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public class PAGAppOpenAd extends PAGFullScreenAd {
    public static void loadAd(String slotId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        PAGSdk.load(listener, context -> new PAGAppOpenAd());
    }
}
