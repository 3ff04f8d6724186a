/*
 * Abstract data-binding type for the digital-subscription packages list item. It exposes a title
 * text view, a RecyclerView and a separator view, along with a bindable SubscriptionPackageItem.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with the
 * item_digital_subscription_packages_list layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.adapters.SubscriptionPackageItem;
import com.ralvetro.core.customview.TTextView;

public abstract class ItemDigitalSubscriptionPackagesListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerViewPackagesList;

  @NonNull
  public final View viewSeparator;

  /**
   * Filled from the constructor's tvTitle argument; the parameter and the field have different
   * names but hold the same title view.
   */
  @NonNull
  public final TTextView textView;

  /**
   * Holds the last item passed to setSubscriptionPackages and may be null.
   */
  @Bindable
  protected SubscriptionPackageItem mSubscriptionPackages;

  protected ItemDigitalSubscriptionPackagesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TTextView tvTitle, RecyclerView recyclerViewPackagesList,
      View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = tvTitle;
    this.recyclerViewPackagesList = recyclerViewPackagesList;
    this.viewSeparator = viewSeparator;
  }

  /**
   * The implementation stores the item and schedules a rebind that refreshes the title.
   */
  public abstract void setSubscriptionPackages(
      @Nullable SubscriptionPackageItem item);

  @NonNull
  public static ItemDigitalSubscriptionPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDigitalSubscriptionPackagesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDigitalSubscriptionPackagesListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDigitalSubscriptionPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemDigitalSubscriptionPackagesListBinding>inflateInternal(inflater, R.layout.item_digital_subscription_packages_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemDigitalSubscriptionPackagesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDigitalSubscriptionPackagesListBinding>inflateInternal(inflater, R.layout.item_digital_subscription_packages_list, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemDigitalSubscriptionPackagesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since bind chooses the binding
    // class by layout ID.
    return (ItemDigitalSubscriptionPackagesListBinding)bind(component, view, R.layout.item_digital_subscription_packages_list);
  }
}
