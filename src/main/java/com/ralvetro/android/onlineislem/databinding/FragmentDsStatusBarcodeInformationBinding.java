/*
 * Abstract binding for fragment_ds_status_barcode_information. Final fields keep the header
 * binding and five views, which a subclass passes once through the protected constructor. The view
 * model sits in a protected field that only the abstract setViewModel is meant to fill. The static
 * inflate and bind both go through ViewDataBinding with the default component and this layout id,
 * so callers receive a subclass instance with its fields already filled.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSStatusBarcodeInformationViewModel;

/**
 * Binding for fragment_ds_status_barcode_information: the barcode and PUK fields with their
 * layouts, the bottom button and the included header, with the screen's view model variable.
 */
public abstract class FragmentDsStatusBarcodeInformationBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  /**
   * Binding of the included header, not a view. The header's views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final TextInputEditText textInputEditTextBarcodeNoLabel;

  @NonNull
  public final TextInputEditText textInputEditTextPukNumberLabel;

  @NonNull
  public final TextInputLayout textInputLayoutBarcodeNoLabel;

  @NonNull
  public final TextInputLayout textInputLayoutPukNumberLabel;

  @Bindable
  protected DSStatusBarcodeInformationViewModel mViewModel;

  /**
   * The views must arrive in this parameter order. Each one is stored as given in the field of the
   * same name.
   */
  protected FragmentDsStatusBarcodeInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, LayoutDigitalSubscriptionHeaderBinding header,
      TextInputEditText textInputEditTextBarcodeNoLabel,
      TextInputEditText textInputEditTextPukNumberLabel,
      TextInputLayout textInputLayoutBarcodeNoLabel, TextInputLayout textInputLayoutPukNumberLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.header = header;
    this.textInputEditTextBarcodeNoLabel = textInputEditTextBarcodeNoLabel;
    this.textInputEditTextPukNumberLabel = textInputEditTextPukNumberLabel;
    this.textInputLayoutBarcodeNoLabel = textInputLayoutBarcodeNoLabel;
    this.textInputLayoutPukNumberLabel = textInputLayoutPukNumberLabel;
  }

  /**
   * Implementations store the model as given, and null is allowed.
   */
  public abstract void setViewModel(@Nullable DSStatusBarcodeInformationViewModel viewModel);

  @NonNull
  public static FragmentDsStatusBarcodeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<FragmentDsStatusBarcodeInformationBinding>inflateInternal(inflater, R.layout.fragment_ds_status_barcode_information, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDsStatusBarcodeInformationBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class to build, so view must come from this
    // layout for the cast to hold.
    return (FragmentDsStatusBarcodeInformationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_ds_status_barcode_information);
  }
}
