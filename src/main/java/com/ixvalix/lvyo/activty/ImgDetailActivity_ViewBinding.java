/*
 * Binds ImgDetailActivity's sliding RecyclerView and attaches a separate click listener to each of
 * the required back, set-wallpaper and download views. All three forward to onViewClick, which
 * tells them apart by view id. unbind clears the RecyclerView field and the target.
 */
package com.ixvalix.lvyo.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.wallpaper.SlidingRecyclerView;

public class ImgDetailActivity_ViewBinding implements Unbinder {
  private ImgDetailActivity target;

  public ImgDetailActivity_ViewBinding(ImgDetailActivity target, View source) {
    this.target = target;
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", SlidingRecyclerView.class);

    View view;
    // One local is reused for each required view, and the quoted method name appears in the
    // exception if an id is missing. Each listener is a DebouncingOnClickListener, so rapid repeat
    // taps reach onViewClick once.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetting, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDownload, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    target.rvImage = null;
    target = null;
  }
}
