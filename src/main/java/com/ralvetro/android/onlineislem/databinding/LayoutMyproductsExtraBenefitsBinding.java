/*
 * Binds the extra-benefits layout by inflating it or attaching to an existing copy, then exposes
 * its card root, image, title text and cancel button as typed fields. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.layout_myproducts_extra_benefits. The concrete
 * subclass fills the fields through the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutMyproductsExtraBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonCancel;

  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Receives views the subclass has already located and cast, and passes the binding component,
   * root and local field count straight on to ViewDataBinding.
   */
  protected LayoutMyproductsExtraBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonCancel, MaterialCardView cardViewRoot,
      ImageView imageView, TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.cardViewRoot = cardViewRoot;
    this.imageView = imageView;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated card is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static LayoutMyproductsExtraBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyproductsExtraBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMyproductsExtraBenefitsBinding)ViewDataBinding.<LayoutMyproductsExtraBenefitsBinding>inflateInternal(
        inflater, R.layout.layout_myproducts_extra_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyproductsExtraBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyproductsExtraBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller must add the returned root view
    // to a container itself.
    return (LayoutMyproductsExtraBenefitsBinding)ViewDataBinding.<LayoutMyproductsExtraBenefitsBinding>inflateInternal(
        inflater, R.layout.layout_myproducts_extra_benefits, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static LayoutMyproductsExtraBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyproductsExtraBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of layout_myproducts_extra_benefits for the cast to
    // succeed.
    return (LayoutMyproductsExtraBenefitsBinding)bind(component, view, R.layout.layout_myproducts_extra_benefits);
  }
}
