/*
 * Declares the binding for the my-services layout. It exposes the card root, a button, two images,
 * seven text views and a plain View as typed fields, plus a bindable service item UI model. The
 * text fields mix TTextView and plain TextView types, so callers must use each field's declared
 * type. All static inflate and bind overloads resolve R.layout.layout_myproducts_myservices
 * through ViewDataBinding. The concrete subclass supplies the views through the protected
 * constructor and implements setMyProductsRedesignServiceItem.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignServiceItemUiModel;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutMyproductsMyservicesBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonMyServices;

  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ShapeableImageView imageViewMyServices;

  @NonNull
  public final ImageView imageViewRectangle;

  @NonNull
  public final TTextView textViewMyServicesCancelInfo;

  @NonNull
  public final TTextView textViewMyServicesDate;

  @NonNull
  public final TTextView textViewMyServicesDateTitle;

  @NonNull
  public final TextView textViewMyServicesDetail;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TTextView textViewPriceUnit;

  @NonNull
  public final TextView textViewServiceName;

  @NonNull
  public final View view;

  /**
   * Holds the service item passed to the setter so the subclass can read it while rebinding; it is
   * null until one is set.
   */
  @Bindable
  protected MyProductsRedesignServiceItemUiModel mMyProductsRedesignServiceItem;

  /**
   * The view arguments must be supplied already cast. The final fields below are assigned once
   * here and never change afterwards.
   */
  protected LayoutMyproductsMyservicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonMyServices, MaterialCardView cardViewRoot,
      ShapeableImageView imageViewMyServices, ImageView imageViewRectangle,
      TTextView textViewMyServicesCancelInfo, TTextView textViewMyServicesDate,
      TTextView textViewMyServicesDateTitle, TextView textViewMyServicesDetail,
      TextView textViewPrice, TTextView textViewPriceUnit, TextView textViewServiceName,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMyServices = buttonMyServices;
    this.cardViewRoot = cardViewRoot;
    this.imageViewMyServices = imageViewMyServices;
    this.imageViewRectangle = imageViewRectangle;
    this.textViewMyServicesCancelInfo = textViewMyServicesCancelInfo;
    this.textViewMyServicesDate = textViewMyServicesDate;
    this.textViewMyServicesDateTitle = textViewMyServicesDateTitle;
    this.textViewMyServicesDetail = textViewMyServicesDetail;
    this.textViewPrice = textViewPrice;
    this.textViewPriceUnit = textViewPriceUnit;
    this.textViewServiceName = textViewServiceName;
    this.view = view;
  }

  /**
   * Abstract setter for the service item. The annotation allows null, and the implementing
   * subclass decides how the views react.
   */
  public abstract void setMyProductsRedesignServiceItem(
      @Nullable MyProductsRedesignServiceItemUiModel myProductsRedesignServiceItem);

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true the inflated card is added to
   * root; otherwise root only provides layout parameters.
   */
  @NonNull
  public static LayoutMyproductsMyservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyproductsMyservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMyproductsMyservicesBinding)ViewDataBinding.<LayoutMyproductsMyservicesBinding>inflateInternal(
        inflater, R.layout.layout_myproducts_myservices, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyproductsMyservicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMyproductsMyservicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root to a container
    // itself.
    return (LayoutMyproductsMyservicesBinding)ViewDataBinding.<LayoutMyproductsMyservicesBinding>inflateInternal(
        inflater, R.layout.layout_myproducts_myservices, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout instead of inflating a new one.
   */
  public static LayoutMyproductsMyservicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyproductsMyservicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of layout_myproducts_myservices for the cast to succeed.
    return (LayoutMyproductsMyservicesBinding)bind(component, view, R.layout.layout_myproducts_myservices);
  }
}
