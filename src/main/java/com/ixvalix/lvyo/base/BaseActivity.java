/*
 * Base for the app's activities. onCreate registers with EventBus, plays the enter animation and
 * sets the layout from getLayoutId, then binds views with ButterKnife and calls initView and
 * initData; onDestroy unregisters and cancels any dialog still held. The ad flows go through the
 * AdManager singleton. prepareAdOnExit and showAdDialog each mark this screen as waiting, point
 * the manager at this activity and ask it to show an ad. The matching close event, delivered on
 * the main thread, then calls onAdClosed or onAdDialogClosed. showLoading and dismissLoading share
 * a single loading dialog.
 */
package com.ixvalix.lvyo.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.ad.AdCloseEvent;
import com.ixvalix.lvyo.ad.AdDialogCloseEvent;
import com.ixvalix.lvyo.ad.AdManager;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends QMUIActivity{
    protected Context context;
    protected Activity activity;
    private QMUITipDialog loadingDialog;
    // Class name of the activity that is waiting for the ad to close
    private static String pendingAdActivity;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // The field is cleared before the hook runs, so onAdClosed fires once per prepareAdOnExit
        // even if more close events arrive.
        if (getClass().getName().equals(pendingAdActivity)) {
            pendingAdActivity = null;
            onAdClosed();
        }
    }

    /**
     * Hook for subclasses, empty by default; it runs on the main thread once the ad started by
     * prepareAdOnExit reports closing.
     */
    protected void onAdClosed() {
    }

    protected void prepareAdOnExit() {
        pendingAdActivity = getClass().getName();
        AdManager manager = AdManager.getInstance();
        manager.setActivity(activity);
        manager.showAd();
    }

    protected void onAdDialogClosed() {
    }

    /**
     * Set per instance by showAdDialog. Unlike pendingAdActivity it is not shared, so every
     * activity that has this flag set reacts to an AdDialogCloseEvent.
     */
    protected boolean adPending = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        // Uses the same once-only guard as adClose: the flag is reset before the hook runs.
        if (adPending) {
            adPending = false;
            onAdDialogClosed();
        }
    }

    protected void showAdDialog() {
        adPending = true;
        AdManager manager = AdManager.getInstance();
        manager.setActivity(activity);
        manager.showDialogAd();
    }

    @Override
    public void finish() {
        // The back transition is set after super.finish() so it replaces the default exit
        // animation.
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is undone in onDestroy. The class declares subscriber methods, so
        // EventBus accepts every subclass.
        EventBus.getDefault().register(this);
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // setContentView must come before ButterKnife.bind, and binding must come before initView
        // and initData, because those hooks use the bound views.
        setContentView(getLayoutId());
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so older devices keep the
        // default status bar.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.M){
            // Light status bar, content laid out behind it
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initView(){}

    protected abstract void initData();

    public void showLoading(String message){
        // Dismissing first keeps at most one loading dialog on screen when showLoading is called
        // twice.
        dismissLoading();
        loadingDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(message);
        loadingDialog = builder.create();
        // Not cancelable, so the back key cannot close it; only dismissLoading or onDestroy
        // removes it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public void dismissLoading(){
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to a destroyed activity and from
        // holding a reference to it.
        EventBus.getDefault().unregister(this);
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
}
