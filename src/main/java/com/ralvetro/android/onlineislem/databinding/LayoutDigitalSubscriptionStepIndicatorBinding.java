/*
 * Declares the view handles of the step indicator layout and a bindable step number, and leaves
 * setStep to a subclass. It is inflated from its own layout resource or bound to an existing tree.
 * The header binding includes it, forwards the step through setStep, and then runs its bindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutDigitalSubscriptionStepIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final TTextView TTextView1;

  @NonNull
  public final TTextView TTextView2;

  @NonNull
  public final TTextView TTextView3;

  /**
   * Typed as a plain TextView, unlike its neighbours, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView TTextView4;

  @NonNull
  public final TTextView TTextView5;

  @NonNull
  public final AppCompatImageButton imageViewProcessArrowDown;

  /**
   * Holds the value given to setStep. As an int field it starts at 0.
   */
  @Bindable
  protected int mStep;

  protected LayoutDigitalSubscriptionStepIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView TTextView1, TTextView TTextView2, TTextView TTextView3,
      TextView TTextView4, TTextView TTextView5, AppCompatImageButton imageViewProcessArrowDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TTextView1 = TTextView1;
    this.TTextView2 = TTextView2;
    this.TTextView3 = TTextView3;
    this.TTextView4 = TTextView4;
    this.TTextView5 = TTextView5;
    this.imageViewProcessArrowDown = imageViewProcessArrowDown;
  }

  public abstract void setStep(int step);

  @NonNull
  public static LayoutDigitalSubscriptionStepIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the tree with no parent and without attaching, so the caller places the root view.
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static LayoutDigitalSubscriptionStepIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutDigitalSubscriptionStepIndicatorBinding>inflateInternal(inflater, R.layout.layout_digital_subscription_step_indicator, null, false, component);
  }

  public static LayoutDigitalSubscriptionStepIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library result for this layout resource, so the view must come from that layout.
   */
  @Deprecated
  public static LayoutDigitalSubscriptionStepIndicatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutDigitalSubscriptionStepIndicatorBinding)bind(component, view, R.layout.layout_digital_subscription_step_indicator);
  }
}
