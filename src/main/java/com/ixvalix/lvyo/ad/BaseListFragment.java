/*
 * Delays a list screen's selection until an interstitial closes. openSelected marks a pending
 * selection and shows the shared ad. The AdCloseEvent handler then calls onItemSelected once. The
 * fragment listens on EventBus from onCreate to onDestroy.
 */
package com.ixvalix.lvyo.ad;

import android.os.Bundle;

import com.ixvalix.lvyo.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A list screen whose selection opens only after an ad: openSelected shows the ad, and onItemSelected
 * runs once that ad closes.
 */
public abstract class BaseListFragment extends BaseFragment {
    /**
     * Stops this fragment from acting on AdCloseEvents raised by other screens' ads.
     */
    private boolean selectionPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    protected void openSelected() {
        selectionPending = true;
        AdManager manager = AdManager.getInstance();
        manager.setActivity(getActivity());
        manager.showAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (selectionPending) {
            // Reset before the callback, so a repeated close event can't select twice.
            selectionPending = false;
            onItemSelected();
        }
    }

    protected abstract void onItemSelected();

    protected abstract void onRetry();

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
