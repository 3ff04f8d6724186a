/*
 * Declares the data-binding base class for one layout, with seven public view fields that run from
 * a root ConstraintLayout to a TabLayout and a ViewPager. A concrete subclass sets these fields
 * once through the protected constructor. The static inflate and bind methods use
 * DataBindingUtil's default component when no component is given. They delegate to
 * ViewDataBinding, which creates the binding class registered for this layout id, and the result
 * is cast back to this type.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralvetro.android.onlineislem.R;

public abstract class LayoutToggleAppModeBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView modeIcon;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking of
   * observed fields. The view arguments are stored exactly as given.
   */
  protected LayoutToggleAppModeBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout contentFrame,
      AppCompatImageView modeIcon, View topDivider, TabLayout tabLayout, View bottomDivider,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentFrame = contentFrame;
    this.modeIcon = modeIcon;
    this.topDivider = topDivider;
    this.tabLayout = tabLayout;
    this.bottomDivider = bottomDivider;
    this.viewPager = viewPager;
  }

  @NonNull
  public static LayoutToggleAppModeBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToggleAppModeBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attach false mean the root is inflated with no parent layout params and is
    // left unattached for the caller to place.
    return ViewDataBinding.<LayoutToggleAppModeBarBinding>inflateInternal(inflater, R.layout.layout_toggle_app_mode_bar, null, false, component);
  }

  public static LayoutToggleAppModeBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToggleAppModeBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutToggleAppModeBarBinding)bind(component, view, R.layout.layout_toggle_app_mode_bar);
  }
}
