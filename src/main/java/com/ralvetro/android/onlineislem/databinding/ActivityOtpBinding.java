/*
 * Declares the data-binding class for the OTP screen layout. Besides twenty-two child view fields,
 * it holds two bindable variables, an OtpViewModel and a TimerViewModel, for the layout's
 * expressions to read. The class is abstract: inflate and bind go through ViewDataBinding, which
 * builds the concrete binding registered for R.layout.activity_otp. That concrete binding
 * implements the two setters.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TEditText;
import com.ralvetro.android.onlineislem.ui.otp.viewModels.OtpViewModel;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.core.util.viewmodels.TimerViewModel;

public abstract class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final TButton button;

  /**
   * There is one TEditText per digit, six in all, each in its own field rather than an array, so
   * reading the full code means visiting otpDigit1 through otpDigit6 in turn.
   */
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
  public final ImageView imageView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TTextView textView1;

  @NonNull
  public final TTextView textView2;

  @NonNull
  public final TTextView textView3;

  @NonNull
  public final TTextView textView4;

  @NonNull
  public final TTextView textView5;

  @NonNull
  public final TTextView textView6;

  @NonNull
  public final TTextView textView7;

  @NonNull
  public final TTextView textView8;

  @NonNull
  public final Guideline guideline4;

  /**
   * Protected and written through the abstract setter, so the concrete binding can react to the
   * change; getViewModel returns null until a model has been set.
   */
  @Bindable
  protected OtpViewModel viewModel;

  /**
   * Written only through setTimerViewModel, like viewModel.
   */
  @Bindable
  protected TimerViewModel timerViewModel;

  /**
   * The views arrive already found, and _bindingComponent, _root and _localFieldCount go unchanged
   * to ViewDataBinding.
   */
  protected ActivityOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, TButton button, TEditText otpDigit1, TEditText otpDigit2,
      TEditText otpDigit3, TEditText otpDigit4, TEditText otpDigit5, TEditText otpDigit6,
      ImageView imageView, Guideline guideline2, LinearLayout linearLayout1,
      LinearLayout linearLayout2, Guideline guideline3, TTextView textView1, TTextView textView2,
      TTextView textView3, TTextView textView4, TTextView textView5, TTextView textView6,
      TTextView textView7, TTextView textView8, Guideline guideline4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.button = button;
    this.otpDigit1 = otpDigit1;
    this.otpDigit2 = otpDigit2;
    this.otpDigit3 = otpDigit3;
    this.otpDigit4 = otpDigit4;
    this.otpDigit5 = otpDigit5;
    this.otpDigit6 = otpDigit6;
    this.imageView = imageView;
    this.guideline2 = guideline2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.guideline3 = guideline3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.guideline4 = guideline4;
  }

  /**
   * Null is allowed by the annotation; the concrete binding decides what a change or a null does
   * to the views.
   */
  public abstract void setViewModel(@Nullable OtpViewModel viewModel);

  @Nullable
  public OtpViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setTimerViewModel(@Nullable TimerViewModel timerViewModel);

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned root is detached and the
    // caller must attach getRoot().
    return ViewDataBinding.<ActivityOtpBinding>inflateInternal(inflater, R.layout.activity_otp, null, false, component);
  }

  public static ActivityOtpBinding bind(@NonNull View view) {
    // Same as the two-argument form, but with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding registered for R.layout.activity_otp over view, and
    // the cast narrows that result to this type.
    return (ActivityOtpBinding)ViewDataBinding.bind(component, view, R.layout.activity_otp);
  }
}
