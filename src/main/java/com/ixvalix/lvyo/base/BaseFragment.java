package com.ixvalix.lvyo.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.c;

public abstract class BaseFragment extends c {

    private boolean firstLoad = true;

    @Override
    protected View N() {
        View contentView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, contentView);
        initView();
        return contentView;
    }

    @Override
    protected void Y(View contentView) {
        super.Y(contentView);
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
        loadingDialog = null;
        com.qmuiteam.qmui.widget.dialog.b.a builder = new com.qmuiteam.qmui.widget.dialog.b.a(getActivity());
        builder.f(1);
        builder.g(message);
        loadingDialog = builder.a();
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

    private com.qmuiteam.qmui.widget.dialog.b dialog;
    private com.qmuiteam.qmui.widget.dialog.b loadingDialog;
}
