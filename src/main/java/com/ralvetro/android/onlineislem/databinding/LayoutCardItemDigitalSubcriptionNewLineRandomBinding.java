/*
 * Declares the views and the single bindable search value for a card item layout, and gives static
 * entry points that build a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout resource, and every bind overload ends in
 * ViewDataBinding.bind. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setSearch and the code that copies
 * the search label into textViewInfo.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch;

public abstract class LayoutCardItemDigitalSubcriptionNewLineRandomBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Holds the last value given to setSearch, which the implementation reads during its binding
   * pass. Assigning the field directly sets no dirty bit and requests no rebind, so the view would
   * not change.
   */
  @Bindable
  protected DigitalSubscriptionNewLineSearch mSearch;

  @NonNull
  public final CheckedTextView textViewInfo;

  /**
   * The three views arrive already located by the subclass and are stored once. _localFieldCount
   * is passed to ViewDataBinding unchanged.
   */
  protected LayoutCardItemDigitalSubcriptionNewLineRandomBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CardView cardView, ConstraintLayout constraintLayout,
      CheckedTextView textViewInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.textViewInfo = textViewInfo;
  }

  /**
   * The implementation stores the value and schedules a rebind instead of writing to the view at
   * once.
   */
  public abstract void setSearch(@Nullable DigitalSubscriptionNewLineSearch search);

  @NonNull
  public static LayoutCardItemDigitalSubcriptionNewLineRandomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static LayoutCardItemDigitalSubcriptionNewLineRandomBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardItemDigitalSubcriptionNewLineRandomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutCardItemDigitalSubcriptionNewLineRandomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_item_digital_subcription_new_line_random, null, false, component);
  }

  /**
   * The cast holds only because this layout resource is tied to this binding type.
   */
  @Deprecated
  @NonNull
  public static LayoutCardItemDigitalSubcriptionNewLineRandomBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutCardItemDigitalSubcriptionNewLineRandomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_item_digital_subcription_new_line_random, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. The layout id tells ViewDataBinding
   * which binding to create for it.
   */
  public static LayoutCardItemDigitalSubcriptionNewLineRandomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardItemDigitalSubcriptionNewLineRandomBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCardItemDigitalSubcriptionNewLineRandomBinding)ViewDataBinding.bind(component, view, R.layout.layout_card_item_digital_subcription_new_line_random);
  }
}
