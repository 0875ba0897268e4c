/*
 * Main screen with four fragments in a non-swipeable pager, a bottom tab segment that drives it, a
 * banner ad container and an ad dialog. initData builds the tabs first, then creates the fragments
 * and binds the segment to the pager, so tab i and fragment i must stay in the same order: home,
 * recommend, wallpaper, me. The screen uses the shared AdManager singleton to load ads and show
 * the banner, and destroys it in onDestroy. It also creates the image directory on a background
 * thread.
 */
package com.ixvalix.lvyo;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixvalix.lvyo.ad.AdManager;
import com.ixvalix.lvyo.ad.AdManagerHolder;
import com.ixvalix.lvyo.adapter.MainPagerAdapter;
import com.ixvalix.lvyo.base.BaseActivity;
import com.ixvalix.lvyo.base.BaseFragment;
import com.ixvalix.lvyo.fragment.HomeFragment;
import com.ixvalix.lvyo.fragment.MeFragment;
import com.ixvalix.lvyo.fragment.Tab2Fragment;
import com.ixvalix.lvyo.fragment.Tab3Fragment;
import com.ixvalix.lvyo.view.StatusBarHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends BaseActivity {


    /**
     * MainActivity_ViewBinding assigns this field directly, so it must not be private.
     */
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    /**
     * The list index is the page index, and it must match the order in which initTabs adds the
     * tabs.
     */
    private ArrayList<BaseFragment> fragments;

    /**
     * Runs off the main thread because it touches storage. mkdirs also creates any missing parent
     * folders, and the call is skipped when the folder already exists. The activity does not wait
     * for this thread to finish.
     */
    private void ensureImageDir() {
        new Thread(() -> {
            File file = new File(App.getInstance().getImagePath());
            if (!file.exists()) {
                file.mkdirs();
            }
        }).start();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new Tab2Fragment());
        fragments.add(new Tab3Fragment());
        fragments.add(new MeFragment());
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        // Passing false keeps the tabs added in initTabs instead of taking titles from the pager
        // adapter.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // With swiping turned off, only tab taps change the page.
        viewPager.setSwipeable(false);
        // One builder is reused for all four tabs. Each later block resets only the drawables,
        // text and colours, so the bold typeface, icon scale and 13sp text size set here carry
        // over to every tab.
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder
                .setTypeface(null, Typeface.DEFAULT_BOLD)
                .setSelectedIconScale(1.0f)
                .setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13))
                .setDynamicChangeIconColor(false)
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_select))
                .setText("首页")
                .setColor(Color.parseColor("#999999"), Color.parseColor("#39E5C2"))
                .setDynamicChangeIconColor(false).skinChangeWithTintColor(false);
        // Each build(this) snapshot keeps the current settings; only icons and text change before
        // the next one.
        QMUITab tabHome = tabBuilder.build(this);
        tabBuilder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_select))
                .setText("推荐")
                .setColor(Color.parseColor("#999999"), Color.parseColor("#39E5C2"))
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab tabRecommend = tabBuilder.build(this);
        tabBuilder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_select))
                .setText("壁纸")
                .setColor(Color.parseColor("#999999"), Color.parseColor("#39E5C2"))
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab tabWallpaper = tabBuilder.build(this);
        tabBuilder
                .setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tabme_normal))
                .setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tabme_select))
                .setText("我的")
                .setColor(Color.parseColor("#999999"), Color.parseColor("#39E5C2"))
                .setDynamicChangeIconColor(false)
                .skinChangeWithTintColor(false);
        QMUITab tabMe = tabBuilder.build(this);

        // The add order sets tab indices 0 to 3, which line up with the fragment list by position.
        tabSegment.addTab(tabHome);
        tabSegment.addTab(tabRecommend);
        tabSegment.addTab(tabWallpaper);
        tabSegment.addTab(tabMe);
        // Makes the segment draw the tabs added above.
        tabSegment.notifyDataChanged();
    }

    @Override
    protected void initData() {
        // The permission request comes first, before any ad loading below.
        AdManagerHolder.get().requestPermissionIfNecessary(context);
        // Applies the fade animations to the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // The tabs must exist before initFragments binds the segment to the pager.
        initTabs();
        initFragments();
        StatusBarHelper.init(this);
        // AdManager is a shared singleton, so this activity is set on it before loading. The
        // banner is then shown in the layout's bannerView container.
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.loadAd();
        adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.showBanner(bannerView);
        // showAdDialog is inherited from BaseActivity.
        showAdDialog();
        ensureImageDir();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared AdManager is destroyed with this screen, after the base teardown.
        AdManager.getInstance().destroy();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the pager, tabs and bannerView ids that the view binding
        // requires.
        return R.layout.activity_main;
    }


}
