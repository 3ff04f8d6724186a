/*
 * Exposes the background image and text view of the shake-win surprise layout as typed fields, and
 * provides static inflate and bind entry points. The one-argument forms use the default binding
 * component. The two-argument forms pass the layout id to the data binding runtime, which returns
 * the concrete subclass with both fields filled.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutShakeWinSurpriseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TTextView textView;

  /**
   * The concrete subclass calls this with the views it found in the inflated tree;
   * _localFieldCount is the number of observable fields the runtime tracks.
   */
  protected LayoutShakeWinSurpriseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImage, TTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.textView = textView;
  }

  @NonNull
  public static LayoutShakeWinSurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutShakeWinSurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutShakeWinSurpriseBinding>inflateInternal(inflater, R.layout.layout_shake_win_surprise, null, false, component);
  }

  public static LayoutShakeWinSurpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShakeWinSurpriseBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShakeWinSurpriseBinding)bind(component, view, R.layout.layout_shake_win_surprise);
  }
}
