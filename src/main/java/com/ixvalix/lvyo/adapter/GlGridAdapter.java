/*
 * Reuses the horizontal adapter's title and image binding with the grid layout, then adds the
 * description.
 */
package com.ixvalix.lvyo.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.entity.GlEntity;

/**
 * Guides in the grid: image, title and description.
 */
public class GlGridAdapter extends GlHorizontalAdapter {
    public GlGridAdapter() {
        super(R.layout.item_gl_grid);
    }

    @Override
    protected void convert(BaseViewHolder holder, GlEntity item) {
        // item_gl_grid must also contain tvTitle and ivImage, since the parent binds them.
        super.convert(holder, item);
        holder.setText(R.id.tvDesc, item.getDescription());
    }
}
