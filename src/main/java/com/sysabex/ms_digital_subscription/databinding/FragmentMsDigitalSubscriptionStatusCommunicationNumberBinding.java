/*
 * Holds the view references and the two @Bindable view model fields of the communication-number
 * status screen for a subclass to fill and bind.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusCommunicationNumberViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel;

public abstract class FragmentMsDigitalSubscriptionStatusCommunicationNumberBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final LayoutMsDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final TextInputEditText textInputEditTextGsm;

  @NonNull
  public final TextInputLayout textInputLayoutGsm;

  @NonNull
  public final TTextView textViewGsmLabel;

  /**
   * Not final: subclass setters assign these, and they are read when the bindings run.
   */
  @Bindable
  protected MsDigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  @Bindable
  protected MsDigitalSubscriptionStatusCommunicationNumberViewModel mDigitalSubscriptionStatusCommunicationNumberViewModel;

  /**
   * Takes views already resolved from the layout and stores each once in its final field.
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass uses.
   */
  protected FragmentMsDigitalSubscriptionStatusCommunicationNumberBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TButton buttonBottom, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineTop, LayoutMsDigitalSubscriptionHeaderBinding header,
      TextInputEditText textInputEditTextGsm, TextInputLayout textInputLayoutGsm,
      TTextView textViewGsmLabel) {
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

}
