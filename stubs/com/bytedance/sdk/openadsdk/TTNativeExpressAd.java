package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Stand-in for the ad SDK's express ad (see TTAdSdk): as a banner, its view; as an interstitial, a
 * dialog over the activity with a close control, whose closing calls onAdDismiss.
 */
public class TTNativeExpressAd {
    private final View view;
    private AdInteractionListener listener;
    private Dialog dialog;

    /**
     * Only dismissal is reported here, whereas the real SDK's listener also reports show, click
     * and render results.
     */
    public interface AdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(View view) {
        this.view = view;
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInteractionExpressAd(Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(view, new LinearLayout.LayoutParams((int) (280 * density), (int) (200 * density)));
        Button close = new Button(activity);
        close.setText("关闭");
        content.addView(close, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdDismiss();
            }
        });
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }
}
