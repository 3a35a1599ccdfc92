package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public interface PAGBannerAdLoadListener extends PAGLoadListener<PAGBannerAd> {
}
