/*
 * Declares the view fields and the bindable DigitalSubscriptionNewLineSearch variable for a card
 * with a label, a masked edit text, a submit button and layout helpers, plus static factories.
 * Each inflate and bind overload goes through ViewDataBinding, which maps the layout to the
 * concrete subclass, so setSubscriptionSearch is left abstract for that subclass. The overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TMaskedEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch;

public abstract class LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding extends ViewDataBinding {
  @NonNull
  public final TButton submitButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout expandableLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TMaskedEditText maskEditText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final CheckedTextView labelView;

  /**
   * The field is protected so the subclass can read it during binding. The code here assigns it
   * only through setSubscriptionSearch.
   */
  @Bindable
  protected DigitalSubscriptionNewLineSearch mSubscriptionSearch;

  /**
   * _localFieldCount is the number of observable fields the base class tracks. The views passed in
   * must already be found and cast by the subclass.
   */
  protected LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TButton submitButton, CardView cardView,
      ConstraintLayout expandableLayout, ConstraintLayout rootLayout,
      TMaskedEditText maskEditText, Guideline guidelineEnd, Guideline guidelineStart,
      CheckedTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cardView = cardView;
    this.expandableLayout = expandableLayout;
    this.rootLayout = rootLayout;
    this.maskEditText = maskEditText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.labelView = labelView;
  }

  /**
   * Implementations store the value, mark the binding dirty and schedule a rebind. null is
   * allowed.
   */
  public abstract void setSubscriptionSearch(@Nullable DigitalSubscriptionNewLineSearch subscriptionSearch);

  @NonNull
  public static LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // getDefaultComponent gives the default DataBindingComponent set for the app, which may be
    // null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal both inflates and binds the layout. The cast holds only because this layout
    // id maps to a subclass of this type.
    return (LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_item_digital_subcription_new_line_last_four_digit, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so it gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the view is not attached and gets no parent layout
    // params.
    return (LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_item_digital_subcription_new_line_last_four_digit, null, false, component);
  }

  public static LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding bind(@NonNull View view) {
    // bind works on a view that is already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind checks the view against the given layout id and returns the binding of
    // the matching subclass.
    return (LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding)ViewDataBinding.bind(component, view, R.layout.layout_card_item_digital_subcription_new_line_last_four_digit);
  }
}
