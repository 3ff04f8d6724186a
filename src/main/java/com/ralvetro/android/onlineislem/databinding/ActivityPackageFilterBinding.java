/*
 * Declares typed references to every view of the package filter screen: price range inputs with
 * units and error text, four included filter sections, an offers switch and the header and apply
 * buttons. The static inflate and bind methods take the default binding component from
 * DataBindingUtil and delegate to ViewDataBinding, which builds the concrete binding for
 * R.layout.activity_package_filter. That binding fills these fields through the protected
 * constructor. Every field is final, so it is set once and stays tied to the same view tree.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TFilterEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Abstract: instances come from the inflate and bind factories below, which return a concrete
 * subclass.
 */
public abstract class ActivityPackageFilterBinding extends ViewDataBinding {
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
  public final Guideline guidelineStart;

  /**
   * The data, package, package group and voice sections all share the LayoutItemFilterBinding
   * type, so each section's own views are reached through its nested binding rather than directly
   * from this class.
   */
  @NonNull
  public final LayoutItemFilterBinding layoutData;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LayoutItemFilterBinding layoutPackage;

  @NonNull
  public final LayoutItemFilterBinding layoutPackageGroup;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutPriceInputs;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LayoutItemFilterBinding layoutVoice;

  @NonNull
  public final SwitchCompat switchOffers;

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
   * _localFieldCount is the number of observable fields the binding tracks. All arguments are
   * positional, and several share a type: four LayoutItemFilterBinding, four TTextView, four View
   * and three TButton. A swapped pair in the implementation's super call would still compile and
   * bind the wrong view.
   */
  protected ActivityPackageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonApplyFilter, Button buttonBack, TButton buttonClearAll, TButton buttonClearPrice,
      MaterialCardView cardView, TFilterEditText editTextMaxPrice, TFilterEditText editTextMinPrice,
      Guideline guidelineStart, LayoutItemFilterBinding layoutData, ConstraintLayout layoutHeader,
      LayoutItemFilterBinding layoutPackage, LayoutItemFilterBinding layoutPackageGroup,
      ConstraintLayout layoutPrice, ConstraintLayout layoutPriceInputs, ConstraintLayout layoutRoot,
      LayoutItemFilterBinding layoutVoice, SwitchCompat switchOffers,
      TTextView textViewMaxPriceUnit, TTextView textViewMinPriceUnit, TTextView textViewPriceError,
      TTextView textViewPriceTitle, View view5, View viewDivider, View viewDividerPrice,
      View viewPriceBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonApplyFilter = buttonApplyFilter;
    this.buttonBack = buttonBack;
    this.buttonClearAll = buttonClearAll;
    this.buttonClearPrice = buttonClearPrice;
    this.cardView = cardView;
    this.editTextMaxPrice = editTextMaxPrice;
    this.editTextMinPrice = editTextMinPrice;
    this.guidelineStart = guidelineStart;
    this.layoutData = layoutData;
    this.layoutHeader = layoutHeader;
    this.layoutPackage = layoutPackage;
    this.layoutPackageGroup = layoutPackageGroup;
    this.layoutPrice = layoutPrice;
    this.layoutPriceInputs = layoutPriceInputs;
    this.layoutRoot = layoutRoot;
    this.layoutVoice = layoutVoice;
    this.switchOffers = switchOffers;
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
  public static ActivityPackageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns the component set globally through DataBindingUtil, or null when
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPackageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no container layout params are applied.
    // The cast relies on the layout resolving to this binding type.
    return ViewDataBinding.<ActivityPackageFilterBinding>inflateInternal(inflater, R.layout.activity_package_filter, null, false, component);
  }

  public static ActivityPackageFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPackageFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by layout id and its result is cast to this type, so the view must have
    // been inflated from activity_package_filter.
    return (ActivityPackageFilterBinding)bind(component, view, R.layout.activity_package_filter);
  }
}
