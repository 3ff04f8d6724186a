/*
 * Declares the search-number card's one view and its two bindable values, number and checked.
 * Subclasses implement the setters; the getters return the last value stored. The static inflate
 * and bind methods build the binding from
 * layout_card_item_ms_digital_subcription_search_number_info, using the default component when
 * none is given, and cast the result to this type.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.ms_digital_subscription.R;

/**
 * Binding for the ms search-number card: one checked text view bound to the number and whether it
 * is the chosen one (written in the form data binding gives it; its Impl stands beside it).
 */
public abstract class LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedTextView;

  /**
   * The value is boxed so it can be null; the Impl unboxes null as false and shows the view
   * unchecked.
   */
  @Bindable
  protected Boolean mChecked;

  @Bindable
  protected String mNumber;

  protected LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CheckedTextView checkedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedTextView = checkedTextView;
  }

  /**
   * An implementation is expected to store the value in mChecked, because getChecked reads only
   * that field.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  @NonNull
  public static LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default data binding component. Following LayoutInflater rules, root only
    // supplies layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the view has no parent layout parameters until it is added
    // somewhere.
    return (LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_item_ms_digital_subcription_search_number_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_item_ms_digital_subcription_search_number_info, root, attachToRoot, component);
  }

  /**
   * Works only on a view already inflated from this card's layout, since the layout id is passed
   * through for the lookup.
   */
  public static LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_card_item_ms_digital_subcription_search_number_info);
  }
}
