package com.bytedance.sdk.openadsdk.api.banner;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public class PAGBannerSize {
    public static final PAGBannerSize BANNER_W_300_H_250 = new PAGBannerSize(300, 250);

    final int width;
    final int height;

    public PAGBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
