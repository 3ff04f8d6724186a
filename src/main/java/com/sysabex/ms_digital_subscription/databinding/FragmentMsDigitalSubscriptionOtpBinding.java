/*
 * Declares the view references and three bindable variables for a code-entry screen, and leaves
 * the setter bodies to a concrete subclass. The subclass builds it once and passes every view and
 * the included header binding to the constructor, which only stores them in final fields.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.core.util.viewmodels.TimerViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionOtpViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel;

/**
 * OTP binding of the ms flow: the six code boxes, the timer texts and the bottom button, with the
 * header included; the subclass binds the timer and the two view models.
 */
public abstract class FragmentMsDigitalSubscriptionOtpBinding extends ViewDataBinding {
  /**
   * The fields are public and final and are set once in the constructor, so callers reach the
   * views directly without findViewById.
   */
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final EditText editTextNumber1;

  @NonNull
  public final EditText editTextNumber2;

  @NonNull
  public final EditText editTextNumber3;

  @NonNull
  public final EditText editTextNumber4;

  @NonNull
  public final EditText editTextNumber5;

  @NonNull
  public final EditText editTextNumber6;

  /**
   * This is a child binding, not a View: the included header layout has its own variables and its
   * own rebind pass.
   */
  @NonNull
  public final LayoutMsDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final LinearLayout linearLayoutContent;

  @NonNull
  public final LinearLayout linearLayoutOtpCode;

  @NonNull
  public final TTextView textViewInfoBottom;

  @NonNull
  public final TTextView textViewMinute;

  @NonNull
  public final TTextView textViewMinuteVal;

  @NonNull
  public final TTextView textViewSecond;

  @NonNull
  public final TTextView textViewSecondVal;

  @Bindable
  protected TimerViewModel mTimerViewModel;

  @Bindable
  protected MsDigitalSubscriptionOtpViewModel mDigitalSubscriptionOtpViewModel;

  @Bindable
  protected MsDigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass may register,
   * and it is passed straight through.
   */
  protected FragmentMsDigitalSubscriptionOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, EditText editTextNumber1,
      EditText editTextNumber2, EditText editTextNumber3, EditText editTextNumber4,
      EditText editTextNumber5, EditText editTextNumber6,
      LayoutMsDigitalSubscriptionHeaderBinding header, LinearLayout linearLayoutContent,
      LinearLayout linearLayoutOtpCode, TTextView textViewInfoBottom, TTextView textViewMinute,
      TTextView textViewMinuteVal, TTextView textViewSecond, TTextView textViewSecondVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.editTextNumber1 = editTextNumber1;
    this.editTextNumber2 = editTextNumber2;
    this.editTextNumber3 = editTextNumber3;
    this.editTextNumber4 = editTextNumber4;
    this.editTextNumber5 = editTextNumber5;
    this.editTextNumber6 = editTextNumber6;
    this.header = header;
    this.linearLayoutContent = linearLayoutContent;
    this.linearLayoutOtpCode = linearLayoutOtpCode;
    this.textViewInfoBottom = textViewInfoBottom;
    this.textViewMinute = textViewMinute;
    this.textViewMinuteVal = textViewMinuteVal;
    this.textViewSecond = textViewSecond;
    this.textViewSecondVal = textViewSecondVal;
  }

  public abstract void setTimerViewModel(@Nullable TimerViewModel timerViewModel);

  public abstract void setDigitalSubscriptionOtpViewModel(
      @Nullable MsDigitalSubscriptionOtpViewModel digitalSubscriptionOtpViewModel);

  public abstract void setDigitalSubscriptionViewModel(
      @Nullable MsDigitalSubscriptionViewModel digitalSubscriptionViewModel);

  /**
   * The timer view model is the only one of the three variables with a getter in this class; it
   * returns whatever was last stored, or null.
   */
  @Nullable
  public TimerViewModel getTimerViewModel() {
    return mTimerViewModel;
  }
}
