/*
 * Declares the typed view fields for the package-and-tariff layout, among them a seek bar row with
 * start and end dates, and static methods that either inflate that layout or wrap an existing view
 * of it. The single-argument methods forward the default DataBindingComponent to deprecated
 * overloads that take it as Object and cast the library's result to this type. Subclasses supply
 * the views through the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutSolMyproductsPackageAndTariffsBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonPackageAndTariff;

  @NonNull
  public final ImageView imageViewPackageImage;

  @NonNull
  public final LinearLayout linearLayoutSeekbar;

  @NonNull
  public final SeekBar seekBarPackageAndTariff;

  @NonNull
  public final TTextView textViewPackageAndTariffEndDate;

  @NonNull
  public final TTextView textViewPackageAndTariffEndDateTitle;

  @NonNull
  public final TTextView textViewPackageAndTariffStartDate;

  @NonNull
  public final TTextView textViewPackageAndTariffStartDateTitle;

  @NonNull
  public final TTextView textViewPackageDescription;

  @NonNull
  public final TTextView textViewPackageTitle;

  @NonNull
  public final TTextView textViewTariffPackageDescription;

  /**
   * Views arrive by position, so any change to this parameter order must be matched in every
   * subclass that calls it.
   */
  protected LayoutSolMyproductsPackageAndTariffsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonPackageAndTariff, ImageView imageViewPackageImage,
      LinearLayout linearLayoutSeekbar, SeekBar seekBarPackageAndTariff,
      TTextView textViewPackageAndTariffEndDate, TTextView textViewPackageAndTariffEndDateTitle,
      TTextView textViewPackageAndTariffStartDate,
      TTextView textViewPackageAndTariffStartDateTitle, TTextView textViewPackageDescription,
      TTextView textViewPackageTitle, TTextView textViewTariffPackageDescription) {
    // The base class uses _localFieldCount to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPackageAndTariff = buttonPackageAndTariff;
    this.imageViewPackageImage = imageViewPackageImage;
    this.linearLayoutSeekbar = linearLayoutSeekbar;
    this.seekBarPackageAndTariff = seekBarPackageAndTariff;
    this.textViewPackageAndTariffEndDate = textViewPackageAndTariffEndDate;
    this.textViewPackageAndTariffEndDateTitle = textViewPackageAndTariffEndDateTitle;
    this.textViewPackageAndTariffStartDate = textViewPackageAndTariffStartDate;
    this.textViewPackageAndTariffStartDateTitle = textViewPackageAndTariffStartDateTitle;
    this.textViewPackageDescription = textViewPackageDescription;
    this.textViewPackageTitle = textViewPackageTitle;
    this.textViewTariffPackageDescription = textViewTariffPackageDescription;
  }

  @NonNull
  public static LayoutSolMyproductsPackageAndTariffsBinding inflate(@NonNull LayoutInflater inflater
      ) {
    // Forwards the default component from DataBindingUtil, which is null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutSolMyproductsPackageAndTariffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the returned binding's root has no parent until
    // the caller adds it.
    return (LayoutSolMyproductsPackageAndTariffsBinding)ViewDataBinding.<LayoutSolMyproductsPackageAndTariffsBinding>inflateInternal(inflater, R.layout.layout_sol_myproducts_package_and_tariffs, null, false, component);
  }

  public static LayoutSolMyproductsPackageAndTariffsBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout rather than inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutSolMyproductsPackageAndTariffsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks the binding up by this layout id; the cast relies on that id mapping to
    // this class.
    return (LayoutSolMyproductsPackageAndTariffsBinding)bind(component, view, R.layout.layout_sol_myproducts_package_and_tariffs);
  }
}
