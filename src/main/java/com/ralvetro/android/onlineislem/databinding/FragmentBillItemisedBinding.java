/*
 * Declares the data-binding class for fragment_bill_itemised. It has public final fields for
 * thirteen of the layout's views, plus static inflate and bind helpers that pass the work to
 * ViewDataBinding. The class is abstract: the helpers return whatever object the data-binding
 * framework produces for this layout id, and a subclass fills these fields through the protected
 * constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentBillItemisedBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonDateSort;

  @NonNull
  public final Button buttonPriceSort;

  @NonNull
  public final Button buttonVolumeSort;

  @NonNull
  public final TCheckBox filterZeroCheckBox;

  @NonNull
  public final LinearLayout linearLayoutSolFilters;

  @NonNull
  public final LinearLayout linearLayoutSysabexFilters;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Spinner spinnerBillPeriod;

  @NonNull
  public final Spinner spinnerDirection;

  @NonNull
  public final Spinner spinnerServiceType;

  @NonNull
  public final Spinner spinnerServiceType2;

  @NonNull
  public final TTextView textViewItemizedWarning;

  /**
   * Protected, so only subclasses build it. _localFieldCount is the number of observable fields
   * the subclass tracks, and it is passed straight to ViewDataBinding along with the root view.
   */
  protected FragmentBillItemisedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDateSort, Button buttonPriceSort, Button buttonVolumeSort,
      TCheckBox filterZeroCheckBox, LinearLayout linearLayoutSolFilters,
      LinearLayout linearLayoutSysabexFilters, RecyclerView recyclerView, EditText searchEditText,
      Spinner spinnerBillPeriod, Spinner spinnerDirection, Spinner spinnerServiceType,
      Spinner spinnerServiceType2, TTextView textViewItemizedWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDateSort = buttonDateSort;
    this.buttonPriceSort = buttonPriceSort;
    this.buttonVolumeSort = buttonVolumeSort;
    this.filterZeroCheckBox = filterZeroCheckBox;
    this.linearLayoutSolFilters = linearLayoutSolFilters;
    this.linearLayoutSysabexFilters = linearLayoutSysabexFilters;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.spinnerBillPeriod = spinnerBillPeriod;
    this.spinnerDirection = spinnerDirection;
    this.spinnerServiceType = spinnerServiceType;
    this.spinnerServiceType2 = spinnerServiceType2;
    this.textViewItemizedWarning = textViewItemizedWarning;
  }

  @NonNull
  public static FragmentBillItemisedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default DataBindingComponent has been set app-wide, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillItemisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, then binds the new root; the explicit type
    // argument lets the result be returned without a cast.
    return ViewDataBinding.<FragmentBillItemisedBinding>inflateInternal(inflater, R.layout.fragment_bill_itemised, null, false, bindingComponent);
  }

  public static FragmentBillItemisedBinding bind(@NonNull View view) {
    // Makes the same default-component choice as inflate, applied to a view that is already
    // inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillItemisedBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds through the framework's mapping for fragment_bill_itemised, and the cast assumes that
    // mapping yields a FragmentBillItemisedBinding.
    return (FragmentBillItemisedBinding)bind(bindingComponent, view, R.layout.fragment_bill_itemised);
  }
}
