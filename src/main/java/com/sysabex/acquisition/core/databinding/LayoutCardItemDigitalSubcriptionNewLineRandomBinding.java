/*
 * Declares the binding for the random-number card layout. It holds final references to its card,
 * root ConstraintLayout and checked label, and one bindable DigitalSubscriptionNewLineSearch
 * model. The setter is abstract, while the getter returns the stored field. The static inflate
 * methods build the concrete binding for this layout through ViewDataBinding.inflateInternal.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch;
import com.sysabex.acquisition.core.R;

/**
 * The view fields are public and final, so callers can reach each view directly but cannot swap
 * one after construction.
 */
public abstract class LayoutCardItemDigitalSubcriptionNewLineRandomBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final CheckedTextView textViewLabel;

  /**
   * The field is protected, so a concrete binding can store the model in its setter. The getter
   * below reads the same field.
   */
  @Bindable
  protected DigitalSubscriptionNewLineSearch mDigitalSubscriptionNewLineSearch;

  protected LayoutCardItemDigitalSubcriptionNewLineRandomBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView cardView, ConstraintLayout constraintLayoutRoot,
      CheckedTextView textViewLabel) {
    // Each view parameter is stored unchanged. The order of parameters fixes which view each field
    // receives.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.textViewLabel = textViewLabel;
  }

  /**
   * A concrete binding implements this setter to store the model and schedule a refresh.
   */
  public abstract void setDigitalSubscriptionNewLineSearch(
      @Nullable DigitalSubscriptionNewLineSearch digitalSubscriptionNewLineSearch);

  @Nullable
  public DigitalSubscriptionNewLineSearch getDigitalSubscriptionNewLineSearch() {
    return mDigitalSubscriptionNewLineSearch;
  }

  @NonNull
  public static LayoutCardItemDigitalSubcriptionNewLineRandomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload using the DataBindingUtil default component.
    // Root and attachToRoot keep their LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as an Object.
   */
  @Deprecated
  @NonNull
  public static LayoutCardItemDigitalSubcriptionNewLineRandomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id passed here decides which concrete binding inflateInternal returns, and the
    // cast relies on it.
    return ViewDataBinding.<LayoutCardItemDigitalSubcriptionNewLineRandomBinding>inflateInternal(inflater, R.layout.layout_card_item_digital_subcription_new_line_random, root, attachToRoot, component);
  }
}
