/*
 * Holds typed references to the two buttons and the card of the search-number footer layout, so
 * callers reach them without looking views up by id. The static helpers either bind a view that
 * already exists or inflate the layout by its id through the ViewDataBinding base, then cast the
 * result to this type. The forms without a component argument fill in DataBindingUtil's default
 * component and then delegate to the deprecated component forms.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;

public abstract class LayoutDigitalSubscriptionSearchNumberFooterBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonContinue;

  @NonNull
  public final TButton buttonSearch;

  @NonNull
  public final CardView cardView;

  /**
   * Subclasses pass in views they have already located in the inflated tree. _localFieldCount is
   * handed straight to the base class.
   */
  protected LayoutDigitalSubscriptionSearchNumberFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonContinue, TButton buttonSearch, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinue = buttonContinue;
    this.buttonSearch = buttonSearch;
    this.cardView = cardView;
  }

  @Deprecated
  public static LayoutDigitalSubscriptionSearchNumberFooterBinding bindWithComponent(
      @NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id given is this layout's own. The view must be the
    // root of that layout for the result to be this type.
    return (LayoutDigitalSubscriptionSearchNumberFooterBinding)bind(component, view, R.layout.layout_digital_subscription_search_number_footer);
  }

  public static LayoutDigitalSubscriptionSearchNumberFooterBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDigitalSubscriptionSearchNumberFooterBinding inflateAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params, and the returned root stays
    // detached until the caller adds it.
    return inflateAttachedWithComponent( inflater,  parent,  attachToParent,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDigitalSubscriptionSearchNumberFooterBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (LayoutDigitalSubscriptionSearchNumberFooterBinding)inflateInternal(inflater, R.layout.layout_digital_subscription_search_number_footer, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDigitalSubscriptionSearchNumberFooterBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means the root gets no layout params from a container. The
    // caller must add binding.getRoot() to a parent itself.
    return (LayoutDigitalSubscriptionSearchNumberFooterBinding)inflateInternal(inflater, R.layout.layout_digital_subscription_search_number_footer, null, false, component);
  }

  @NonNull
  public static LayoutDigitalSubscriptionSearchNumberFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is the plain entry point; it is equivalent to inflateWithComponent with the default
    // component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
