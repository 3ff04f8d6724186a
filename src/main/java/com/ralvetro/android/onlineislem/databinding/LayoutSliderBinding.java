/*
 * Wraps the slider layout, exposes its SeekBar as a typed field, and offers static inflate and
 * bind entry points that go through the data binding runtime using the layout id. The one-argument
 * overloads supply the default binding component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public abstract class LayoutSliderBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekbar;

  protected LayoutSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbar = seekbar;
  }

  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToParent is false, so the root comes back detached for the
    // caller to place.
    return ViewDataBinding.<LayoutSliderBinding>inflateInternal(inflater, R.layout.layout_slider, null, false, component);
  }

  public static LayoutSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSliderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSliderBinding)bind(component, view, R.layout.layout_slider);
  }
}
