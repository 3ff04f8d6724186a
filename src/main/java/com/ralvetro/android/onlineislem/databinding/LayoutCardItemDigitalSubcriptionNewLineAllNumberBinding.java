/*
 * Declares the typed view holder for the new-line number search card. It keeps final references to
 * the card, its label, the masked input, the search button, two constraint containers and two
 * guidelines, plus one bindable search model. Callers get an instance through inflate or bind.
 * Both target the same layout resource and return the concrete subclass that the data binding
 * runtime picks. Passing a model to setDigitalSubscriptionNewLineSearch makes that subclass
 * schedule a rebind, which copies model text onto the views.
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
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TMaskedEditText;
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch;

public abstract class LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding extends ViewDataBinding {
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
   * Holds the latest search model and may be null. The subclass reads it during each rebind, and a
   * null model sends null text to the label and the button.
   */
  @Bindable
  protected DigitalSubscriptionNewLineSearch mDigitalSubscriptionNewLineSearch;

  /**
   * Passes the binding component, root and local field count to the base class unchanged, then
   * stores each view that was already resolved from the inflated hierarchy.
   */
  protected LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TButton buttonSearchNumber, CardView cardView,
      ConstraintLayout constraintLayoutExpandable, ConstraintLayout constraintLayoutRoot,
      TMaskedEditText editTextMask, Guideline guidelineEnd, Guideline guidelineStart,
      CheckedTextView textViewLabel) {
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
   * Implemented by the concrete binding, which stores the model, sets its dirty bit and requests a
   * rebind. Null is accepted.
   */
  public abstract void setDigitalSubscriptionNewLineSearch(
      @Nullable DigitalSubscriptionNewLineSearch digitalSubscriptionNewLineSearch);

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated entry point that the other inflate overloads route through. The explicit component
   * is handed straight to the base inflater together with this layout's resource id.
   */
  @Deprecated
  @NonNull
  public static LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_item_digital_subcription_new_line_all_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * in a hierarchy itself.
   */
  @NonNull
  public static LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding>inflateInternal(inflater, R.layout.layout_card_item_digital_subcription_new_line_all_number, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class result to this type. The cast holds only for a view inflated from this
   * layout resource.
   */
  @Deprecated
  public static LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding)bind(component, view, R.layout.layout_card_item_digital_subcription_new_line_all_number);
  }
}
