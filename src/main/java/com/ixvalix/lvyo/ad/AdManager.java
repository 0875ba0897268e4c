/*
 * Keeps one process-wide manager that preloads an interstitial, fills banner containers, and shows
 * the preloaded interstitial over the activity last passed to setActivity. Call setActivity before
 * loading or showing, because both the ad loader and the shown ad use that activity. Each show
 * uses up the preloaded ad and later posts the close event object it was given. destroy releases
 * both ads and drops the activity.
 */
package com.ixvalix.lvyo.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Shared banner and interstitial ads. The interstitial is shown over the set activity; its close is
 * posted on EventBus (AdCloseEvent or AdDialogCloseEvent), at once when no ad could be loaded.
 */
public class AdManager {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static AdManager instance;
    private Activity activity;
    private TTNativeExpressAd interstitialAd;
    private TTNativeExpressAd bannerAd;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The load is asynchronous: interstitialAd keeps its old value until onNativeExpressAdLoad
     * runs.
     */
    public void loadAd() {
        adNative().loadInteractionExpressAd(slot(AppConfig.INTERSTITIAL_CODE_ID), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                interstitialAd = null;
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                interstitialAd = ads.get(0);
            }
        });
    }

    /**
     * Each call makes a new request; the container is filled only when a banner arrives, and a
     * failed load leaves it as it was.
     */
    public void showBanner(FrameLayout container) {
        adNative().loadBannerExpressAd(slot(AppConfig.BANNER_CODE_ID), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                bannerAd = ads.get(0);
                // Old views are removed first, so the container holds only the newest banner.
                container.removeAllViews();
                container.addView(bannerAd.getExpressAdView());
            }
        });
    }

    public void showAd() {
        show(new AdCloseEvent());
    }

    public void showDialogAd() {
        show(new AdDialogCloseEvent());
    }

    public void destroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        activity = null;
    }

    // An ad is shown once: the next show loads a new one.
    private void show(Object closeEvent) {
        // With nothing preloaded, a load starts for the next show. This show still posts the close
        // event at once, because that load can't have finished yet.
        if (interstitialAd == null) {
            loadAd();
        }
        TTNativeExpressAd ad = interstitialAd;
        // Cleared before showing, so the same ad object is never shown twice.
        interstitialAd = null;
        if (ad == null) {
            EventBus.getDefault().post(closeEvent);
            return;
        }
        // Posts the event object chosen by showAd or showDialogAd, so subscribers can tell which
        // kind of ad closed.
        ad.setExpressInteractionListener(() -> EventBus.getDefault().post(closeEvent));
        ad.showInteractionExpressAd(activity);
    }

    private TTAdNative adNative() {
        // Each request creates a fresh loader for the activity that is set at that moment.
        return AdManagerHolder.get().createAdNative(activity);
    }

    private static AdSlot slot(String codeId) {
        return new AdSlot.Builder().setCodeId(codeId).build();
    }
}
