package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

/**
 * Binding for the customer chat bubble. It exposes the time text, the message text and the plain
 * View field viewTriange, and has no variables.
 */
public abstract class CustomerBubbleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtCustomer;

  @NonNull
  public final View viewTriange;

  public CustomerBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView txtCustomer, View viewTriange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.txtCustomer = txtCustomer;
    this.viewTriange = viewTriange;
  }

  /**
   * Uses the global default DataBindingComponent.
   */
  public static CustomerBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomerBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  public static CustomerBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from customer_bubble.
    return (CustomerBubbleBinding)bind(component, view, R.layout.customer_bubble);
  }

  @NonNull
  public static CustomerBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  @NonNull
  public static CustomerBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params.
    return (CustomerBubbleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.customer_bubble, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  @NonNull
  public static CustomerBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout params and is attached only when attachToRoot is true.
    return (CustomerBubbleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.customer_bubble, root, attachToRoot, component);
  }
}
