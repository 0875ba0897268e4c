/*
 * Lets the activity's content draw under the status bar and switches the bar's icons to the dark
 * style through QMUI.
 */
package com.ixvalix.lvyo.view;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class StatusBarHelper {
    /**
     * Translucent status bar with dark icons.
     */
    public static void init(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
        QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }
}
