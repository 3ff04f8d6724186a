/*
 * Declares a data-binding holder for a progress layout with a header, five step labels, two
 * dividers and a guideline. It also holds bindable state: a title, a step object and three-state
 * Boolean flags. The inflate and bind methods all go through ViewDataBinding with the layout id.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The class is
 * abstract, so the object returned comes from ViewDataBinding and supplies the setters declared
 * here.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.digitalsubscription.ProgressStepDto;

public abstract class ItemBottomsheetProcessBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TTextView textViewHeader;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final TTextView textViewStepOne;

  @NonNull
  public final TTextView textViewStepTwo;

  @NonNull
  public final TTextView textViewStepThree;

  @NonNull
  public final TTextView textViewStepFour;

  @NonNull
  public final TTextView textViewStepFive;

  @NonNull
  public final View viewDividerOne;

  @NonNull
  public final View viewDividerTwo;

  @Bindable
  protected Boolean mActive;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mCompleted;

  @Bindable
  protected Boolean mInProgress;

  @Bindable
  protected Boolean mPending;

  @Bindable
  protected ProgressStepDto mStep;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
   * observable values; the views arrive already found, so this constructor does no lookups.
   */
  protected ItemBottomsheetProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TTextView textViewHeader, LinearLayout layoutProgress,
      TTextView textViewStepOne, TTextView textViewStepTwo, TTextView textViewStepThree,
      TTextView textViewStepFour, TTextView textViewStepFive, View viewDividerOne,
      View viewDividerTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.textViewHeader = textViewHeader;
    this.layoutProgress = layoutProgress;
    this.textViewStepOne = textViewStepOne;
    this.textViewStepTwo = textViewStepTwo;
    this.textViewStepThree = textViewStepThree;
    this.textViewStepFour = textViewStepFour;
    this.textViewStepFive = textViewStepFive;
    this.viewDividerOne = viewDividerOne;
    this.viewDividerTwo = viewDividerTwo;
  }

  /**
   * Declared abstract here, so a call dispatches to the concrete binding object that inflate or
   * bind returned, which stores the value and updates the views.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setActive(@Nullable Boolean active);

  public abstract void setCompleted(@Nullable Boolean completed);

  public abstract void setInProgress(@Nullable Boolean inProgress);

  public abstract void setPending(@Nullable Boolean pending);

  public abstract void setStep(@Nullable ProgressStepDto step);

  @NonNull
  public static ItemBottomsheetProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil, so callers need not supply one; the
    // deprecated overload below takes an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomsheetProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates item_bottomsheet_process with no parent and returns the binding for
    // that layout.
    return ViewDataBinding.<ItemBottomsheetProcessBinding>inflateInternal(inflater, R.layout.item_bottomsheet_process, null, false, component);
  }

  @NonNull
  public static ItemBottomsheetProcessBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateAndAttach(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBottomsheetProcessBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Unlike the plain view bindings, attaching is delegated here: attachToParent is passed
    // through to the inflater instead of a separate addView call.
    return ViewDataBinding.<ItemBottomsheetProcessBinding>inflateInternal(inflater, R.layout.item_bottomsheet_process, parent, attachToParent, component);
  }

  public static ItemBottomsheetProcessBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomsheetProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind checks the view against the layout id and returns a general
    // ViewDataBinding, which is cast to this type.
    return (ItemBottomsheetProcessBinding)bind(component, view, R.layout.item_bottomsheet_process);
  }
}
