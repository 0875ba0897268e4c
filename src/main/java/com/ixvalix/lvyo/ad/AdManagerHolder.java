package com.ixvalix.lvyo.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK once and hands out its TTAdManager.
 */
public class AdManagerHolder {
    private static final String APP_ID = "5000001";

    public static void init(Context context) {
        TTAdSdk.init(context, APP_ID);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
