/*
 * Starts the ad SDK with the app id from RitConstants, passing a callback that only logs the
 * result: a success line, or the failure code with its message.
 */
package com.ixveren.videochat;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * Initialises the Pangle SDK; the callbacks that AppNamePro added hear the outcome too.
 */
public class AdManagerHolder {
    private static final String TAG = "AdManagerHolder";

    public static void doInitNewApi(Context context) {
        // Only the app id is set, so every other SDK setting keeps its default, and a new config
        // is built on each call.
        PAGConfig config = new PAGConfig.Builder().appId(RitConstants.AD_APP_ID).build();
        PAGSdk.init(context, config, new PAGSdk.PAGInitCallback() {
            @Override
            public void success() {
                Log.i(TAG, "Pangle init success");
            }

            @Override
            public void fail(int code, String msg) {
                Log.i(TAG, "Pangle init fail: " + code + " " + msg);
            }
        });
    }
}
