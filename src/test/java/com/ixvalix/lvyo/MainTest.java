/*
 * Drives MainActivity's four tabs and the screens they open, checking the data each one shows. A
 * tap on a guide, a video or a wallpaper action starts nothing at first; the expected intent
 * appears only after closeAd(), and is then launched to check the target screen. Detail HTML is
 * read back from the shadow WebView, and video and saved images from real files. The wallpaper is
 * read from the shadow WallpaperManager.
 */
package com.ixvalix.lvyo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvalix.lvyo.activty.AboutActivity;
import com.ixvalix.lvyo.activty.FeedbackActivity;
import com.ixvalix.lvyo.activty.GlDetailActivity;
import com.ixvalix.lvyo.activty.ImgDetailActivity;
import com.ixvalix.lvyo.activty.PrivacyActivity;
import com.ixvalix.lvyo.activty.SimplePlayer;
import com.ixvalix.lvyo.adapter.GlGridAdapter;
import com.ixvalix.lvyo.adapter.GlHorizontalAdapter;
import com.ixvalix.lvyo.adapter.VideoAdapter;
import com.ixvalix.lvyo.entity.GlEntity;
import com.ixvalix.lvyo.util.video.VideoItem;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.stream.Collectors;

public class MainTest extends AppTestCase {

    @Test
    public void tabTapSwitchesThePage() {
        MainActivity main = openMain();
        ViewPager pager = main.findViewById(R.id.pager);
        // The tabs are visited out of order, so each check also covers jumps of more than one
        // page.
        for (int tab : new int[]{3, 1, 2, 0}) {
            showTab(main, tab);
            assertEquals(tab, pager.getCurrentItem());
        }
    }

    @Test
    public void guidesFillListGridAndBannerAndOpenAfterTheAd() throws Exception {
        MainActivity main = openMain();
        View home = showTab(main, 0);
        RecyclerView list1 = home.findViewById(R.id.list1);
        RecyclerView list2 = home.findViewById(R.id.list2);
        // The grid is awaited first because it fills later; once it holds 30 guides, the
        // horizontal list is expected to hold 5.
        waitFor(() -> list2.getAdapter().getItemCount() == 30);
        assertEquals(5, list1.getAdapter().getItemCount());
        GlEntity first = ((GlHorizontalAdapter) list1.getAdapter()).getItem(0);
        assertEquals("杭州西湖", first.getTitle());
        assertEquals("湖光山色相映，四季都适合沿湖慢行。", first.getDescription());
        // Guide images come from the app's assets, named from 1.
        assertEquals("file:///android_asset/gl/1.png", first.getImgUrl());
        assertEquals("厦门鼓浪屿", ((GlGridAdapter) list2.getAdapter()).getItem(0).getTitle());
        ViewGroup bannerBar = (ViewGroup) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(1);
        assertEquals("杭州西湖", ((TextView) bannerBar.getChildAt(0)).getText().toString());
        // Three dots with the first filled means the banner has three pages and shows the first,
        // whose title is the same first guide.
        assertEquals("●○○", ((TextView) bannerBar.getChildAt(1)).getText().toString());

        // Position 1 of the grid is the guide expected on the detail page below, while position 0
        // is 鼓浪屿.
        list2.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(10);
        assertNull(nextStarted(main));
        closeAd();
        Intent intent = started(main, GlDetailActivity.class);
        GlDetailActivity detail = launch(GlDetailActivity.class, intent);
        assertEquals("张家界国家森林公园", title(detail));
        // The guide's content reaches the WebView through loadDataWithBaseURL, so the page is read
        // back from there.
        String html = shadowOf((WebView) detail.findViewById(R.id.tvContent)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("石峰林立"));
    }

