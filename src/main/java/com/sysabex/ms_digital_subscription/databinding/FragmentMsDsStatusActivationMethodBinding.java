/*
 * Declares the views and the bindable view-model slot for an activation-method screen made of a
 * bottom button, a ComposeView and the shared header; the subclass implements the setter and
 * pushes view-model data into the header.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.core.customview.TButton;
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDSActivationMethodViewModel;

/**
 * Binding for fragment_ms_ds_status_activation_method: a bottom button, a ComposeView and the
 * included header, with one view model variable (in the form of the old flow's twin).
 */
public abstract class FragmentMsDsStatusActivationMethodBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final ComposeView composeView;

  /**
   * This is a child binding rather than a View, and the subclass sets its variables during its
   * rebind pass.
   */
  @NonNull
  public final LayoutMsDigitalSubscriptionHeaderBinding header;

  @Bindable
  protected MsDSActivationMethodViewModel mDSActivationMethodViewModel;

  protected FragmentMsDsStatusActivationMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, ComposeView composeView,
      LayoutMsDigitalSubscriptionHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.composeView = composeView;
    this.header = header;
  }

  /**
   * Abstract, so the subclass can mark its dirty bit and request a rebind when the variable
   * changes.
   */
  public abstract void setDSActivationMethodViewModel(
      @Nullable MsDSActivationMethodViewModel dSActivationMethodViewModel);
}
