/*
 * Gives typed access to the card, the inner linear layout and the triangle view of
 * dynamic_tooltip_layout. The static inflate and bind methods pass that layout id and a binding
 * component to ViewDataBinding, which creates the concrete subclass and supplies the views to the
 * constructor. The overloads without a component use DataBindingUtil's default one.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public abstract class DynamicTooltipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final View triangle;

  /**
   * Keeps final references to the three views. The root view is not exposed as a field of this
   * class.
   */
  public DynamicTooltipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView2, LinearLayout lytMain, View triangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.lytMain = lytMain;
    this.triangle = triangle;
  }

  @NonNull
  public static DynamicTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DynamicTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id used is dynamic_tooltip_layout, so view is expected to be the root of that
   * layout.
   */
  public static DynamicTooltipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DynamicTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters from a parent are not applied to the root when
    // inflating.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dynamic_tooltip_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DynamicTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dynamic_tooltip_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static DynamicTooltipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DynamicTooltipLayoutBinding)bind(component, view, R.layout.dynamic_tooltip_layout);
  }
}
