/*
 * Declares the views exposed by a layout with a Compose host and a ConstraintLayout container,
 * together with static factories. The factories either inflate that layout or bind an existing
 * view to it, in both cases through the default binding component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public abstract class FragmentDigitalSubscriptionEDevletRedirectBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout container;

  protected FragmentDigitalSubscriptionEDevletRedirectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.container = container;
  }

  @NonNull
  public static FragmentDigitalSubscriptionEDevletRedirectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDigitalSubscriptionEDevletRedirectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<FragmentDigitalSubscriptionEDevletRedirectBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_e_devlet_redirect, null, false, component);
  }

  public static FragmentDigitalSubscriptionEDevletRedirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionEDevletRedirectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the layout id given here.
    return (FragmentDigitalSubscriptionEDevletRedirectBinding)bind(component, view, R.layout.fragment_digital_subscription_e_devlet_redirect);
  }
}
