package com.ixvalix.lvyo.ad;

/**
 * Posted on EventBus when the ad shown by AdManager.showAd closes.
 */
public class AdCloseEvent {
}
