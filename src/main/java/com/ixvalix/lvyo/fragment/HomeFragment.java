/*
 * Shows entries read from bundled asset pages in three places: a banner of the first three, a
 * horizontal list of the first five and a one-column grid of the rest. initView sets up both lists
 * and starts a background thread that reads and parses the pages into entities. That thread then
 * posts onDataLoaded to the main thread, which fills the lists and starts the banner. Each click
 * handler stores the chosen entity in selectedEntity and calls openSelected, and onItemSelected
 * opens the detail screen for that stored entity.
 */
package com.ixvalix.lvyo.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.activty.GlDetailActivity;
import com.ixvalix.lvyo.ad.BaseListFragment;
import com.ixvalix.lvyo.adapter.GlGridAdapter;
import com.ixvalix.lvyo.adapter.GlHorizontalAdapter;
import com.ixvalix.lvyo.decoration.GridSpacingDecoration;
import com.ixvalix.lvyo.entity.GlEntity;
import com.ixvalix.lvyo.util.DensityUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseListFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.list2)
    RecyclerView list2;
    @BindView(R.id.list1)
    RecyclerView list1;
    private GlHorizontalAdapter horizontalAdapter;
    private GlGridAdapter gridAdapter;
    /**
     * Filled on the loader thread; the UI reads it from onDataLoaded, which is posted only after
     * the loop ends.
     */
    private List<GlEntity> entities = new ArrayList<>();
    /**
     * Set by the three click handlers and read by onItemSelected, so it holds the most recent
     * click.
     */
    private GlEntity selectedEntity;


    @Override
    protected void initView() {
        setupLists();
    }

    private void startLoadingData() {
        // Asset reading and string slicing run off the main thread, and the results come back
        // through list2.post.
        new Thread(this::loadGlEntities).start();
    }

    private void setupBanner() {
        List<Object> imageList = new ArrayList<>();
        List<String> titleList = new ArrayList<>();

        // Banner slot i shows entities[i], so the index passed to onBannerClick maps straight into
        // entities.
        for (GlEntity entity : entities.subList(0, 3)) {
            imageList.add(entity.getImgUrl());
            titleList.add(entity.getTitle());
        }

        banner.setBannerStyle(5);
        banner.setImageLoader(new BannerImageLoader());
        banner.setImages(imageList);
        banner.setBannerTitles(titleList);
        banner.setBannerAnimation(Transformer.Default);
        banner.setDelayTime(1500);
        banner.isAutoPlay(true);
        banner.setIndicatorGravity(6);
        banner.start();
        banner.setOnBannerListener(this::onBannerClick);
    }

    private void setupLists() {
        horizontalAdapter = new GlHorizontalAdapter();
        horizontalAdapter.setOnItemClickListener(this::onHorizontalItemClick);
        list1.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        list1.setAdapter(horizontalAdapter);
        list1.setItemViewCacheSize(5);

        gridAdapter = new GlGridAdapter();
        gridAdapter.setOnItemClickListener(this::onGridItemClick);
        // With one span, GridSpacingDecoration gives zero side padding (left 0, right 16 - 16 = 0)
        // and adds only top spacing from the second item on.
        list2.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        list2.addItemDecoration(new GridSpacingDecoration(1, DensityUtils.dp2px(getActivity(), 16f), DensityUtils.dp2px(getActivity(), 16f)));
        list2.setAdapter(gridAdapter);

        startLoadingData();
    }

    private void onBannerClick(int index) {
        // Banner indexes 0 to 2 match entities 0 to 2 because setupBanner took its images from
        // entities.subList(0, 3).
        selectedEntity = entities.get(index);
        openSelected();
    }

    private void onHorizontalItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedEntity = horizontalAdapter.getItem(position);
        openSelected();
    }

    private void onGridItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedEntity = gridAdapter.getItem(position);
        openSelected();
    }

    @Override
    protected void onItemSelected() {
        // Posted to list1 so the detail activity is started from the main thread's message queue,
        // using selectedEntity as it stands when the message runs.
        list1.post(new Runnable() {
            @Override
            public void run() {
                GlDetailActivity.start(getActivity(), selectedEntity.getTitle(), selectedEntity.getContent(), selectedEntity.getImgUrl());
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    // Parses title, description and image url out of the bundled html pages
    private void loadGlEntities() {
        try {
            // Reads gl/1.txt through gl/35.txt in order, 35 pages in all, so each entity's index
            // is its file number minus one.
            for (int i = 1; i < 36; i++) {
                InputStream is = getActivity().getAssets().open(String.format("gl/%d.txt", i));
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                String content = new String(buffer, Charset.forName("UTF-8"));

                // The offsets +7 and +10 are the lengths of "<title>" and "<img src=\"". The
                // offset +28 is the length of the description marker plus the opening quote, so
                // each slice starts at the value itself; the -12 and -2 end a slice that many
                // characters before its closing marker.
                String title = content.substring(content.indexOf("<title>") + 7, content.indexOf("</title>"));
                String description = content.substring(content.indexOf("name=\"description\" content=") + 28, content.indexOf("content=\"width=device-width") - 12);
                String imgUrl = content.substring(content.indexOf("<img src=\"") + 10, content.indexOf("alt=\"full-image\"") - 2);

                entities.add(new GlEntity(title, description, imgUrl, content));
            }

            // If any page lacks a marker, indexOf returns -1 and substring throws. The catch then
            // stops the loop and onDataLoaded is never posted, so the lists stay empty.
            list2.post(this::onDataLoaded);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDataLoaded() {
        // Entities 0 to 4 go to the horizontal list and 5 to the end go to the grid, so with 35
        // pages the grid holds 30. Both subList results are views backed by entities.
        horizontalAdapter.setList(entities.subList(0, 5));
        gridAdapter.setList(entities.subList(5, entities.size()));
        setupBanner();
    }

    @Override
    protected void onRetry() {

    }

    private class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // Loads the banner image with Glide, showing img_default until it arrives.
            Glide.with(getActivity())
                    .load(path)
                    .placeholder(R.mipmap.img_default)
                    .into(imageView);
        }
    }
}
