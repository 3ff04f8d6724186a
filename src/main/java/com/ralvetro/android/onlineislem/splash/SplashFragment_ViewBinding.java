/*
 * Puts the required imageViewProgress view from the source into a SplashFragment and clears it
 * again on unbind. The target reference is set to null after the first unbind, so a second unbind
 * throws IllegalStateException.
 */
package com.ralvetro.android.onlineislem.splash;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;

public class SplashFragment_ViewBinding<T extends SplashFragment> implements Unbinder {
  protected T target;

  public SplashFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imageViewProgress = finder.findRequiredViewAsType(source, R.id.imageViewProgress, "field 'imageViewProgress'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewProgress = null;

    this.target = null;
  }
}
