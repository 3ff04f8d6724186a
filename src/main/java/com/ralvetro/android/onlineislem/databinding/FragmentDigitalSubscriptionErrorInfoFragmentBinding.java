/*
 * Gives typed access to the views of the error info layout: a continue button, the container, a
 * banner image, a scroll view, and title and description text views. The protected constructor
 * sets each field once, using views a concrete subclass has already resolved. Callers get an
 * instance through inflate, which builds a fresh view tree, or through bind, which wraps an
 * already inflated view of this same layout. No bindable variables are declared, so the class only
 * exposes views and holds no data of its own.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralvetro.android.onlineislem.R;

public abstract class FragmentDigitalSubscriptionErrorInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinue;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageViewErorBanner;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textViewErrorDesc;

  @NonNull
  public final TextView textViewErrorTitle;

  /**
   * _localFieldCount goes to the base class and sizes its table of observed fields. Subclasses
   * pass the views already cast to these types, so each field is non-null once construction ends.
   */
  protected FragmentDigitalSubscriptionErrorInfoFragmentBinding(Object _bindingComponent,
      View _root, int _localFieldCount, MaterialButton buttonContinue,
      ConstraintLayout container, AppCompatImageView imageViewErorBanner,
      NestedScrollView nestedScrollView, TextView textViewErrorDesc, TextView textViewErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.container = container;
    this.imageViewErorBanner = imageViewErorBanner;
    this.nestedScrollView = nestedScrollView;
    this.textViewErrorDesc = textViewErrorDesc;
    this.textViewErrorTitle = textViewErrorTitle;
  }

  @NonNull
  public static FragmentDigitalSubscriptionErrorInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component held by DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalSubscriptionErrorInfoFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Parent is null and attachToParent is false, so the returned root view is not attached to
    // anything and the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentDigitalSubscriptionErrorInfoFragmentBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_error_info_fragment, null, false, bindingComponent);
  }

  public static FragmentDigitalSubscriptionErrorInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDigitalSubscriptionErrorInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout, because the cast relies on the base bind returning
    // this layout's binding type.
    return (FragmentDigitalSubscriptionErrorInfoFragmentBinding)bind(bindingComponent, view, R.layout.fragment_digital_subscription_error_info_fragment);
  }
}
