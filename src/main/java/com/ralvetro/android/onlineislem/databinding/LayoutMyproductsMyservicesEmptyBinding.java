/*
 * Declares the binding type for an empty-service layout that has a name text and an action button,
 * plus two bindable variables: the hosting fragment and the service shown. The concrete subclass
 * supplies the setters and the view updates. The static helpers either bind an existing root view
 * or inflate the layout resource, and both go through the data-binding framework with a component
 * that is either passed in or the default one.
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

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsEmptyServiceFragment;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.hesabim.client.dto.product.ServiceDto;

/**
 * Subclasses must implement setFragment and setService; the getters here only return the stored
 * fields.
 */
public abstract class LayoutMyproductsMyservicesEmptyBinding extends ViewDataBinding {
  /**
   * This view has the service's button title set on it and receives the click listener.
   */
  @NonNull
  public final TButton actionButton;

  @NonNull
  public final TTextView nameText;

  /**
   * Held so that a click can call back into the fragment; it is read when the click happens.
   */
  @Bindable
  protected MyProductsEmptyServiceFragment fragment;

  @Bindable
  protected ServiceDto service;

  /**
   * The views arrive already resolved from the mapped view tree; the local field count is passed
   * unchanged to the framework.
   */
  protected LayoutMyproductsMyservicesEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton actionButton, TTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.nameText = nameText;
  }

  public abstract void setFragment(@Nullable MyProductsEmptyServiceFragment fragment);

  @Nullable
  public MyProductsEmptyServiceFragment getFragment() {
    return fragment;
  }

  public abstract void setService(@Nullable ServiceDto service);

  @Nullable
  public ServiceDto getService() {
    return service;
  }

  /**
   * Casts the framework's result to this type, so the root must come from this layout resource.
   */
  @Deprecated
  public static LayoutMyproductsMyservicesEmptyBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    return (LayoutMyproductsMyservicesEmptyBinding) ViewDataBinding.bind(component, root, R.layout.layout_myproducts_myservices_empty);
  }

  /**
   * The usual entry point for a view that is already inflated; it uses the default binding
   * component.
   */
  public static LayoutMyproductsMyservicesEmptyBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, the inflated root is added to the parent; the parent may be null.
   */
  @NonNull
  public static LayoutMyproductsMyservicesEmptyBinding inflateWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithAttachAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyproductsMyservicesEmptyBinding inflateWithAttachAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (LayoutMyproductsMyservicesEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_myproducts_myservices_empty, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attaching, so layout parameters from a parent do not apply.
   */
  @Deprecated
  @NonNull
  public static LayoutMyproductsMyservicesEmptyBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LayoutMyproductsMyservicesEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_myproducts_myservices_empty, null, false, component);
  }

  @NonNull
  public static LayoutMyproductsMyservicesEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
