/*
 * Exposes five views of the toggle bar layout as fields of an abstract data binding: a FrameLayout
 * switch, an indicator view, a TabLayout, a background view and a ViewPager. A generated subclass
 * assigns them. The static methods inflate or bind through the default component and this layout's
 * id, and the library picks that concrete class.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralvetro.android.onlineislem.R;

public abstract class LayoutToggleSimpleBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutSwitch;

  @NonNull
  public final View indicator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabSwitchBackgroundView;

  @NonNull
  public final ViewPager tempViewPager;

  /**
   * The generated subclass calls this with views cast from its bindings array; a local field count
   * of zero means nothing is observed.
   */
  protected LayoutToggleSimpleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutSwitch, View indicator, TabLayout tabLayout,
      View tabSwitchBackgroundView, ViewPager tempViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutSwitch = frameLayoutSwitch;
    this.indicator = indicator;
    this.tabLayout = tabLayout;
    this.tabSwitchBackgroundView = tabSwitchBackgroundView;
    this.tempViewPager = tempViewPager;
  }

  @NonNull
  public static LayoutToggleSimpleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null when the app never set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToggleSimpleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and is not attached, so the caller adds it to a
    // container.
    return ViewDataBinding.<LayoutToggleSimpleBarBinding>inflateInternal(inflater, R.layout.layout_toggle_simple_bar, null, false, component);
  }

  public static LayoutToggleSimpleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToggleSimpleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to the right implementation before the cast.
    return (LayoutToggleSimpleBarBinding)bind(component, view, R.layout.layout_toggle_simple_bar);
  }
}
