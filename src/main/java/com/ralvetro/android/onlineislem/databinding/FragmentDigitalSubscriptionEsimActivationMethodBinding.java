/*
 * Gives typed access to the eSIM activation method layout: a bottom button, a ComposeView host and
 * the included header binding. It also holds the bindable view model that a concrete subclass
 * reads to fill the header. Instances come from inflate, for a new view tree, or from bind, for an
 * existing root of this layout. Both go through the base library with this layout's resource id.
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
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationMethodViewModel;

public abstract class FragmentDigitalSubscriptionEsimActivationMethodBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final ComposeView composeLayout;

  /**
   * This holds the included header's own binding, not a view; its setters drive what the header
   * shows.
   */
  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

  /**
   * Set through the subclass setter, this is where the header info comes from. It may be null, and
   * then the header receives null.
   */
  @Bindable
  protected DigitalSubscriptionEsimActivationMethodViewModel mDigitalSubscriptionEsimActivationMethodViewModel;

  /**
   * Only the root-level views and the header binding are passed in; the view model stays null
   * until it is set.
   */
  protected FragmentDigitalSubscriptionEsimActivationMethodBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TButton buttonBottom, ComposeView composeLayout,
      LayoutDigitalSubscriptionHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.composeLayout = composeLayout;
    this.header = header;
  }

  @NonNull
  public static FragmentDigitalSubscriptionEsimActivationMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSubscriptionEsimActivationMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Parent is null and attachToParent is false, so the root view returned is detached and the
    // caller must place it.
    return ViewDataBinding.<FragmentDigitalSubscriptionEsimActivationMethodBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_esim_activation_method, null, false, bindingComponent);
  }

  public static FragmentDigitalSubscriptionEsimActivationMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionEsimActivationMethodBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentDigitalSubscriptionEsimActivationMethodBinding)bind(bindingComponent, view, R.layout.fragment_digital_subscription_esim_activation_method);
  }
}
