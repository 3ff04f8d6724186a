/*
 * Holds the barcode information screen's views as final fields, set once through the constructor
 * by FragmentMsDsStatusBarcodeInformationBindingImpl after it maps the inflated layout. The view
 * model field is the screen's one bindable variable. The Impl's setter writes that field, and its
 * binding pass reads the header info from the view model and pushes it into the included header.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.core.customview.TButton;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDSStatusBarcodeInformationViewModel;

/**
 * Binding for fragment_ms_ds_status_barcode_information: the barcode and PUK fields with their
 * layouts, the bottom button and the included header, with the screen's view model variable.
 */
public abstract class FragmentMsDsStatusBarcodeInformationBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  /**
   * This field holds a binding, not a view. The Impl registers it as a contained binding, so the
   * header rebinds together with this screen.
   */
  @NonNull
  public final LayoutMsDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final TextInputEditText textInputEditTextBarcodeNoLabel;

  @NonNull
  public final TextInputEditText textInputEditTextPukNumberLabel;

  @NonNull
  public final TextInputLayout textInputLayoutBarcodeNoLabel;

  @NonNull
  public final TextInputLayout textInputLayoutPukNumberLabel;

  /**
   * Only the Impl's setter writes this field, and that setter also sets dirty bit 0x4.
   * executeBindings copies the field once at the start of each pass.
   */
  @Bindable
  protected MsDSStatusBarcodeInformationViewModel mDSStatusBarcodeInformationViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields to track. The Impl passes 2:
   * the header binding and the view model's header info LiveData.
   */
  protected FragmentMsDsStatusBarcodeInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, LayoutMsDigitalSubscriptionHeaderBinding header,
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
}
