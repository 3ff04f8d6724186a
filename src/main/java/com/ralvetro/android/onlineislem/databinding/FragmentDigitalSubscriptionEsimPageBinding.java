/*
 * Gives typed access to the eSIM page layout: a bottom button, a ComposeView host, a description
 * text view and the included header binding. It also holds the bindable view model that a concrete
 * subclass reads to fill the header. Instances come from inflate, for a new view tree, or from
 * bind, for an existing root of this layout; both pass this layout's resource id to the base
 * library.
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
import com.ralvetro.core.customview.TTextView;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimPageViewModel;

public abstract class FragmentDigitalSubscriptionEsimPageBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final ComposeView composeLayout;

  /**
   * This is the included header's binding, not a view; the subclass feeds it header info and a
   * step.
   */
  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final TTextView textViewESimPageDesc;

  /**
   * Written by the subclass setter and read during executeBindings. It may be null, which leaves
   * the header with null info.
   */
  @Bindable
  protected DigitalSubscriptionEsimPageViewModel mDigitalSubscriptionEsimPageViewModel;

  /**
   * Fields are assigned once here from views the subclass has already cast; the view model is not
   * passed in.
   */
  protected FragmentDigitalSubscriptionEsimPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, ComposeView composeLayout,
      LayoutDigitalSubscriptionHeaderBinding header, TTextView textViewESimPageDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.composeLayout = composeLayout;
    this.header = header;
    this.textViewESimPageDesc = textViewESimPageDesc;
  }

  @NonNull
  public static FragmentDigitalSubscriptionEsimPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSubscriptionEsimPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToParent false, the returned root is detached and must be added
    // by the caller.
    return ViewDataBinding.<FragmentDigitalSubscriptionEsimPageBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_esim_page, null, false, bindingComponent);
  }

  public static FragmentDigitalSubscriptionEsimPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionEsimPageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be this layout's root for the cast to hold.
    return (FragmentDigitalSubscriptionEsimPageBinding)bind(bindingComponent, view, R.layout.fragment_digital_subscription_esim_page);
  }
}
