/*
 * Feedback screen whose top bar back button closes it. Its submit button, wired through
 * FeedbackActivity_ViewBinding, shows a short thank-you toast and then finishes.
 */
package com.ixvalix.lvyo.activty;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected void initData() {
        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    @OnClick
    public void onClick(View view) {
        Toast.makeText(this,"谢谢您的反馈",Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }


}
