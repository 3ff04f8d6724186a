/*
 * Declares the step indicator layout's views and its bindable int step, with an abstract setStep
 * that the header binding calls in its executeBindings to forward its own step. The five numbered
 * text fields are plain references. The fourth is typed as TextView rather than TTextView, so only
 * TextView members are reachable through it.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;

import com.ralvetro.core.customview.TTextView;

public abstract class LayoutMsDigitalSubscriptionStepIndicatorBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TTextView TTextView1;

  @NonNull
  public final TTextView TTextView2;

  @NonNull
  public final TTextView TTextView3;

  @NonNull
  public final TextView TTextView4;

  @NonNull
  public final TTextView TTextView5;

  @NonNull
  public final AppCompatImageButton imageViewProcessArrowDown;

  /**
   * Holds 0 until setStep is first called.
   */
  @Bindable
  protected int mStep;

  protected LayoutMsDigitalSubscriptionStepIndicatorBinding(Object _bindingComponent, View _root,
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
}
