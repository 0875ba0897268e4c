package com.ixvalix.lvyo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.ixvalix.lvyo.R;

public class Tab2Fragment_ViewBinding implements Unbinder {

    public Tab2Fragment_ViewBinding(Tab2Fragment target, View source) {
        target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
    }

}
