package com.bytedance.sdk.openadsdk.api.interstitial;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public class PAGInterstitialRequest {
}
