/*
 * Sets Tab2Fragment's list field to the RecyclerView with id list, throwing if it is missing or of
 * another type; unbind clears the field and the target.
 */
package com.ixvalix.lvyo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvalix.lvyo.R;

public class Tab2Fragment_ViewBinding implements Unbinder {

    private Tab2Fragment target;

    public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
        this.target = target;
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.list = null;
        target = null;
    }
}
