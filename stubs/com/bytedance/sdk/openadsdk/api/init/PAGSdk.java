package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/** Stand-in for the Pangle ads SDK, which no registry here serves: see the README. */
public final class PAGSdk {
    private static final int ERROR_NOT_INITIALISED = -1;

    private static final List<PAGInitCallback> callbacks = new ArrayList<>();
    private static Context context;

    private PAGSdk() {
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void addPAGInitCallback(PAGInitCallback callback) {
        callbacks.add(callback);
    }

    /** Always succeeds: every callback added so far, and this one, hears success. */
    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        PAGSdk.context = context.getApplicationContext();
        List<PAGInitCallback> all = new ArrayList<>(callbacks);
        all.add(callback);
        for (PAGInitCallback each : all) {
            post(each::success);
        }
    }

    /** Callbacks arrive later on the main looper, as the real SDK's do, never inside the call. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /** Delivers the ad that make builds, or an error when init has not been called yet. */
    public static <Ad> void load(PAGLoadListener<Ad> listener, Function<Context, Ad> make) {
        Context initialised = context;
        post(() -> {
            if (initialised == null) {
                listener.onError(ERROR_NOT_INITIALISED, "PAGSdk.init has not been called");
            } else {
                listener.onAdLoaded(make.apply(initialised));
            }
        });
    }
}
