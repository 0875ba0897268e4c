/*
 * Starting screen that gates entry behind a privacy consent prompt: accepting it, or having no
 * prompt shown, opens LauncherActivity, while rejecting it only closes the screen. Each outcome
 * calls finish, so this screen does not stay behind the launcher.
 */
package com.ixvalix.lvyo.activty;

import android.content.Intent;

import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.base.BaseActivity;
import com.ixvalix.lvyo.view.PrivacyDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        // When this returns true, navigation is left to the callback below rather than happening
        // here.
        boolean showPrivacyDialog = PrivacyDialog.showPrivacyDialog(this,
                new PrivacyDialog.ResultCallback() {
                    @Override
                    public void onAccept() {
                        startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                        finish();
                    }

                    @Override
                    public void onReject() {
                        finish();
                    }
                });

        // No dialog was shown, so go straight to the launcher.
        if (!showPrivacyDialog) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
