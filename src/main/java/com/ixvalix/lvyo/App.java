/*
 * Application subclass that stores itself in a static field, installs MultiDex as soon as the base
 * context is attached, and in onCreate starts the ad holder, the swipe-back manager, other
 * third-party setup, LitePal and Umeng analytics in that fixed order. It also supplies the "img"
 * directory path that the screens use for saved pictures.
 */
package com.ixvalix.lvyo;

import android.app.Application;
import android.content.Context;

import com.ixvalix.lvyo.ad.AdManagerHolder;
import com.ixvalix.lvyo.util.ThirdPartyInit;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import androidx.multidex.MultiDex;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Null until onCreate runs; there is one Application object per process, so the field is set
     * once.
     */
    private static App instance;


    public static App getInstance() {
        return instance;
    }

    private void initUmeng() {
        // The channel string resource is passed as the analytics channel; LauncherActivity uses
        // the same resource as its config lookup key.
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes from secondary dex files can be loaded by everything
        // that onCreate starts.
        MultiDex.install(this);
    }


    public String getImagePath() {
        // The result always ends with "/", so callers append a bare file name.
        return getExternalFilesDir("img").getPath() + "/";
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the SDK calls below; getInstance returns null before this line.
        instance = this;
        AdManagerHolder.init(this);
        QMUISwipeBackActivityManager.init(this);
        ThirdPartyInit.init(this);
        LitePal.initialize(this);
        initUmeng();
    }
}
