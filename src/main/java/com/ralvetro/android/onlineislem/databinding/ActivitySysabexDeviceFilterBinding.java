/*
 * Declares typed handles for the device filter screen: a header with back and clear-all buttons,
 * category and brand filter lists, a minimum and maximum price pair with unit labels and error
 * text, three switches, and an apply button in a card. Every field is final and set once by the
 * protected constructor. Callers never call that constructor; they get an instance from inflate,
 * which inflates the layout and lets the data binding library build the matching subclass, or from
 * bind, which wraps a view that already exists. The one-argument forms of both pass on the
 * library's default binding component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TFilterEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Binding for activity_sysabex_device_filter; the Impl subclass supplies the view lookups, and
 * this base only holds the fields and the static entry points.
 */
public abstract class ActivitySysabexDeviceFilterBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonApplyFilter;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final TButton buttonClearAll;

  @NonNull
  public final TButton buttonClearPrice;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TFilterEditText editTextMaxPrice;

  @NonNull
  public final TFilterEditText editTextMinPrice;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Built with LayoutItemFilterBinding.bind over the view the subclass maps for it; the subclass
   * passes null here when that view is absent.
   */
  @NonNull
  public final LayoutItemFilterBinding layoutBrands;

  @NonNull
  public final LayoutItemFilterBinding layoutCategories;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutPriceInputs;

  @NonNull
  public final NestedScrollView layoutRoot;

  @NonNull
  public final SwitchCompat switchContracted;

  @NonNull
  public final SwitchCompat switchDiscountProduct;

  @NonNull
  public final SwitchCompat switchStockedProduct;

  @NonNull
  public final TTextView textViewMaxPriceUnit;

  @NonNull
  public final TTextView textViewMinPriceUnit;

  @NonNull
  public final TTextView textViewPriceError;

  @NonNull
  public final TTextView textViewPriceTitle;

  @NonNull
  public final View view5;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerPrice;

  @NonNull
  public final View viewPriceBadge;

  /**
   * Arguments come in the same order as the fields, which is alphabetical by name. Several share a
   * type, so swapping two TButton or TTextView arguments still compiles but wires the wrong views.
   * _localFieldCount is the number of observed local fields the subclass tracks.
   */
  protected ActivitySysabexDeviceFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonApplyFilter, Button buttonBack, TButton buttonClearAll,
      TButton buttonClearPrice, MaterialCardView cardView, TFilterEditText editTextMaxPrice,
      TFilterEditText editTextMinPrice, Guideline guidelineEnd, Guideline guidelineStart,
      LayoutItemFilterBinding layoutBrands, LayoutItemFilterBinding layoutCategories,
      ConstraintLayout layoutHeader, ConstraintLayout layoutPrice,
      ConstraintLayout layoutPriceInputs, NestedScrollView layoutRoot,
      SwitchCompat switchContracted, SwitchCompat switchDiscountProduct,
      SwitchCompat switchStockedProduct, TTextView textViewMaxPriceUnit,
      TTextView textViewMinPriceUnit, TTextView textViewPriceError, TTextView textViewPriceTitle,
      View view5, View viewDivider, View viewDividerPrice, View viewPriceBadge) {
    // The superclass records the component, root and local-field count before any field here is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApplyFilter = buttonApplyFilter;
    this.buttonBack = buttonBack;
    this.buttonClearAll = buttonClearAll;
    this.buttonClearPrice = buttonClearPrice;
    this.cardView = cardView;
    this.editTextMaxPrice = editTextMaxPrice;
    this.editTextMinPrice = editTextMinPrice;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutBrands = layoutBrands;
    this.layoutCategories = layoutCategories;
    this.layoutHeader = layoutHeader;
    this.layoutPrice = layoutPrice;
    this.layoutPriceInputs = layoutPriceInputs;
    this.layoutRoot = layoutRoot;
    this.switchContracted = switchContracted;
    this.switchDiscountProduct = switchDiscountProduct;
    this.switchStockedProduct = switchStockedProduct;
    this.textViewMaxPriceUnit = textViewMaxPriceUnit;
    this.textViewMinPriceUnit = textViewMinPriceUnit;
    this.textViewPriceError = textViewPriceError;
    this.textViewPriceTitle = textViewPriceTitle;
    this.view5 = view5;
    this.viewDivider = viewDivider;
    this.viewDividerPrice = viewDividerPrice;
    this.viewPriceBadge = viewPriceBadge;
  }

  @NonNull
  public static ActivitySysabexDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form with whatever default component DataBindingUtil holds, which
    // may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySysabexDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // itself; the layout id picks which binding class the library creates, and the generic
    // parameter types the result.
    return ViewDataBinding.<ActivitySysabexDeviceFilterBinding>inflateInternal(inflater, R.layout.activity_sysabex_device_filter, null, false, component);
  }

  /**
   * Binds an already inflated view, which must come from activity_sysabex_device_filter or the
   * cast in the overload below fails.
   */
  public static ActivitySysabexDeviceFilterBinding bind(@NonNull View view) {
    // Passes the default component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySysabexDeviceFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The shared ViewDataBinding helper returns the binding for that layout id typed only as
    // ViewDataBinding, hence the cast.
    return (ActivitySysabexDeviceFilterBinding)bind(component, view, R.layout.activity_sysabex_device_filter);
  }
}
