package com.bytedance.sdk.openadsdk;

import android.view.View;

/**
 * Stand-in for the ad SDK's splash ad (see TTAdSdk): its view ends itself (onAdTimeOver) when its
 * three-second countdown, which starts once the view is on screen, runs out.
 */
public class TTSplashAd {
    private static final int COUNTDOWN_MS = 3000;
    private final View view;
    private AdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(View view) {
        this.view = view;
        view.postDelayed(() -> {
            if (listener != null) {
                listener.onAdTimeOver();
            }
        }, COUNTDOWN_MS);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** 2: a page ad; the stand-in never offers a download (type 4). */
    public int getInteractionType() {
        return 2;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }
}
