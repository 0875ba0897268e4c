package com.ixvalix.lvyo.ad;

/**
 * Ad switches and code ids; disableAdClick is set from the remote config at start-up.
 */
public class AppConfig {
    public static boolean disableAdClick = false;
    public static boolean showSplashAd = true;
    public static final String BANNER_CODE_ID = "946000001";
    public static final String INTERSTITIAL_CODE_ID = "946000002";
    private static final String SPLASH_CODE_ID = "887000001";

    public static String getConfigKey() {
        return "lvyo_config";
    }

    public static String getSplashCodeId() {
        return SPLASH_CODE_ID;
    }
}
