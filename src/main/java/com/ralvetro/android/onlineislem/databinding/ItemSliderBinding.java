/*
 * Declares the abstract data-binding holder for the item_slider layout. It exposes the layout's
 * views as final fields, which the subclass constructor fills once. Static factories either
 * inflate item_slider or attach to a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with R.layout.item_slider.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public abstract class ItemSliderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutGift;

  /**
   * tSlider is a nested binding for an included layout, not a view; the subclass registers it as a
   * contained binding so that its bindings run along with this one's.
   */
  @NonNull
  public final LayoutSliderBinding tSlider;

  @NonNull
  public final TextView textViewGiftLabel;

  @NonNull
  public final TextView textViewGiftUnit;

  @NonNull
  public final TextView textViewGiftValue;

  @NonNull
  public final TextView textViewSliderType;

  @NonNull
  public final TextView textViewSliderUnit;

  @NonNull
  public final TextView textViewSliderValue;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches. The
   * view arguments arrive from the subclass in a fixed order and are stored unchanged.
   */
  protected ItemSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutGift, LayoutSliderBinding tSlider,
      TextView textViewGiftLabel, TextView textViewGiftUnit, TextView textViewGiftValue,
      TextView textViewSliderType, TextView textViewSliderUnit, TextView textViewSliderValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutGift = constraintLayoutGift;
    this.tSlider = tSlider;
    this.textViewGiftLabel = textViewGiftLabel;
    this.textViewGiftUnit = textViewGiftUnit;
    this.textViewGiftValue = textViewGiftValue;
    this.textViewSliderType = textViewSliderType;
    this.textViewSliderUnit = textViewSliderUnit;
    this.textViewSliderValue = textViewSliderValue;
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When it is false, root only
    // supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemSliderBinding>inflateInternal(inflater, R.layout.item_slider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemSliderBinding>inflateInternal(inflater, R.layout.item_slider, null, false, component);
  }

  public static ItemSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for view against R.layout.item_slider, and the result is cast to
    // this type.
    return (ItemSliderBinding)bind(component, view, R.layout.item_slider);
  }
}
