/*
 * Holds typed references to the views of the fragment_digital_subscription_intro layout and two
 * bindable view models. Those views are a continue button, a ComposeView, two image views, a
 * scroll view, a RecyclerView and a description text. The static inflate and bind overloads create
 * the binding or wrap an existing root view. The one-argument forms fall back to DataBindingUtil's
 * default component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIntroViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public abstract class FragmentDigitalSubscriptionIntroBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonContinue;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TTextView textViewDescription;

  /**
   * Intro model variable, null until a subclass setter stores it. A subclass that binds
   * expressions must allow for that.
   */
  @Bindable
  protected DigitalSubscriptionIntroViewModel mDigitalSubscriptionIntroViewModel;

  /**
   * A second, separate model variable, so that one layout can bind values from both models.
   */
  @Bindable
  protected DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

  /**
   * A subclass passes the views in the order of the fields, together with its count of observable
   * slots.
   */
  protected FragmentDigitalSubscriptionIntroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonContinue, ComposeView composeView,
      AppCompatImageView headerImage, AppCompatImageView imageViewClose,
      NestedScrollView nestedScrollView, RecyclerView recyclerView, TTextView textViewDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.composeView = composeView;
    this.headerImage = headerImage;
    this.imageViewClose = imageViewClose;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.textViewDescription = textViewDescription;
  }

  @NonNull
  public static FragmentDigitalSubscriptionIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSubscriptionIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToParent is false, so the caller adds the returned root to a
    // container.
    return ViewDataBinding.<FragmentDigitalSubscriptionIntroBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_intro, null, false, component);
  }

  public static FragmentDigitalSubscriptionIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionIntroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, since the binding is found and cast by this layout
    // id.
    return (FragmentDigitalSubscriptionIntroBinding)bind(component, view, R.layout.fragment_digital_subscription_intro);
  }
}
