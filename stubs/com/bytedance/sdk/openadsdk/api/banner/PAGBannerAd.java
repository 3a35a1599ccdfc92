package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public class PAGBannerAd {
    private final View bannerView;

    private PAGBannerAd(Context context, PAGBannerSize size) {
        float density = context.getResources().getDisplayMetrics().density;
        bannerView = new View(context);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(
                Math.round(size.width * density), Math.round(size.height * density)));
    }

    /** A banner load delivers a blank view of the requested size. */
    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        PAGSdk.load(listener, context -> new PAGBannerAd(context, request.size));
    }

    public View getBannerView() {
        return bannerView;
    }
}
