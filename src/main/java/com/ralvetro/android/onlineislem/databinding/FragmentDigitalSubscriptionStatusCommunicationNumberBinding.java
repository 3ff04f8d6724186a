/*
 * Declares typed handles for the communication-number layout's views, including the included
 * header's own binding, and holds two bindable view-model slots. Static factories either inflate
 * that layout or attach to a view already inflated from it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusCommunicationNumberViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public abstract class FragmentDigitalSubscriptionStatusCommunicationNumberBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * The included header is held as its own binding rather than a plain view, so its variables and
   * rebinds are driven through that binding.
   */
  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final TextInputEditText textInputEditTextGsm;

  @NonNull
  public final TextInputLayout textInputLayoutGsm;

  @NonNull
  public final TTextView textViewGsmLabel;

  /**
   * Both view-model fields are null until a value is assigned, and the binding logic reads them
   * when it binds.
   */
  @Bindable
  protected DigitalSubscriptionStatusCommunicationNumberViewModel mDigitalSubscriptionStatusCommunicationNumberViewModel;

  @Bindable
  protected DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  protected FragmentDigitalSubscriptionStatusCommunicationNumberBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TButton buttonBottom, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, LayoutDigitalSubscriptionHeaderBinding header,
      TextInputEditText textInputEditTextGsm, TextInputLayout textInputLayoutGsm,
      TTextView textViewGsmLabel) {
    // Hands the local field count to the base class, then stores each view reference exactly as
    // passed in, already cast by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.header = header;
    this.textInputEditTextGsm = textInputEditTextGsm;
    this.textInputLayoutGsm = textInputLayoutGsm;
    this.textViewGsmLabel = textViewGsmLabel;
  }

  @NonNull
  public static FragmentDigitalSubscriptionStatusCommunicationNumberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionStatusCommunicationNumberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root itself.
    return ViewDataBinding.<FragmentDigitalSubscriptionStatusCommunicationNumberBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_status_communication_number, null, false, component);
  }

  public static FragmentDigitalSubscriptionStatusCommunicationNumberBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionStatusCommunicationNumberBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so the view passed in must have been inflated from the
    // communication-number layout.
    return (FragmentDigitalSubscriptionStatusCommunicationNumberBinding)bind(component, view, R.layout.fragment_digital_subscription_status_communication_number);
  }
}
