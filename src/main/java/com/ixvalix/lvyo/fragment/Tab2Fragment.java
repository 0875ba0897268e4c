/*
 * Shows videos in a two-column grid. initView builds the adapter and the grid, then loadVideos
 * shows the loading dialog and asks the VideoLoader singleton for the items under a fixed folder
 * path. The callback posts to the list, so the adapter is filled and the dialog dismissed on the
 * main thread. A click stores the position and calls openSelected, and onItemSelected plays the
 * stored item in SimplePlayer.
 */
package com.ixvalix.lvyo.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.activty.SimplePlayer;
import com.ixvalix.lvyo.ad.BaseListFragment;
import com.ixvalix.lvyo.adapter.VideoAdapter;
import com.ixvalix.lvyo.decoration.GridSpacingDecoration;
import com.ixvalix.lvyo.util.DensityUtils;
import com.ixvalix.lvyo.util.video.VideoCallback;
import com.ixvalix.lvyo.util.video.VideoItem;
import com.ixvalix.lvyo.util.video.VideoLoader;

import java.util.List;

public class Tab2Fragment extends BaseListFragment {
    @BindView(R.id.list)
    RecyclerView list;
    private VideoAdapter videoAdapter;
    /**
     * Set by onVideoClick and read later by onItemSelected, so it refers to the most recent click.
     */
    private int selectedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        super.initView();
        videoAdapter = new VideoAdapter();
        videoAdapter.setOnItemClickListener(this::onVideoClick);

        list.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // With two spans and spacing s, the left column gets right padding s/2 and the right
        // column gets left padding s/2, which leaves one s gap in the middle and none at the
        // edges.
        list.addItemDecoration(new GridSpacingDecoration(2, DensityUtils.dp2px(getActivity(), 16f), DensityUtils.dp2px(getActivity(), 16f)));
        list.setAdapter(videoAdapter);

        loadVideos();
    }

    private void onVideoClick(BaseQuickAdapter adapter, View view, int position) {
        selectedPosition = position;
        openSelected();
    }

    private void loadVideos() {
        showLoading("");
        VideoLoader.getInstance().load("video/旅游/全球旅游城市/", new VideoCallback() {
            @Override
            public void onResult(Object data) {
                list.post(() -> {
                    // The result arrives as Object and is cast to the list type the adapter takes.
                    List<VideoItem> videos = (List<VideoItem>) data;
                    videoAdapter.setList(videos);
                    dismissLoading();
                });
            }
        });
    }

    @Override
    protected void onItemSelected() {
        // The item is looked up when the posted block runs, using selectedPosition as it is at
        // that moment.
        list.post(new Runnable() {
            @Override
            public void run() {
                VideoItem video = videoAdapter.getItem(selectedPosition);
                SimplePlayer.start(getActivity(), video.getTitle(), video.getUrl());
            }
        });
    }

    @Override
    protected void onRetry() {

    }

}
