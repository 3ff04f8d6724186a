/*
 * Declares the binding for the last-four-digit search card layout. It holds final references to
 * eight views and one bindable DigitalSubscriptionNewLineSearch model. The setter is abstract, so
 * a concrete binding can record the change and write the model's values into the views. The static
 * inflate methods build that binding through ViewDataBinding.inflateInternal for this layout id.
 */
package com.sysabex.acquisition.core.databinding;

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

import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TMaskedEditText;
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch;
import com.sysabex.acquisition.core.R;

/**
 * The view fields are public and final. Callers can reach any view directly, but cannot replace
 * one after construction.
 */
public abstract class LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonSearchNumber;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayoutExpandable;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final TMaskedEditText editTextMask;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final CheckedTextView textViewLabel;

  /**
   * The field is protected, so a concrete binding can store the model before it requests a rebind.
   * The getter only reads it back.
   */
  @Bindable
  protected DigitalSubscriptionNewLineSearch mDigitalSubscriptionNewLineSearch;

  protected LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TButton buttonSearchNumber, CardView cardView,
      ConstraintLayout constraintLayoutExpandable, ConstraintLayout constraintLayoutRoot,
      TMaskedEditText editTextMask, Guideline guidelineEnd, Guideline guidelineStart,
      CheckedTextView textViewLabel) {
    // Each view parameter is stored unchanged. The order of parameters fixes which view each field
    // receives.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearchNumber = buttonSearchNumber;
    this.cardView = cardView;
    this.constraintLayoutExpandable = constraintLayoutExpandable;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.editTextMask = editTextMask;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.textViewLabel = textViewLabel;
  }

  /**
   * This setter is the only write path this class offers. Setting the field any other way would
   * not schedule a refresh of the views.
   */
  public abstract void setDigitalSubscriptionNewLineSearch(
      @Nullable DigitalSubscriptionNewLineSearch digitalSubscriptionNewLineSearch);

  @Nullable
  public DigitalSubscriptionNewLineSearch getDigitalSubscriptionNewLineSearch() {
    return mDigitalSubscriptionNewLineSearch;
  }

  @NonNull
  public static LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload using the DataBindingUtil default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here decides which concrete binding inflateInternal returns, and the
    // cast relies on it.
    return ViewDataBinding.<LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding>inflateInternal(inflater, R.layout.layout_card_item_digital_subcription_new_line_last_four_digit, root, attachToRoot, component);
  }
}
