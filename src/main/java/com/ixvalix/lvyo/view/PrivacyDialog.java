/*
 * Asks for consent until it has been given. The answer is stored as a boolean in
 * SharedPreferences, and only acceptance sets it, so a rejection asks again on the next call. The
 * two bracketed titles in the text link to PrivacyActivity, and the caller learns the user's
 * choice through ResultCallback.
 */
package com.ixvalix.lvyo.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.activty.PrivacyActivity;
import com.ixvalix.lvyo.util.DensityUtils;

/**
 * Asks for consent to the user agreement and the privacy policy until it is given.
 */
public class PrivacyDialog {
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    public interface ResultCallback {
        void onAccept();

        void onReject();
    }

    /**
     * Shows the dialog and returns true, or returns false at once when consent was given before.
     */
    public static boolean showPrivacyDialog(Activity activity, ResultCallback callback) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // When consent was given before, no dialog appears and no callback runs, so the caller
        // carries on by itself when it gets false.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        String text = activity.getString(R.string.privacy_dialog_text);
        SpannableString message = new SpannableString(text);
        // The type numbers follow PrivacyActivity: 1 opens the agreement and 0 opens the policy.
        link(activity, message, "《用户协议》", 1);
        link(activity, message, "《隐私政策》", 0);
        TextView messageView = new TextView(activity);
        int padding = DensityUtils.dp2px(activity, 20);
        messageView.setPadding(padding, padding, padding, 0);
        messageView.setText(message);
        // Without LinkMovementMethod the ClickableSpans would be drawn but wouldn't respond to
        // taps.
        messageView.setMovementMethod(LinkMovementMethod.getInstance());
        // Not cancelable, so back or a tap outside can't close it; only the two buttons end it.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.privacy_dialog_title)
                .setView(messageView)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // Stored before onAccept runs; apply writes to disk in the background.
                    prefs.edit().putBoolean(KEY_AGREED, true).apply();
                    callback.onAccept();
                })
                .setNegativeButton("不同意", (dialog, which) -> callback.onReject())
                .show();
        return true;
    }

    private static void link(Activity activity, SpannableString message, String word, int type) {
        // Only the first occurrence is linked. The word must appear in privacy_dialog_text,
        // because a -1 start makes setSpan throw.
        int start = message.toString().indexOf(word);
        message.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, start + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
