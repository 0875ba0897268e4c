/*
 * Shows a top bar titled in initView and routes clicks on four rows, by view id, to the privacy,
 * about and feedback screens.
 */
package com.ixvalix.lvyo.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.activty.AboutActivity;
import com.ixvalix.lvyo.activty.FeedbackActivity;
import com.ixvalix.lvyo.activty.PrivacyActivity;
import com.ixvalix.lvyo.base.BaseFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MeFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_ui;
    }

    @Override
    protected void initView() {
        // Runs from BaseFragment.onCreateView after binding, so topBar is already set.
        topBar.setTitle("我的");
    }

    @OnClick
    public void onViewClick(View v) {
        // Ids not listed below fall through and do nothing.
        switch (v.getId()) {
            // policy and userRule open the same activity and are told apart only by the int, 0 or
            // 1, passed to start.
            case R.id.policy:
                PrivacyActivity.start(getActivity(), 0);
                break;
            case R.id.userRule:
                PrivacyActivity.start(getActivity(), 1);
                break;
            case R.id.about:
                getActivity().startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.feedback:
                getActivity().startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
        }
    }
}
