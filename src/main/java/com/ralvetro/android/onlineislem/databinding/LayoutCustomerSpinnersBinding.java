/*
 * Declares the spinner layout that a CustomerHistoryViewModel backs, as typed view fields plus a
 * bindable view model. Static factories either inflate the layout or bind a view that is already
 * inflated. Overloads without a component forward to the component form, using DataBindingUtil's
 * default component. The subclass implements setViewModel and decides how view model data reaches
 * the views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.customerHistory.viewModels.CustomerHistoryViewModel;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutCustomerSpinnersBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineCloseLeft;

  @NonNull
  public final Guideline guideLineLeft;

  @NonNull
  public final Guideline guideLineRight;

  @NonNull
  public final ConstraintLayout spinnerContainer;

  @NonNull
  public final AppCompatSpinner spinnerHistory;

  @NonNull
  public final ConstraintLayout subSpinnerContainer;

  @NonNull
  public final AppCompatSpinner subSpinnerHistory;

  @NonNull
  public final TTextView textViewSpinnerTitle;

  @NonNull
  public final TTextView textViewSubSpinnerTitle;

  /**
   * Set through setViewModel. It is protected so the implementation can read it when bindings run.
   */
  @Bindable
  protected CustomerHistoryViewModel viewModel;

  /**
   * All nine views arrive already found and cast. Each is assigned once to a final field, so the
   * public fields never change after construction.
   */
  protected LayoutCustomerSpinnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLineCloseLeft, Guideline guideLineLeft, Guideline guideLineRight,
      ConstraintLayout spinnerContainer, AppCompatSpinner spinnerHistory,
      ConstraintLayout subSpinnerContainer, AppCompatSpinner subSpinnerHistory,
      TTextView textViewSpinnerTitle, TTextView textViewSubSpinnerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineCloseLeft = guideLineCloseLeft;
    this.guideLineLeft = guideLineLeft;
    this.guideLineRight = guideLineRight;
    this.spinnerContainer = spinnerContainer;
    this.spinnerHistory = spinnerHistory;
    this.subSpinnerContainer = subSpinnerContainer;
    this.subSpinnerHistory = subSpinnerHistory;
    this.textViewSpinnerTitle = textViewSpinnerTitle;
    this.textViewSubSpinnerTitle = textViewSubSpinnerTitle;
  }

  public abstract void setViewModel(@Nullable CustomerHistoryViewModel viewModel);

  @NonNull
  public static LayoutCustomerSpinnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so the result is the same as the deprecated overload with
    // DataBindingUtil's global component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used for rare cases and prefer the other calls that do not require a
   * component.
   */
  @Deprecated
  @NonNull
  public static LayoutCustomerSpinnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to its
    // container. Because there is no parent, root-level layout params are not resolved at
    // inflation.
    return ViewDataBinding.<LayoutCustomerSpinnersBinding>inflateInternal(inflater, R.layout.layout_customer_spinners, null, false, component);
  }

  public static LayoutCustomerSpinnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used for rare cases and prefer the other calls that do not require a
   * component.
   */
  @Deprecated
  public static LayoutCustomerSpinnersBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the data binding library which binding to build for an already inflated
    // view, and the result is then cast to this type.
    return (LayoutCustomerSpinnersBinding)bind(component, view, R.layout.layout_customer_spinners);
  }
}
