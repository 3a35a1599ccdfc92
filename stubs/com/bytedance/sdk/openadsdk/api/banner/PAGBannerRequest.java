package com.bytedance.sdk.openadsdk.api.banner;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public class PAGBannerRequest {
    final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }
}
