/*
 * Resolves AboutActivity's top bar and version label by id from the inflated view, failing at bind
 * time if either is missing or has another type. unbind clears both fields and then the target
 * reference, in that order.
 */
package com.ixvalix.lvyo.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvalix.lvyo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target.tvVersion = null;
    target = null;
  }
}
