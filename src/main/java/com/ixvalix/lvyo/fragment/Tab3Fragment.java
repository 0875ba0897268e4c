/*
 * Shows wallpapers read from the fj.json asset as three things: a horizontal thumbnail list, a
 * large image of the current one and a blurred copy of it as the page background. currentIndex is
 * the shared cursor. List clicks set it directly, the left and right controls step it one place
 * within bounds and scroll the list, and goDetail passes it to the detail screen. Each change of
 * picture goes through showWallpaper, which loads both the main image and the blurred background.
 */
package com.ixvalix.lvyo.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.activty.ImgDetailActivity;
import com.ixvalix.lvyo.ad.BaseListFragment;
import com.ixvalix.lvyo.adapter.WallpaperAdapter;
import com.ixvalix.lvyo.entity.WallInfo;
import com.ixvalix.lvyo.util.BlurUtils;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class Tab3Fragment extends BaseListFragment {
    @BindView(R.id.ivMain)
    ImageView ivMain;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.mainLayout)
    View mainLayout;

    private WallpaperAdapter wallpaperAdapter;
    /**
     * Starts at 0, which matches the first wallpaper that loadWallpapers displays.
     */
    private int currentIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }


    @Override
    protected void initView() {
        wallpaperAdapter = new WallpaperAdapter();
        wallpaperAdapter.setOnItemClickListener(this::onWallpaperClick);
        list.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(wallpaperAdapter);
        list.setItemViewCacheSize(10);
        loadWallpapers();
    }
    private void onWallpaperClick(BaseQuickAdapter adapter, View view, int position) {
        currentIndex = position;
        showWallpaper(wallpaperAdapter.getItem(position));
    }

    // Uses a blurred copy of the image as the page background
    private void loadBlurBackground(String url) {
        // The bitmap is requested at 180 by 180, passed through BlurUtils.blur, and the result
        // becomes mainLayout's background once Glide delivers it.
        Glide.with(getActivity()).asBitmap().load(url).into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>(180, 180) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                BitmapDrawable bd = new BitmapDrawable(getResources(), BlurUtils.blur(getActivity(), resource, 12));
                mainLayout.setBackground(bd);
            }
        });
    }

    private void loadWallpapers() {
        try {
            InputStream is = getActivity().getAssets().open("fj.json");
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            is.close();
            String result = new String(buffer, Charset.forName("UTF-8"));
            // The anonymous TypeToken subclass keeps the generic type ArrayList<WallInfo> at run
            // time, so Gson builds WallInfo objects rather than maps.
            Type type = new TypeToken<ArrayList<WallInfo>>() {
            }.getType();
            List<WallInfo> list = new Gson().fromJson(result, type);
            wallpaperAdapter.setList(list);
            // The first item is shown at once. With an empty array, get(0) throws and the catch
            // prints it, leaving the adapter empty and no image shown.
            showWallpaper(list.get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showWallpaper(WallInfo wallInfo) {
        Glide.with(getContext())
                .load(wallInfo.getUrl())
                .placeholder(R.mipmap.img_default)
                .into(ivMain);
        // The main image and the background load separately from the same url.
        loadBlurBackground(wallInfo.getUrl());
    }

    @OnClick
    public void onViewClick(View view) {
        // Any view other than left that reaches this method is treated as the right control.
        if (R.id.left == view.getId()) {
            //左边
            if (currentIndex > 0) {
                // With 5 wallpapers the index stays within 0 to 4: left does nothing at 0 and
                // right does nothing at 4.
                currentIndex = currentIndex - 1;
                showWallpaper(wallpaperAdapter.getItem(currentIndex));
                // Scrolls the thumbnail list so the newly chosen item comes into view.
                list.scrollToPosition(currentIndex);
            }
        } else {
            //右边
            if (currentIndex < wallpaperAdapter.getItemCount() - 1) {
                currentIndex = currentIndex + 1;
                showWallpaper(wallpaperAdapter.getItem(currentIndex));
                list.scrollToPosition(currentIndex);
            }
        }
    }

    @OnClick
    public void goDetail(View view) {
        // Only the index is passed, not the WallInfo itself.
        ImgDetailActivity.start(getActivity(), currentIndex);
    }

    @Override
    protected void onItemSelected() {

    }

    @Override
    protected void onRetry() {

    }
}
