/*
 * Holds typed references to the views of the NFC-information status screen and to the three values
 * its bindings read: an NFC-information view model, a digital-subscription view model and an NFC
 * information type. A concrete subclass passes the inflated views to the constructor once, and the
 * public final view fields never change after that. The subclass's setters store values into the
 * protected fields and schedule a rebind. The header is kept as its own nested binding object, so
 * callers reach the header's views through that object.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionNfcInformationViewModel;
import com.sysabex.ms_digital_subscription.models.MsNfcInformationType;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel;

public abstract class FragmentMsDigitalSubscriptionStatusNfcInformationBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonOtherActivationMethod;

  @NonNull
  public final TButton buttonOtherOptions;

  @NonNull
  public final TButton buttonTryAgain;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Exposed as a binding rather than a view, so values for the header are set through that
   * binding's own methods.
   */
  @NonNull
  public final LayoutMsDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final AppCompatImageView imageViewNfc;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TTextView textViewBodyTitle;

  @NonNull
  public final TTextView textViewOrderNoLabel;

  /**
   * Protected, so only this class or a subclass assigns these fields; each starts null until its
   * setter runs.
   */
  @Bindable
  protected MsDigitalSubscriptionNfcInformationViewModel mDigitalSubscriptionNfcInformationViewModel;

  @Bindable
  protected MsDigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  @Bindable
  protected MsNfcInformationType mNfcInformationType;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   * Each view argument is stored exactly as given, with no null check here.
   */
  protected FragmentMsDigitalSubscriptionStatusNfcInformationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TButton buttonOtherActivationMethod,
      TButton buttonOtherOptions, TButton buttonTryAgain, ConstraintLayout constraintLayoutBottom,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      LayoutMsDigitalSubscriptionHeaderBinding header, AppCompatImageView imageViewNfc,
      NestedScrollView nestedScrollView, TTextView textViewBodyTitle,
      TTextView textViewOrderNoLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOtherActivationMethod = buttonOtherActivationMethod;
    this.buttonOtherOptions = buttonOtherOptions;
    this.buttonTryAgain = buttonTryAgain;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.header = header;
    this.imageViewNfc = imageViewNfc;
    this.nestedScrollView = nestedScrollView;
    this.textViewBodyTitle = textViewBodyTitle;
    this.textViewOrderNoLabel = textViewOrderNoLabel;
  }

  /**
   * Returns null until a view model has been set; reading it does not trigger a rebind.
   */
  @Nullable
  public MsDigitalSubscriptionViewModel getDigitalSubscriptionViewModel() {
    return mDigitalSubscriptionViewModel;
  }

  @Nullable
  public MsNfcInformationType getNfcInformationType() {
    return mNfcInformationType;
  }

  /**
   * The implementation stores the value, marks it changed and requests a rebind; null is accepted.
   */
  public abstract void setNfcInformationType(@Nullable MsNfcInformationType nfcInformationType);
}
