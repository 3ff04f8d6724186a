/*
 * Declares typed fields for the CVV layout (a text input with its wrapper, a bottom button and
 * three text views) plus the static factory methods for it. bind attaches to an already inflated
 * view, and inflate creates a detached tree. The one-argument forms delegate with
 * DataBindingUtil's default component, and every form casts the base result to this type. The
 * concrete subclass supplies the views through the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentPaycellPaymentCvvBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final TextInputEditText editTextCvv;

  @NonNull
  public final TextInputLayout inputLayoutCvv;

  @NonNull
  public final TTextView textViewTopupDescription;

  @NonNull
  public final TTextView textViewTopupPrice;

  @NonNull
  public final TTextView textViewWICVV;

  /**
   * Arguments arrive in field order, not layout order; the implementation maps its array slots
   * onto them.
   */
  protected FragmentPaycellPaymentCvvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, TextInputEditText editTextCvv,
      TextInputLayout inputLayoutCvv, TTextView textViewTopupDescription,
      TTextView textViewTopupPrice, TTextView textViewWICVV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.editTextCvv = editTextCvv;
    this.inputLayoutCvv = inputLayoutCvv;
    this.textViewTopupDescription = textViewTopupDescription;
    this.textViewTopupPrice = textViewTopupPrice;
    this.textViewWICVV = textViewWICVV;
  }

  public static FragmentPaycellPaymentCvvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaycellPaymentCvvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses this layout's resource id to pick the concrete binding class in the base bind; the cast
    // relies on that class extending this one.
    return (FragmentPaycellPaymentCvvBinding)bind(component, view, R.layout.fragment_paycell_payment_cvv);
  }

  @NonNull
  public static FragmentPaycellPaymentCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaycellPaymentCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached, so layout params from a container are applied
    // only when the caller adds the root.
    return (FragmentPaycellPaymentCvvBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paycell_payment_cvv, null, false, component);
  }
}
