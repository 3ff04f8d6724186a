/*
 * Abstract data-binding base for the fragment_bill_payment_success layout. It exposes the success
 * message texts, an email-sending section with a switch, an input and a send button, the dividers
 * and a return-home button. The static inflate and bind methods use the default binding component
 * and leave the concrete instance to ViewDataBinding. All view references are final and come in
 * through the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * The field constraintLaoyutContents keeps the same spelling as its layout id. Renaming one
 * without the other would break the id-to-field mapping.
 */
public abstract class FragmentBillPaymentSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonReturnHome;

  @NonNull
  public final TButton buttonSendEmail;

  @NonNull
  public final ConstraintLayout constraintLaoyutContents;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout layoutSendMail;

  @NonNull
  public final SwitchCompat switchSendMail;

  @NonNull
  public final TextInputEditText textInputEditTextEmail;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewTitle;

  @NonNull
  public final FrameLayout viewTop;

  /**
   * Views arrive as constructor arguments in the order declared here, which is not the order of
   * their slots in the binding array.
   */
  protected FragmentBillPaymentSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonReturnHome, TButton buttonSendEmail,
      ConstraintLayout constraintLaoyutContents, View divider, View divider2,
      LinearLayout layoutSendMail, SwitchCompat switchSendMail,
      TextInputEditText textInputEditTextEmail, TextInputLayout textInputEmail,
      TTextView textViewDescription, TTextView textViewTitle, FrameLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReturnHome = buttonReturnHome;
    this.buttonSendEmail = buttonSendEmail;
    this.constraintLaoyutContents = constraintLaoyutContents;
    this.divider = divider;
    this.divider2 = divider2;
    this.layoutSendMail = layoutSendMail;
    this.switchSendMail = switchSendMail;
    this.textInputEditTextEmail = textInputEditTextEmail;
    this.textInputEmail = textInputEmail;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentBillPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, the same one the one-argument bind uses below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBillPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<FragmentBillPaymentSuccessBinding>inflateInternal(inflater, R.layout.fragment_bill_payment_success, null, false, component);
  }

  public static FragmentBillPaymentSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBillPaymentSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's ViewDataBinding result to this layout's type and looks the layout up by
    // R.layout.fragment_bill_payment_success.
    return (FragmentBillPaymentSuccessBinding)bind(component, view, R.layout.fragment_bill_payment_success);
  }
}
