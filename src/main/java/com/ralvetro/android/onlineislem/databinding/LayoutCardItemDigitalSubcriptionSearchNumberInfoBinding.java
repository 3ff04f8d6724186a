/*
 * Declares a card layout made of one CheckedTextView with two bindable values, a Boolean checked
 * state and a String, plus static entry points that build the binding. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with the same layout resource, and every bind overload
 * reaches ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is used where no component
 * is passed. A subclass implements the two setters and copies the values into checkedTextView.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public abstract class LayoutCardItemDigitalSubcriptionSearchNumberInfoBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkedTextView;

  /**
   * Boxed so it can hold null. The implementation turns null into false when it applies the value
   * to the view.
   */
  @Bindable
  protected Boolean mChecked;

  /**
   * Holds the text shown by checkedTextView. It is independent of mChecked, and setting one
   * refreshes only the view property that depends on it.
   */
  @Bindable
  protected String mStr;

  /**
   * The single view is exposed as checkedTextView; no other views are kept.
   */
  protected LayoutCardItemDigitalSubcriptionSearchNumberInfoBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CheckedTextView checkedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedTextView = checkedTextView;
  }

  /**
   * Like setStr, the implementation stores the value and requests a rebind instead of updating the
   * view at once.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setStr(@Nullable String str);

  @NonNull
  public static LayoutCardItemDigitalSubcriptionSearchNumberInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must place the returned root view itself.
   */
  @NonNull
  public static LayoutCardItemDigitalSubcriptionSearchNumberInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardItemDigitalSubcriptionSearchNumberInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutCardItemDigitalSubcriptionSearchNumberInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_item_digital_subcription_search_number_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCardItemDigitalSubcriptionSearchNumberInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LayoutCardItemDigitalSubcriptionSearchNumberInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_card_item_digital_subcription_search_number_info, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from this layout. The layout id selects the binding to
   * create.
   */
  public static LayoutCardItemDigitalSubcriptionSearchNumberInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardItemDigitalSubcriptionSearchNumberInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCardItemDigitalSubcriptionSearchNumberInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_card_item_digital_subcription_search_number_info);
  }
}
