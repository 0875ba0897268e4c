package com.ixvalix.lvyo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.ixvalix.lvyo.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        target.list2 = c.c(source, R.id.list2, "field 'list2'", RecyclerView.class);
        target.list1 = c.c(source, R.id.list1, "field 'list1'", RecyclerView.class);
        target.banner = c.c(source, R.id.banner, "field 'banner'", Banner.class);
    }

}
