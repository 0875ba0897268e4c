/*
 * Full-screen wallpaper browser. loadData reads the bundled asset fj.json into a list of
 * BizhiInfo, shows it in a sliding RecyclerView and scrolls to the position from the intent. Page
 * changes reported by the adapter update currentInfo and show an ad on every fifth change.
 * Download and set-wallpaper taps first record the tapped view id and call prepareAdOnExit. The
 * action then runs from onAdClosed: it downloads the current image through WallpaperDownloader and
 * then either reports success or hands the file to f.a.a.a.a.
 */
package com.ixvalix.lvyo.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.base.BaseActivity;
import com.ixvalix.lvyo.entity.BizhiInfo;
import com.ixvalix.lvyo.util.DownloadCallback;
import com.ixvalix.lvyo.util.download.WallpaperDownloader;
import com.ixvalix.lvyo.wallpaper.SlidingRecyclerView;
import com.ixvalix.lvyo.wallpaper.WallpaperAdapter;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;

public class ImgDetailActivity extends BaseActivity implements WallpaperAdapter.OnPageChangeListener {
    @BindView(R.id.rvImage)
    SlidingRecyclerView rvImage;
    /**
     * Index from the "position" extra, defaulting to 0; used both to scroll and to pick the first
     * currentInfo.
     */
    private int startPosition;
    private WallpaperAdapter adapter;
    private ArrayList<BizhiInfo> bizhiList = new ArrayList<>();
    /**
     * The image the action buttons apply to; set in loadData and updated on each page change.
     */
    private BizhiInfo currentInfo;
    /**
     * Replaced in initData before any download can start.
     */
    private String authority = "fileprovider";
    /**
     * Id of the last tapped button, read by onAdClosed to decide what to run; 0 runs nothing.
     */
    private int clickedViewId;
    /**
     * Counts page changes since the last page-change ad.
     */
    private int clickCount = 0;

    /**
     * Shows the loading dialog, downloads currentInfo's URL and dismisses the dialog on both
     * outcomes. Only success shows a toast; a failure shows nothing.
     */
    private void downloadImage() {
        showLoading("");
        WallpaperDownloader.download(this, currentInfo.getUrl(), new DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                dismissLoading();
                Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }
        });
    }

    /**
     * Reads the whole asset into one buffer sized by available(), decodes it as UTF-8 and parses
     * it with Gson into ArrayList<BizhiInfo>. The adapter must already exist, because its list is
     * set here.
     */
    private void loadData() {
        try {
            InputStream is = getAssets().open("fj.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, Charset.forName("UTF-8"));
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<BizhiInfo>>() {
            }.getType();

            bizhiList.addAll(gson.fromJson(json, type));
            adapter.setList(bizhiList);
            rvImage.scrollToPosition(startPosition);
            // If startPosition is past the end of the list, get throws, the catch below prints it,
            // and currentInfo stays null.
            currentInfo = bizhiList.get(startPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same download flow as downloadImage, but on success the file path and authority are passed
     * to f.a.a.a.a before the toast.
     */
    private void setWallpaper() {
        showLoading("");
        WallpaperDownloader.download(this, currentInfo.getUrl(), new DownloadCallback() {
            @Override
            public void onSuccess(String filePath) {
                f.a.a.a.a(activity, filePath, authority);
                dismissLoading();
                Toast.makeText(activity, "设置成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure() {
                dismissLoading();
            }
        });
    }

    /**
     * Callers pass the index into the fj.json list to open first.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, ImgDetailActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Posted to the RecyclerView's message queue, so the action runs after the current
        // callback returns rather than inside it.
        rvImage.post(new Runnable() {
            @Override
            public void run() {
                // A clickedViewId of 0 (set before page-change ads) or the back id matches no
                // case, so closing those ads does nothing.
                switch (clickedViewId) {
                    case R.id.ivDownload:
                        downloadImage();
                        break;
                    case R.id.ivSetting:
                        setWallpaper();
                        break;
                }
            }
        });
    }

    @Override
    public void onPageChanged(int position) {
        // adapter.data is read directly at the reported index.
        currentInfo = adapter.data.get(position);
        // Every few page changes an ad is shown
        if (clickCount > 3) {
            clickCount = 0;
            // Cleared so that closing this ad does not re-run an earlier download or set action.
            clickedViewId = 0;
            showAdDialog();
        } else {
            // Trace: clickCount starts at 0, and changes 1 to 4 raise it to 4. The fifth change
            // sees 4 > 3, resets it to 0 and shows the ad, so an ad appears on every fifth page
            // change.
            clickCount++;
        }
    }

    @Override
    protected void initData() {
        // Set before any button can be tapped, so setWallpaper always passes this authority.
        authority = "com.ixvalix.lvyo.fileprovider";
        startPosition = getIntent().getIntExtra("position", 0);
        showAdDialog();
        // The adapter is created and attached before loadData, which fills it.
        adapter = new WallpaperAdapter(this, this);
        rvImage.setAdapter(adapter);
        loadData();
    }

    @OnClick
    public void onViewClick(View v) {
        // Stored before the switch so onAdClosed can act on it later; the back tap stores its id
        // too.
        clickedViewId = v.getId();
        switch (v.getId()) {
            case R.id.ivDownload:
            case R.id.ivSetting:
                // The download or set action does not run here; it waits for onAdClosed.
                prepareAdOnExit();
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img;
    }


}
