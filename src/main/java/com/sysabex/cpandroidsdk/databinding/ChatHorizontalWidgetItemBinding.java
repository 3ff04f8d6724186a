/*
 * Gives callers typed, direct references to every view in the chat_horizontal_widget_item layout,
 * so no code has to look views up by id. Each static inflate or bind method passes the same layout
 * id to ViewDataBinding. The forms without a component argument fill in DataBindingUtil's default
 * component. A concrete subclass locates the views and hands them to the constructor, which stores
 * them in final fields, so an instance keeps the same views for its whole life. The class declares
 * no bindable variables, so it only exposes views.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sysabex.cpandroidsdk.R;
import com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton;

/**
 * Subclasses must find each view and pass it in. This class only stores the views and provides the
 * inflate and bind entry points that choose the layout resource.
 */
public abstract class ChatHorizontalWidgetItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView cardTitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final AsgardCustomDetailButton detailsText;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView discountTextSeparator;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing. It is exposed like
   * the visible views so callers can move it at run time.
   */
  @NonNull
  public final Guideline guidelineHalf;

  @NonNull
  public final AppCompatTextView informationCenterText;

  @NonNull
  public final TextView installmentCountText;

  @NonNull
  public final TextView installmentPriceText;

  @NonNull
  public final TextView nodiscountPrice;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceTitleText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView ribbonCorner;

  @NonNull
  public final LinearLayout ribbonLayout;

  @NonNull
  public final TextView ribbonText;

  @NonNull
  public final LinearLayout ribbonTextLayout;

  /**
   * view2 and view3 are typed only as View, so callers get no widget-specific methods unless they
   * cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final MaterialCardView widgetCard;

  @NonNull
  public final ConstraintLayout widgetLayout;

  /**
   * Every view argument is stored as received, in the order the parameters are declared.
   * _localFieldCount goes to ViewDataBinding and sizes the table of observable fields that the
   * binding can track.
   */
  public ChatHorizontalWidgetItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardLayout, TextView cardTitleText, TextView descriptionText,
      AsgardCustomDetailButton detailsText, TextView discountAmount, TextView discountTextSeparator,
      Guideline guidelineHalf, AppCompatTextView informationCenterText,
      TextView installmentCountText, TextView installmentPriceText, TextView nodiscountPrice,
      TextView priceText, TextView priceTitleText, ImageView productImage, ImageView ribbonCorner,
      LinearLayout ribbonLayout, TextView ribbonText, LinearLayout ribbonTextLayout, View view2,
      View view3, MaterialCardView widgetCard, ConstraintLayout widgetLayout) {
    // The super call has to come first. It ties the binding to the root view before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.cardTitleText = cardTitleText;
    this.descriptionText = descriptionText;
    this.detailsText = detailsText;
    this.discountAmount = discountAmount;
    this.discountTextSeparator = discountTextSeparator;
    this.guidelineHalf = guidelineHalf;
    this.informationCenterText = informationCenterText;
    this.installmentCountText = installmentCountText;
    this.installmentPriceText = installmentPriceText;
    this.nodiscountPrice = nodiscountPrice;
    this.priceText = priceText;
    this.priceTitleText = priceTitleText;
    this.productImage = productImage;
    this.ribbonCorner = ribbonCorner;
    this.ribbonLayout = ribbonLayout;
    this.ribbonText = ribbonText;
    this.ribbonTextLayout = ribbonTextLayout;
    this.view2 = view2;
    this.view3 = view3;
    this.widgetCard = widgetCard;
    this.widgetLayout = widgetLayout;
  }

  @NonNull
  public static ChatHorizontalWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component, so this is the form to use when no custom
    // component is involved. parent supplies the layout params for the root, and the root is added
    // to parent only when attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatHorizontalWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflateInternal calls in this class name the same layout resource. Pointing the binding
    // at another layout means changing both calls and the bind path together.
    return ViewDataBinding.<ChatHorizontalWidgetItemBinding>inflateInternal(inflater, R.layout.chat_horizontal_widget_item, parent, attachToParent, component);
  }

  @NonNull
  public static ChatHorizontalWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached. The root comes back detached, and the caller
    // must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatHorizontalWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attach, the root gets no layout params from a container
    // until the caller attaches it.
    return ViewDataBinding.<ChatHorizontalWidgetItemBinding>inflateInternal(inflater, R.layout.chat_horizontal_widget_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one. It uses the default
   * component, like the short inflate forms.
   */
  public static ChatHorizontalWidgetItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatHorizontalWidgetItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from chat_horizontal_widget_item. A view
    // from another layout does not yield this binding type.
    return (ChatHorizontalWidgetItemBinding)bind(component, view, R.layout.chat_horizontal_widget_item);
  }
}
