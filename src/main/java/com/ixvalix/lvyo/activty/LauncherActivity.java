/*
 * Launch screen that decides when to show MainActivity. initData closes a duplicate launch;
 * otherwise it posts the config request and starts SessionManager. The config result sets
 * AppConfig.disableAdClick from the value stored under this build's channel. After the config
 * succeeds or has failed three times, scheduleSplashCheck waits one second and then either loads a
 * splash ad into the full-screen container or goes straight to MainActivity. A load error, a
 * timeout, a view that cannot be shown, a skip and the end of the ad's time all end in goToMain,
 * which starts MainActivity and finishes this screen.
 */
package com.ixvalix.lvyo.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.ixvalix.lvyo.MainActivity;
import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.ad.AdManagerHolder;
import com.ixvalix.lvyo.ad.AppConfig;
import com.ixvalix.lvyo.base.BaseActivity;
import com.ixvalix.lvyo.entity.AdConfigModel;
import com.ixvalix.lvyo.manager.SessionManager;
import com.rxjava.rxlife.RxLife;

import java.util.Map;

import io.reactivex.observers.DisposableObserver;
import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {

    /**
     * Holds the splash ad view; it is made visible only when an ad view is added.
     */
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;


    /**
     * Starts at 1 and is raised before each retry, so at most three config requests are made in
     * total.
     */
    private int retryCount = 1;

    /**
     * Created through the shared AdManagerHolder only when a splash ad is requested.
     */
    private TTAdNative adNative;

    /**
     * Built with the no-argument constructor during activity construction, so it posts to the
     * thread that created the activity.
     */
    private final Handler handler = new Handler();

    /**
     * The finish override below removes the transition animation for this exit.
     */
    private void goToMain() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    private void requestConfig() {
        RxHttp request = RxHttp.postForm("api/queryConfigByKey");
        request.add("key", AppConfig.getConfigKey());
        // RxLife.asOnMain delivers the result on the main thread and disposes the request when
        // this activity is destroyed.
        request.asClass(AdConfigModel.class).as(RxLife.asOnMain(this)).subscribe(new DisposableObserver<AdConfigModel>() {
            @Override
            public void onNext(AdConfigModel object) {
                // Only a success code with a non-null map changes disableAdClick. Any other
                // response leaves the flag's current value but still moves on to the splash check.
                if (object.getCode() == AdConfigModel.SUCCESSCODE) {
                    Map<String, String> data = object.getObj();
                    if (data != null) {
                        String value = data.get(getString(R.string.channel));
                        // True only when this channel's value is "1.1", ignoring case; a missing
                        // key gives null, which sets false.
                        AppConfig.disableAdClick = "1.1".equalsIgnoreCase(value);
                    }
                }
                scheduleSplashCheck();
            }

            @Override
            public void onError(Throwable e) {
                // Retry the config request before giving up
                if (retryCount > 2) {
                    scheduleSplashCheck();
                } else {
                    retryCount++;
                    // Trace: the first error raises retryCount from 1 to 2 and retries; the second
                    // raises it to 3 and retries; the third sees 3 > 2 and moves on without the
                    // config.
                    requestConfig();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void loadSplashOrGoMain() {
        // showSplashAd is read here, after the config step and the one-second wait, not at launch.
        if (AppConfig.showSplashAd) {
            loadSplashAd();
        } else {
            goToMain();
        }
    }

    private void loadSplashAd() {
        adNative = AdManagerHolder.get().createAdNative(this);
        // Requests a 1080x1920 image; the 3000 ms passed to loadSplashAd below bounds the load,
        // and onTimeout then sends the user to MainActivity.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AppConfig.getSplashCodeId())
                .setImageAcceptedSize(1080, 1920)
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("LauncherActivity", String.valueOf(s));
                goToMain();
            }

            @Override
            public void onTimeout() {
                goToMain();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("LauncherActivity", "开屏广告请求成功");
                // A null ad returns here without navigating or attaching anything.
                if (ad == null) {
                    return;
                }
                View view = ad.getSplashView();
                // The ad is attached only when a view exists, the container is bound and this
                // screen is not already finishing; otherwise the user goes straight to
                // MainActivity.
                if (view != null && mSplashContainer != null && !LauncherActivity.this.isFinishing()) {
                    // Follows the remote config flag: the container and the ad view both stop
                    // taking clicks.
                    if (AppConfig.disableAdClick) {
                        mSplashContainer.setClickable(false);
                        mSplashContainer.setEnabled(false);
                        view.setClickable(false);
                        view.setEnabled(false);
                    }
                    // Removes any earlier child so only this ad view is shown.
                    mSplashContainer.removeAllViews();
                    mSplashContainer.addView(view);
                    mSplashContainer.setVisibility(View.VISIBLE);
                } else {
                    goToMain();
                }

                // Registered even when goToMain has just run above. Only skip and time-over
                // navigate; click and show only log.
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("LauncherActivity", "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("LauncherActivity", "onAdShow");
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("LauncherActivity", "onAdSkip");
                        goToMain();
                    }

                    @Override
                    public void onAdTimeOver() {
                        Log.d("LauncherActivity", "onAdTimeOver");
                        goToMain();
                    }
                });
                // A download listener is attached only for interaction type 4. It records when a
                // download first becomes active and ignores the other events.
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean started = false;

                        @Override
                        public void onIdle() {

                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                                                     String appName) {
                            if (!started) {
                                started = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                                                     String appName) {

                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                                                     String appName) {

                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {

                        }
                    });
                }
            }
        }, 3000);
    }

    /**
     * Shared exit of the config step, whether it succeeded or gave up.
     */
    private void scheduleSplashCheck() {
        // Waits 1000 ms on the main looper before deciding; onDestroy drops the wait.
        handler.postDelayed(this::loadSplashOrGoMain, 1000);
    }

    @Override
    protected void initData() {
        // Launched again while the task already runs: just close
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Finishing here skips the config request and SessionManager init.
            finish();
            return;
        }
        requestConfig();
        // Runs right after the request is posted, not after its result arrives.
        SessionManager.getInstance().init();
    }

    @Override
    public void finish() {
        super.finish();
        // Turns off the exit animation for every finish of this screen, including the
        // duplicate-launch case.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so both window calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removes the ad view so the container no longer holds it.
        if (mSplashContainer != null)
            mSplashContainer.removeAllViews();
        // Passing null clears every pending message and callback on this handler, not just the
        // splash check.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }


}
