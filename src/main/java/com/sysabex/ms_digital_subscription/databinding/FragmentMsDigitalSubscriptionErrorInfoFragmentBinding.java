/*
 * Keeps the four views a fragment reaches for the error screen in final fields, taking them
 * already located from the subclass constructor; the view model field is left for subclasses.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionErrorInfoViewModel;

/**
 * Binding for fragment_ms_digital_subscription_error_info_fragment: the error banner, title,
 * description and continue button, with the screen's view model variable.
 */
public abstract class FragmentMsDigitalSubscriptionErrorInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonContinue;

  @NonNull
  public final ImageView imageViewErrorBanner;

  @NonNull
  public final TTextView textViewErrorDesc;

  @NonNull
  public final TTextView textViewErrorTitle;

  /**
   * Protected, so only subclasses assign it.
   */
  @Bindable
  protected MsDigitalSubscriptionErrorInfoViewModel mViewModel;

  /**
   * The four views come in alphabetical field order: button, banner, description, title; a
   * subclass must pass them in this order, as the description and title share the TTextView type
   * and would swap without any error.
   */
  protected FragmentMsDigitalSubscriptionErrorInfoFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TButton buttonContinue, ImageView imageViewErrorBanner,
      TTextView textViewErrorDesc, TTextView textViewErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.imageViewErrorBanner = imageViewErrorBanner;
    this.textViewErrorDesc = textViewErrorDesc;
    this.textViewErrorTitle = textViewErrorTitle;
  }
}
