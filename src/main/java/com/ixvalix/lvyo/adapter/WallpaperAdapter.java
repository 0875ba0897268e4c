/*
 * Shows each wallpaper as a thumbnail loaded from its URL with Glide, with a default image while
 * loading.
 */
package com.ixvalix.lvyo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.entity.WallInfo;

/**
 * Wallpaper thumbnails in the horizontal list.
 */
public class WallpaperAdapter extends BaseQuickAdapter<WallInfo, BaseViewHolder> {
    public WallpaperAdapter() {
        super(R.layout.item_wallpaper);
    }

    @Override
    protected void convert(BaseViewHolder holder, WallInfo item) {
        // item_wallpaper must hold an ImageView with id ivImage, or the cast fails.
        Glide.with(getContext()).load(item.getUrl()).placeholder(R.mipmap.img_default).into((ImageView) holder.getView(R.id.ivImage));
    }
}
