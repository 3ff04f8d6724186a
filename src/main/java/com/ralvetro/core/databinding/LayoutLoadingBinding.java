/*
 * Abstract holder for a loading layout with a single image view, imageViewProgress. The protected
 * constructor sets up the base class and then stores that view; no data is bound.
 */
package com.ralvetro.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLoadingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewProgress;

  protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProgress = imageViewProgress;
  }
}
