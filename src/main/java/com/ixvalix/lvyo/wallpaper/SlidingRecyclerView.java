/*
 * Sets itself up with a horizontal, non-reversed linear layout and a PagerSnapHelper, so each drag
 * or fling comes to rest centred on a single item.
 */
package com.ixvalix.lvyo.wallpaper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal RecyclerView that pages one full-screen item at a time.
 */
public class SlidingRecyclerView extends RecyclerView {
    public SlidingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
