package com.bytedance.sdk.openadsdk.api.interstitial;

import com.bytedance.sdk.openadsdk.api.PAGAdInteractionListener;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public interface PAGInterstitialAdInteractionListener extends PAGAdInteractionListener {
}
