/*
 * Declares the typed view fields for a filter layout holding two price inputs, three switches, two
 * included filter lists and apply and clear buttons, plus the static entry points that create a
 * binding for it. The inflate overloads build a new view tree from
 * R.layout.activity_device_filter, while the bind overloads wrap a tree that is already inflated.
 * Both go through ViewDataBinding, which creates the concrete subclass that fills these fields.
 * The one-argument forms pass DataBindingUtil's default component to the deprecated two-argument
 * forms. Every field is final and set once in the constructor, so callers read views from the
 * binding instead of calling findViewById.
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

public abstract class ActivityDeviceFilterBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonApplyFilter;

  /**
   * A plain platform Button, unlike the other three buttons, which are TButton.
   */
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
   * Nested binding for an included layout; its own fields give the views inside that include, and
   * layoutCategories below has the same type.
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

  /**
   * The NestedScrollView at the top of the tree; the implementation takes it from slot 0 of the
   * bindings array.
   */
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
   * _localFieldCount sizes the array of observable-field listeners kept by ViewDataBinding; the
   * implementation passes 0. View arguments must arrive in exactly this parameter order.
   */
  protected ActivityDeviceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonApplyFilter, Button buttonBack, TButton buttonClearAll, TButton buttonClearPrice,
      MaterialCardView cardView, TFilterEditText editTextMaxPrice, TFilterEditText editTextMinPrice,
      Guideline guidelineEnd, Guideline guidelineStart, LayoutItemFilterBinding layoutBrands,
      LayoutItemFilterBinding layoutCategories, ConstraintLayout layoutHeader,
      ConstraintLayout layoutPrice, ConstraintLayout layoutPriceInputs, NestedScrollView layoutRoot,
      SwitchCompat switchContracted, SwitchCompat switchDiscountProduct,
      SwitchCompat switchStockedProduct, TTextView textViewMaxPriceUnit,
      TTextView textViewMinPriceUnit, TTextView textViewPriceError, TTextView textViewPriceTitle,
      View view5, View viewDivider, View viewDividerPrice, View viewPriceBadge) {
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
  public static ActivityDeviceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent may return null when no default component has been set,
    // and the binding then works without one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToParent false, so the root comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityDeviceFilterBinding>inflateInternal(inflater, R.layout.activity_device_filter, null, false, component);
  }

  public static ActivityDeviceFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class tied to this layout id and builds it over the given view; the
    // cast relies on the view having been inflated from R.layout.activity_device_filter.
    return (ActivityDeviceFilterBinding)bind(component, view, R.layout.activity_device_filter);
  }
}
