/*
 * Abstract binding for the activation-method status layout: it exposes a bottom button, a
 * ComposeView and an included header binding, and holds one bindable view model whose setter a
 * concrete subclass supplies. The static inflate and bind helpers go through ViewDataBinding with
 * fragment_ds_status_activation_method.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSActivationMethodViewModel;

public abstract class FragmentDsStatusActivationMethodBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final ComposeView composeView;

  /**
   * Child binding for the included header layout; its own variables are set through this object.
   */
  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

  @Bindable
  protected DSActivationMethodViewModel mDSActivationMethodViewModel;

  protected FragmentDsStatusActivationMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, ComposeView composeView,
      LayoutDigitalSubscriptionHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.composeView = composeView;
    this.header = header;
  }

  /**
   * Abstract, so each concrete binding decides how storing the view model updates its views.
   */
  public abstract void setDSActivationMethodViewModel(
      @Nullable DSActivationMethodViewModel dSActivationMethodViewModel);

  @NonNull
  public static FragmentDsStatusActivationMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDsStatusActivationMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached; the caller places the root view.
    return ViewDataBinding.<FragmentDsStatusActivationMethodBinding>inflateInternal(inflater, R.layout.fragment_ds_status_activation_method, null, false, component);
  }

  public static FragmentDsStatusActivationMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDsStatusActivationMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_ds_status_activation_method.
    return (FragmentDsStatusActivationMethodBinding)bind(component, view, R.layout.fragment_ds_status_activation_method);
  }
}
