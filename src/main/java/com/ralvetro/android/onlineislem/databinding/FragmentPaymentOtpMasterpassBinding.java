/*
 * Declares the typed view handles and two bindable view-model slots for the MasterPass OTP payment
 * screen, along with factory methods that inflate or bind its layout. Subclasses pass in views
 * that are already resolved, and these final fields then hold them for the binding's lifetime.
 * Each static method with no component argument delegates to the overload that takes one, using
 * the default component from DataBindingUtil.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentOtpMasterPassViewModel;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.core.util.viewmodels.TimerViewModel;

public abstract class FragmentPaymentOtpMasterpassBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final MasterPassEditText editTextOtpView;

  @NonNull
  public final AppCompatImageView imageCloseButton;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final LayoutTopupHeaderWithBackBinding layoutTopupHeader;

  @NonNull
  public final LinearLayoutCompat linearLayoutTimeInfo;

  @NonNull
  public final ConstraintLayout paymentRootView;

  @NonNull
  public final TTextView textViewInfoBottom;

  @NonNull
  public final TTextView textViewResend;

  @NonNull
  public final TTextView textViewTimer;

  /**
   * Held for the layout's expressions; it is set through setVariable or setTimerViewModel in the
   * implementation.
   */
  @Bindable
  protected TimerViewModel mTimerViewModel;

  @Bindable
  protected PaymentOtpMasterPassViewModel mViewModel;

  /**
   * The subclass supplies every view after mapping, and _localFieldCount goes to the base class as
   * the number of observable slots it tracks.
   */
  protected FragmentPaymentOtpMasterpassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, MasterPassEditText editTextOtpView,
      AppCompatImageView imageCloseButton, AppCompatImageView imageViewLogo,
      LayoutTopupHeaderWithBackBinding layoutTopupHeader,
      LinearLayoutCompat linearLayoutTimeInfo, ConstraintLayout paymentRootView,
      TTextView textViewInfoBottom, TTextView textViewResend, TTextView textViewTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.editTextOtpView = editTextOtpView;
    this.imageCloseButton = imageCloseButton;
    this.imageViewLogo = imageViewLogo;
    this.layoutTopupHeader = layoutTopupHeader;
    this.linearLayoutTimeInfo = linearLayoutTimeInfo;
    this.paymentRootView = paymentRootView;
    this.textViewInfoBottom = textViewInfoBottom;
    this.textViewResend = textViewResend;
    this.textViewTimer = textViewTimer;
  }

  @NonNull
  public static FragmentPaymentOtpMasterpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentOtpMasterpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentPaymentOtpMasterpassBinding>inflateInternal(inflater, R.layout.fragment_payment_otp_masterpass, null, false, component);
  }

  public static FragmentPaymentOtpMasterpassBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one; the view should be the root inflated
    // from fragment_payment_otp_masterpass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentOtpMasterpassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call picks the concrete binding class from the layout id and returns it
    // untyped, which is why the result is cast here.
    return (FragmentPaymentOtpMasterpassBinding)bind(component, view, R.layout.fragment_payment_otp_masterpass);
  }
}
