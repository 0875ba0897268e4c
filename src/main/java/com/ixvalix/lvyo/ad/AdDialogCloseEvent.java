package com.ixvalix.lvyo.ad;

/**
 * Posted on EventBus when the ad shown by AdManager.showDialogAd closes.
 */
public class AdDialogCloseEvent {
}
