package com.ixvalix.lvyo.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.util.video.VideoItem;

/**
 * Video clips in the two-column grid: a plain cover and the title.
 */
public class VideoAdapter extends BaseQuickAdapter<VideoItem, BaseViewHolder> {
    public VideoAdapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoItem item) {
        holder.setText(R.id.tvTitle, item.getTitle());
    }
}
