/*
 * Binds GlDetailActivity's top bar and the ProgressWebView used for the article body, each
 * required by id and type. unbind nulls both fields and the target.
 */
package com.ixvalix.lvyo.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvalix.lvyo.R;
import com.ixvalix.lvyo.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class GlDetailActivity_ViewBinding implements Unbinder {
  private GlDetailActivity target;

  public GlDetailActivity_ViewBinding(GlDetailActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.tvContent = null;
    target = null;
  }
}
