package com.umeng.analytics;

/**
 * Stand-in for Umeng's MobclickAgent (see UMConfigure): keeps the page collection mode, sends nothing.
 */
public class MobclickAgent {
    private static PageMode pageMode;

    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
