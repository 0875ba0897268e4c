package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's entry point (an ad service, not rebuilt): init and the ad manager. The
 * stand-in answers every load with a plain placeholder ad and uses no network.
 */
public final class TTAdSdk {
    private static TTAdManager adManager;

    public static void init(Context context, String appId) {
        adManager = new TTAdManager();
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
