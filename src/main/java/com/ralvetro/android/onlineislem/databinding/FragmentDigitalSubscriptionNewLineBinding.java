/*
 * Declares the view references and two bindable view models for the new line screen, plus static
 * helpers that inflate its layout or bind an existing view. The one-argument inflate and bind use
 * the default binding component and delegate to the deprecated overloads, which take a component
 * and pass this layout's id to ViewDataBinding. The header field holds the included header
 * layout's own binding, and the subclass constructor passes it in together with the guidelines and
 * the recycler view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionNewLineViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public abstract class FragmentDigitalSubscriptionNewLineBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final LayoutDigitalSubscriptionHeaderBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DigitalSubscriptionNewLineViewModel mDigitalSubscriptionNewLineViewModel;

  @Bindable
  protected DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  protected FragmentDigitalSubscriptionNewLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      LayoutDigitalSubscriptionHeaderBinding header, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.header = header;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDigitalSubscriptionNewLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSubscriptionNewLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attach mean the caller must place the returned root view in a
    // container.
    return ViewDataBinding.<FragmentDigitalSubscriptionNewLineBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_new_line, null, false, bindingComponent);
  }

  public static FragmentDigitalSubscriptionNewLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionNewLineBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_digital_subscription_new_line.
    return (FragmentDigitalSubscriptionNewLineBinding)bind(bindingComponent, view, R.layout.fragment_digital_subscription_new_line);
  }
}
