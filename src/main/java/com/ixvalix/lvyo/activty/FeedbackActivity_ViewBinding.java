/*
 * Binds FeedbackActivity's top bar by id and puts a click listener on the required submit view
 * that forwards to onClick. unbind clears the top bar field and the target.
 */
package com.ixvalix.lvyo.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvalix.lvyo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);

    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    // A DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    target.topBar = null;
    target = null;
  }
}
