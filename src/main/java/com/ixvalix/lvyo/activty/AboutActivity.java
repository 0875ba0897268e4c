/*
 * About screen with a titled top bar, whose back button finishes the activity, and a label showing
 * the fixed version text "V1.1". Its views come from about_ui through AboutActivity_ViewBinding.
 */
package com.ixvalix.lvyo.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvVersion)
    TextView tvVersion;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        tvVersion.setText("V1.1");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }


}
