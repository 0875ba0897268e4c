/*
 * Wires LauncherActivity's splash container from the inflated layout when constructed, and clears
 * it in unbind so the activity no longer holds that view.
 */
package com.ixvalix.lvyo.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvalix.lvyo.R;

/**
 * Binds the container that the splash ad is shown in.
 */
public class LauncherActivity_ViewBinding implements Unbinder {
  private LauncherActivity target;

  public LauncherActivity_ViewBinding(LauncherActivity target, View source) {
    this.target = target;
    // Throws, naming mSplashContainer, when the layout lacks splash_container or it isn't a
    // FrameLayout.
    target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    target.mSplashContainer = null;
    target = null;
  }
}
