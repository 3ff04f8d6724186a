package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.customview.TButton;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationMethodViewModel;

/**
 * Binding for the eSIM activation method screen (in the form of the summary's): one bottom button, a ComposeView host and the shared header
 * binding.
 */
public abstract class FragmentMsDigitalSubscriptionEsimActivationMethodBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final ComposeView composeLayout;

  @NonNull
  public final LayoutMsDigitalSubscriptionHeaderBinding header;

  /**
   * The screen's view model variable.
   */
  @Bindable
  protected MsDigitalSubscriptionEsimActivationMethodViewModel mDigitalSubscriptionEsimActivationMethodViewModel;

  protected FragmentMsDigitalSubscriptionEsimActivationMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, ComposeView composeLayout,
      LayoutMsDigitalSubscriptionHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.composeLayout = composeLayout;
    this.header = header;
  }
}
