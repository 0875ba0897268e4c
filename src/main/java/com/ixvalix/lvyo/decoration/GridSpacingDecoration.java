/*
 * Adds gaps between the cells of a grid RecyclerView. Horizontal spacing is split per column so
 * all columns keep equal width, and vertical spacing goes above each item from the second row on.
 */
package com.ixvalix.lvyo.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int verticalSpacing;
    private int spacing;

    public GridSpacingDecoration(int spanCount, int verticalSpacing, int spacing) {
        this.spanCount = spanCount;
        this.verticalSpacing = verticalSpacing;
        this.spacing = spacing;
    }

    // Splits the horizontal spacing evenly over the columns; every row but the first gets top spacing
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // With spanCount 2 and spacing 16, column 0 gets left 0 and right 8, and column 1 gets
        // left 8 and right 0. That gives a 16 gap between columns and none at the outer edges.
        // With spanCount 1 both sides come out 0.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