    @Test
    public void detailWidensImagesAndSwapsNonHttpSources() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GlDetailActivity.class)
                .putExtra("title", "T")
                .putExtra("content", "<img src=\"http://a.test/1.png\"><img src=\"lazy.gif\" data-original=\"http://a.test/2.png\">");
        GlDetailActivity detail = launch(GlDetailActivity.class, intent);
        Elements images = Jsoup.parse(shadowOf((WebView) detail.findViewById(R.id.tvContent)).getLastLoadDataWithBaseURL().data).select("img");
        // The non-http src is replaced by its data-original, and every image gets width 100%.
        assertEquals("[http://a.test/1.png, http://a.test/2.png]", images.eachAttr("src").toString());
        assertEquals("[100%, 100%]", images.eachAttr("width").toString());
    }

    @Test
    public void meRowsOpenTheirScreens() {
        MainActivity main = openMain();
        View me = showTab(main, 3);
        int[] rows = {R.id.policy, R.id.userRule, R.id.about, R.id.feedback};
        // Rows and screens are paired by index. The policy and the user rule both open
        // PrivacyActivity and differ only in the type extra, 0 and 1.
        Class<?>[] screens = {PrivacyActivity.class, PrivacyActivity.class, AboutActivity.class, FeedbackActivity.class};
        for (int i = 0; i < rows.length; i++) {
            me.findViewById(rows[i]).performClick();
            Intent intent = started(main, screens[i]);
            if (i < 2) {
                assertEquals(i, intent.getIntExtra("type", -1));
            }
            // Runs the main looper before the next row is tapped.
            idle(10);
        }
        AboutActivity about = launch(AboutActivity.class, null);
        assertEquals("关于我们", title(about));
        assertEquals("V1.1", ((TextView) about.findViewById(R.id.tvVersion)).getText().toString());
    }

    @Test
    public void feedbackSubmitThanksAndCloses() {
        FeedbackActivity feedback = launch(FeedbackActivity.class, null);
        assertEquals("问题反馈", title(feedback));
        // Submitting with nothing typed still thanks the user and closes the screen.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void videosListByTitleAndPlayAfterTheAd() throws Exception {
        MainActivity main = openMain();
        RecyclerView list = showTab(main, 1).findViewById(R.id.list);
        VideoAdapter adapter = (VideoAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 4);
        // The order in which the four videos load is not fixed, so their titles are sorted before
        // the compare.
        assertEquals("北京,成都,杭州,桂林", adapter.getData().stream().map(VideoItem::getTitle).sorted().collect(Collectors.joining(",")));
        idle(100);

        // GridSpacingDecoration: no top spacing in the first row, the 16dp spacing split over the two columns
        Rect first = new Rect();
        Rect secondRowRight = new Rect();
        list.getItemDecorationAt(0).getItemOffsets(first, list.getChildAt(0), list, new RecyclerView.State());
        // With two columns, positions 0 and 1 form the first row and 2 and 3 the second, so
        // position 3 is the right cell of the second row.
        list.getItemDecorationAt(0).getItemOffsets(secondRowRight, list.getChildAt(3), list, new RecyclerView.State());
        // The left cell keeps 8 on its inner right side; the right cell of the second row keeps 8
        // on its inner left side and the full 16 above.
        assertEquals(new Rect(0, 0, 8, 0), first);
        assertEquals(new Rect(8, 16, 0, 0), secondRowRight);

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(10);
        assertNull(nextStarted(main));
        closeAd();
        SimplePlayer player = launch(SimplePlayer.class, started(main, SimplePlayer.class));
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoView));
        // The item URL is used as the video path and names a real, non-empty local file.
        assertEquals(adapter.getItem(2).getUrl(), video.getVideoPath());
        assertTrue(new File(video.getVideoPath()).length() > 0);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    /**
     * Taps the large picture and reads the position extra of the ImgDetailActivity that was
     * started, or -1 when it is missing. The idles let earlier taps and the start settle.
     */
    private static int openedPosition(MainActivity main, View ivMain) {
        idle(10);
        ivMain.performClick();
        idle(10);
        return started(main, ImgDetailActivity.class).getIntExtra("position", -1);
    }

    @Test
    public void wallpaperTabShowsStepsAndOpensThePage() throws Exception {
        MainActivity main = openMain();
        View tab = showTab(main, 2);
        // The background turns into a BitmapDrawable only once the tab's picture has loaded, so
        // the taps below wait for it.
        waitFor(() -> tab.findViewById(R.id.mainLayout).getBackground() instanceof BitmapDrawable);
        View ivMain = tab.findViewById(R.id.ivMain);
        tab.findViewById(R.id.left).performClick();
        // Left then gives picture 0 and right gives picture 1, so each arrow moves one step;
        // tapping row 3 of the list selects picture 3.
        assertEquals(0, openedPosition(main, ivMain));
        tab.findViewById(R.id.right).performClick();
        assertEquals(1, openedPosition(main, ivMain));
        ((RecyclerView) tab.findViewById(R.id.list)).findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(3, openedPosition(main, ivMain));
    }

    private ImgDetailActivity openPage(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgDetailActivity.class).putExtra("position", position);
        ImgDetailActivity page = launch(ImgDetailActivity.class, intent);
        // An ad is shown as soon as the page opens, so it is closed before any tap.
        closeAd();
        return page;
    }

    @Test
    public void pageOpensAtPositionThenDownloadsAndSetsAfterTheAd() throws Exception {
        ImgDetailActivity page = openPage(2);
        RecyclerView pages = page.findViewById(R.id.rvImage);
        // The pager opens scrolled to the position passed in the intent.
        assertEquals(2, ((LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
        page.findViewById(R.id.ivDownload).performClick();
        closeAd();
        waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        // Position 2 is saved as 3.png, because saved file names count from 1.
        assertTrue(new File(App.getInstance().getImagePath(), "3.png").length() > 0);

        idle(10);
        page.findViewById(R.id.ivSetting).performClick();
        // No wallpaper is set while the ad is still up; setting happens only after it closes.
        assertNull(shadowOf(WallpaperManager.getInstance(page)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        closeAd();
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(shadowOf(WallpaperManager.getInstance(page)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void theFifthPageChangeShowsAnAd() {
        ImgDetailActivity page = openPage(0);
        for (int position = 1; position <= 4; position++) {
            page.onPageChanged(position);
            assertNull(shownAd());
        }
        // The fifth change shows an ad even though it goes back to page 0, so the count is of
        // changes, not of new pages.
        page.onPageChanged(0);
        assertNotNull(shownAd());
    }
}
