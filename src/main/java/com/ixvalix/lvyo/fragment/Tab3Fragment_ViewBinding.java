/*
 * Finds Tab3Fragment's image, list and main layout in the inflated view. Taps on the image go to
 * goDetail, and taps on the left and right views go to onViewClick. unbind clears the three
 * fields.
 */
package com.ixvalix.lvyo.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvalix.lvyo.R;

public class Tab3Fragment_ViewBinding implements Unbinder {

    private Tab3Fragment target;

    public Tab3Fragment_ViewBinding(final Tab3Fragment target, View source) {
        this.target = target;
        target.ivMain = Utils.findRequiredViewAsType(source, R.id.ivMain, "field 'ivMain'", ImageView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.mainLayout = Utils.findRequiredView(source, R.id.mainLayout, "field 'mainLayout'");
        // A debouncing listener ignores a tap while another bound click's re-enable is still
        // queued on the main thread.
        target.ivMain.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goDetail(v);
            }
        });
        // One listener serves both left and right; onViewClick receives the tapped view, so it can
        // tell the two apart by id.
        DebouncingOnClickListener step = new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        };
        // left and right aren't kept in fields; only their click listeners are set.
        Utils.findRequiredView(source, R.id.left, "method 'onViewClick'").setOnClickListener(step);
        Utils.findRequiredView(source, R.id.right, "method 'onViewClick'").setOnClickListener(step);
    }

    /**
     * The click listeners stay on the views; only the fields and the target are cleared.
     */
    @Override
    public void unbind() {
        target.ivMain = null;
        target.list = null;
        target.mainLayout = null;
        target = null;
    }
}
