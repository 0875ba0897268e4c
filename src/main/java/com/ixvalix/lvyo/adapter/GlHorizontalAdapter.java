/*
 * Binds each guide's title and loads its image from a URL with Glide, showing a default picture
 * until it arrives. Subclasses swap the item layout through the protected constructor.
 */
package com.ixvalix.lvyo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.entity.GlEntity;

/**
 * Guides in the horizontal list: image and title.
 */
public class GlHorizontalAdapter extends BaseQuickAdapter<GlEntity, BaseViewHolder> {
    public GlHorizontalAdapter() {
        this(R.layout.item_gl_horizontal);
    }

    protected GlHorizontalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GlEntity item) {
        holder.setText(R.id.tvTitle, item.getTitle());
        // ivImage must be an ImageView in whichever layout is used, or the cast fails.
        Glide.with(getContext()).load(item.getImgUrl()).placeholder(R.mipmap.img_default).into((ImageView) holder.getView(R.id.ivImage));
    }
}
