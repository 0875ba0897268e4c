/*
 * Base for the app's fragments. onCreateView inflates getLayoutId, binds views with ButterKnife
 * and calls initView. onViewCreated calls initData only the first time a view is created for this
 * instance. A single loading dialog can be shown and dismissed, and onDestroy cancels any dialog
 * still held.
 */
package com.ixvalix.lvyo.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {

    /**
     * An instance field, so it survives view re-creation: if the view is rebuilt for the same
     * fragment, initView runs again but initData does not.
     */
    private boolean firstLoad = true;

    @Override
    protected View onCreateView() {
        // Inflated with no parent, so the layout root's own layout_ attributes are not applied
        // against a container.
        View contentView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, contentView);
        initView();
        return contentView;
    }

    @Override
    protected void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // Data is loaded only the first time
        if (firstLoad) {
            initData();
            firstLoad = false;
        }
    }

    protected abstract int getLayoutId();

    protected void initView() {}

    protected void initData() {}

    public void showLoading(String message) {
        // Any previous dialog is dismissed first so only one is shown at a time.
        dismissLoading();
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    private QMUITipDialog dialog;
    private QMUITipDialog loadingDialog;
}
