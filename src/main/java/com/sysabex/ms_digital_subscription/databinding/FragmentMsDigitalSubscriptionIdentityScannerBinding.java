/*
 * Declares the base binding for the identity scanner screen: final references to the scan button,
 * agreement checkbox, two guidelines, the included header binding, an image, a scroll view and
 * four text views, plus a bindable scanner view model. The constructor passes the root and
 * observed field count to ViewDataBinding and stores the views in the order given, so a subclass
 * must supply them in that order.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionIdentityScannerViewModel;

public abstract class FragmentMsDigitalSubscriptionIdentityScannerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonScan;

  @NonNull
  public final AppCompatCheckBox checkBoxAgreement;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * A nested binding rather than a view; the header's own views are reached through it.
   */
  @NonNull
  public final LayoutMsDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final AppCompatImageView imageViewScan;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView textViewContract;

  @NonNull
  public final TTextView textViewEdevletDesc;

  @NonNull
  public final TTextView textViewMessage;

  @NonNull
  public final TTextView textViewWarning;

  /**
   * Protected with no getter or setter here, so only a subclass or same-package code can change
   * it.
   */
  @Bindable
  protected MsDigitalSubscriptionIdentityScannerViewModel mDigitalSubscriptionIdentityScannerViewModel;

  /**
   * The subclass maps inflated views to these parameters by position, so reordering them breaks
   * that mapping.
   */
  protected FragmentMsDigitalSubscriptionIdentityScannerBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton buttonScan, AppCompatCheckBox checkBoxAgreement,
      Guideline guidelineEnd, Guideline guidelineStart, LayoutMsDigitalSubscriptionHeaderBinding header,
      AppCompatImageView imageViewScan, NestedScrollView nestedScrollView,
      AppCompatTextView textViewContract, TTextView textViewEdevletDesc, TTextView textViewMessage,
      TTextView textViewWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonScan = buttonScan;
    this.checkBoxAgreement = checkBoxAgreement;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.header = header;
    this.imageViewScan = imageViewScan;
    this.nestedScrollView = nestedScrollView;
    this.textViewContract = textViewContract;
    this.textViewEdevletDesc = textViewEdevletDesc;
    this.textViewMessage = textViewMessage;
    this.textViewWarning = textViewWarning;
  }
}
