/*
 * Shows each BizhiInfo's image as a full-size, centre-cropped ImageView page loaded with Glide. It
 * watches the RecyclerView it is attached to, so the listener hears of a new page only when a drag
 * ends on a page other than the one it started on. The page is read through a LinearLayoutManager,
 * which the RecyclerView must use, as SlidingRecyclerView does.
 */
package com.ixvalix.lvyo.wallpaper;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.entity.BizhiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen wallpaper pages; tells the listener when the user settles on another page.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.PageHolder> {
    public interface OnPageChangeListener {
        void onPageChanged(int position);
    }

    public List<BizhiInfo> data = new ArrayList<>();
    private final Context context;
    private final OnPageChangeListener listener;
    /**
     * The fully visible page when the last drag began; NO_POSITION until the first drag.
     */
    private int dragStartPage = RecyclerView.NO_POSITION;

    public WallpaperAdapter(Context context, OnPageChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setList(List<BizhiInfo> list) {
        // The given list is used as it is, so later changes to it need another notify.
        data = list;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                // Read on every state change; mid-scroll, with no page fully visible, this is
                // NO_POSITION.
                int page = ((LinearLayoutManager) view.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dragStartPage = page;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && page != RecyclerView.NO_POSITION && page != dragStartPage) {
                    listener.onPageChanged(page);
                }
            }
        });
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        // Matches the parent in both directions, so each page fills the list and one swipe moves
        // one page.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        // The cast holds because onCreateViewHolder always makes the item view an ImageView.
        Glide.with(context).load(data.get(position).getUrl()).placeholder(R.mipmap.img_default).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
