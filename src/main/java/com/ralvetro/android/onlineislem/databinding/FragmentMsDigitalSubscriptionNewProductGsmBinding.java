/*
 * Holds the button and number field of fragment_ms_digital_subscription_new_product_gsm, set once
 * through the protected constructor, plus a bindable view-model field for a subclass to fill. It
 * has no inflate or bind factory of its own, so instances come only from a subclass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ralvetro.core.customview.TButton;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionNewProductGsmViewModel;

/**
 * Binding for fragment_ms_digital_subscription_new_product_gsm: the number field and the continue
 * button, with the screen's view model variable.
 */
public abstract class FragmentMsDigitalSubscriptionNewProductGsmBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final TextInputEditText textInputEditTextGsm;

  @Bindable
  protected MsDigitalSubscriptionNewProductGsmViewModel mDigitalSubscriptionNewProductGsmViewModel;

  protected FragmentMsDigitalSubscriptionNewProductGsmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, TextInputEditText textInputEditTextGsm) {
    // The field count goes to ViewDataBinding, and the two views are stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.textInputEditTextGsm = textInputEditTextGsm;
  }
}
