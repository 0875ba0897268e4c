/*
 * Connects HomeFragment's list1, list2 and banner fields to the views with those ids inside the
 * given view, and unbind sets them back to null. findRequiredViewAsType throws an error naming the
 * field if a view is missing or of the wrong type.
 */
package com.ixvalix.lvyo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvalix.lvyo.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {

    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;
        target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    }

    @Override
    public void unbind() {
        target.list2 = null;
        target.list1 = null;
        target.banner = null;
        target = null;
    }
}
