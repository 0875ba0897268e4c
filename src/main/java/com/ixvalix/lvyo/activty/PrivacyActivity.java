/*
 * Shows one of two legal texts under a top bar, picked by the int extra "type" that start puts on
 * the Intent.
 */
package com.ixvalix.lvyo.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * The privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        // A missing extra reads as 0 and shows the policy; any other value, such as 1 or 2, shows
        // the user agreement.
        boolean policy = getIntent().getIntExtra("type", 0) == 0;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(policy ? "隐私政策" : "用户协议");
        // Back simply finishes this screen and returns to whichever activity started it.
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.tvContent);
        content.setText(policy ? R.string.privacy_policy : R.string.user_agreement);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }
}
