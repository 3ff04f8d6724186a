/*
 * Declares the header layout's view references and its two bindable variables, header info and a
 * step number, with abstract setters that the implementing subclass provides. The constructor
 * stores the views that the subclass pulls out of its mapped view array. stepIndicator is a nested
 * binding for the included step indicator layout rather than a plain view, and the subclass
 * forwards the step value into it.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.ralvetro.core.customview.TTextView;
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo;

public abstract class LayoutMsDigitalSubscriptionHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutDSHeader;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLayoutDigitalSubscriptionHeader;

  /**
   * A nested binding object, not a view, so code reaches the indicator's own views and its setStep
   * through this field.
   */
  @NonNull
  public final LayoutMsDigitalSubscriptionStepIndicatorBinding stepIndicator;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewSectionDescription;

  @NonNull
  public final TTextView textViewSectionTitle;

  /**
   * Read by the subclass's executeBindings; changing it through setHeaderInfo rather than directly
   * is what marks it dirty and triggers a rebind.
   */
  @Bindable
  protected MsHeaderInfo mHeaderInfo;

  /**
   * Holds 0 until setStep is called, and that 0 is what gets forwarded to the indicator on the
   * first pass.
   */
  @Bindable
  protected int mStep;

  protected LayoutMsDigitalSubscriptionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayoutDSHeader, View headerBackground,
      AppCompatImageView imageViewClose, LinearLayout linearLayoutDigitalSubscriptionHeader,
      LayoutMsDigitalSubscriptionStepIndicatorBinding stepIndicator, TTextView textViewBack,
      TTextView textViewSectionDescription, TTextView textViewSectionTitle) {
    // _localFieldCount tells the base class how many observed child objects this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutDSHeader = constraintLayoutDSHeader;
    this.headerBackground = headerBackground;
    this.imageViewClose = imageViewClose;
    this.linearLayoutDigitalSubscriptionHeader = linearLayoutDigitalSubscriptionHeader;
    this.stepIndicator = stepIndicator;
    this.textViewBack = textViewBack;
    this.textViewSectionDescription = textViewSectionDescription;
    this.textViewSectionTitle = textViewSectionTitle;
  }

  public abstract void setHeaderInfo(@Nullable MsHeaderInfo headerInfo);

  public abstract void setStep(int step);
}
