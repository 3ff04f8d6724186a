/*
 * Declares typed handles to every view in the OTP entry layout and three bindable view-model
 * slots. The layout's views are a bottom button, six EditTexts, an included header binding, two
 * LinearLayouts and five TTextViews. The static inflate and bind factories return the subclass
 * registered for fragment_digital_subscription_otp. That subclass's constructor passes in each
 * view already looked up, and this class stores it. Callers get an instance from inflate or bind,
 * then pass view models through the setters so the subclass can copy their values into these
 * views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.core.util.viewmodels.TimerViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionOtpViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public abstract class FragmentDigitalSubscriptionOtpBinding extends ViewDataBinding {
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

  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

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

  /**
   * Only the timer model has a setter declared on this type, so code holding this abstract type
   * can set the timer model but not the other two view models.
   */
  @Bindable
  protected TimerViewModel mTimerViewModel;

  @Bindable
  protected DigitalSubscriptionOtpViewModel mDigitalSubscriptionOtpViewModel;

  @Bindable
  protected DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  /**
   * Receives the root and every child view already resolved. _localFieldCount tells the base class
   * how many observer slots to reserve for LiveData and observable change listeners.
   */
  protected FragmentDigitalSubscriptionOtpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, EditText editTextNumber1,
      EditText editTextNumber2, EditText editTextNumber3, EditText editTextNumber4,
      EditText editTextNumber5, EditText editTextNumber6,
      LayoutDigitalSubscriptionHeaderBinding header, LinearLayout linearLayoutContent,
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

  @NonNull
  public static FragmentDigitalSubscriptionOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToParent false, so the returned root is detached and must
    // be added by the caller, for example by returning getRoot() from a fragment's onCreateView.
    return ViewDataBinding.<FragmentDigitalSubscriptionOtpBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_otp, null, false, component);
  }

  public static FragmentDigitalSubscriptionOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionOtpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds the binding registered for this layout id around an existing view. The
    // cast relies on view having been inflated from fragment_digital_subscription_otp.
    return (FragmentDigitalSubscriptionOtpBinding)bind(component, view, R.layout.fragment_digital_subscription_otp);
  }
}
