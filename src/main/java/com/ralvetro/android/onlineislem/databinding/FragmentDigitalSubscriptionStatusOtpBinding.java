/*
 * Declares the abstract binding for the OTP layout. Public final fields expose its guidelines, six
 * digit inputs, status image, two containers and text views, and two bindable fields hold a
 * DigitalSubscriptionStatusOtpViewModel and a Resource. A concrete subclass supplies setViewModel
 * and setResource. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or the base bind call with this layout, using DataBindingUtil's
 * default component when none is given.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.customview.TEditText;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOtpViewModel;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.core.util.resource.Resource;

public abstract class FragmentDigitalSubscriptionStatusOtpBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final com.ralvetro.core.customview.TButton submitButton;

  @NonNull
  public final TEditText otpDigit1;

  @NonNull
  public final TEditText otpDigit2;

  @NonNull
  public final TEditText otpDigit3;

  @NonNull
  public final TEditText otpDigit4;

  @NonNull
  public final TEditText otpDigit5;

  @NonNull
  public final TEditText otpDigit6;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LinearLayout digitsContainer;

  @NonNull
  public final LinearLayout otpLayout;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TTextView titleText;

  @NonNull
  public final TTextView messageText;

  @NonNull
  public final TTextView timerText;

  @NonNull
  public final TTextView resendText;

  @NonNull
  public final TTextView errorText;

  @NonNull
  public final TTextView phoneText;

  @NonNull
  public final TTextView countdownText;

  @NonNull
  public final TTextView helperText;

  @NonNull
  public final Guideline guidelineBottom;

  /**
   * Returned unchanged by getViewModel, so it reads null until a view model is assigned.
   */
  @Bindable
  protected DigitalSubscriptionStatusOtpViewModel mViewModel;

  /**
   * Returned unchanged by getResource; it is null until a resource is assigned.
   */
  @Bindable
  protected Resource mResource;

  /**
   * Stores each view passed in by the subclass. Many parameters share a type (six TEditText, nine
   * TTextView, four Guideline), so a change in argument order still compiles but binds the wrong
   * views.
   */
  protected FragmentDigitalSubscriptionStatusOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineStart, com.ralvetro.core.customview.TButton submitButton,
      TEditText otpDigit1, TEditText otpDigit2, TEditText otpDigit3, TEditText otpDigit4,
      TEditText otpDigit5, TEditText otpDigit6, ImageView statusImage, Guideline guidelineTop,
      LinearLayout digitsContainer, LinearLayout otpLayout, Guideline guidelineEnd,
      TTextView titleText, TTextView messageText, TTextView timerText, TTextView resendText,
      TTextView errorText, TTextView phoneText, TTextView countdownText, TTextView helperText,
      Guideline guidelineBottom) {
    // _localFieldCount tells the base class how many observed fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.submitButton = submitButton;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.otpDigit5 = otpDigit5;
    this.otpDigit6 = otpDigit6;
    this.statusImage = statusImage;
    this.guidelineTop = guidelineTop;
    this.digitsContainer = digitsContainer;
    this.otpLayout = otpLayout;
    this.guidelineEnd = guidelineEnd;
    this.titleText = titleText;
    this.messageText = messageText;
    this.timerText = timerText;
    this.resendText = resendText;
    this.errorText = errorText;
    this.phoneText = phoneText;
    this.countdownText = countdownText;
    this.helperText = helperText;
    this.guidelineBottom = guidelineBottom;
  }

  /**
   * Abstract, so the subclass decides how the new view model is stored and when a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable DigitalSubscriptionStatusOtpViewModel viewModel);

  public abstract void setResource(@Nullable Resource resource);

  @Nullable
  public DigitalSubscriptionStatusOtpViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @NonNull
  public static FragmentDigitalSubscriptionStatusOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSubscriptionStatusOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentDigitalSubscriptionStatusOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSubscriptionStatusOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here, with this layout resource as the one to inflate.
    return ViewDataBinding.<FragmentDigitalSubscriptionStatusOtpBinding>inflateInternal(inflater, com.ralvetro.android.onlineislem.R.layout.fragment_digital_subscription_status_otp, root, attachToRoot, bindingComponent);
  }

  public static FragmentDigitalSubscriptionStatusOtpBinding bind(@NonNull View view) {
    // Binds a view inflated earlier from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionStatusOtpBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the base bind call returned a binding for this layout resource.
    return (FragmentDigitalSubscriptionStatusOtpBinding)bind(bindingComponent, view, com.ralvetro.android.onlineislem.R.layout.fragment_digital_subscription_status_otp);
  }
}
