/*
 * Holds the views of a card item inflated from vertical_widget_card_item: an image, information
 * text, title, price, description, a divider, a detail button, and a ribbon with its text and a
 * corner image, inside a card. Each view is a final field set once by the constructor. The static
 * inflate overloads create the views from the layout resource, and bind wraps views that already
 * exist. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads that take one, so all four paths reach inflateInternal or the base bind
 * with the same layout id.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.sysabex.cpandroidsdk.R;
import com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton;

public abstract class VerticalWidgetCardItemBinding extends ViewDataBinding {
  @NonNull
  public final AsgardCustomDetailButton btnDetail;

  @NonNull
  public final ImageView corner;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout informationContainer;

  @NonNull
  public final TextView informationText;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView price;

  @NonNull
  public final MaterialCardView ribbon;

  @NonNull
  public final LinearLayout ribbonLayout;

  @NonNull
  public final TextView ribbonText;

  @NonNull
  public final TextView title;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final MaterialCardView widgetCard;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the views in the
   * layout, and a subclass must pass its resolved views in this order. For example, btnDetail
   * comes first even though the subclass finds it in slot 10.
   */
  public VerticalWidgetCardItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AsgardCustomDetailButton btnDetail, ImageView corner, TextView description,
      ImageView image, FrameLayout informationContainer, TextView informationText,
      LinearLayout linearLayout2, TextView price, MaterialCardView ribbon,
      LinearLayout ribbonLayout, TextView ribbonText, TextView title, View viewDivider,
      MaterialCardView widgetCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetail = btnDetail;
    this.corner = corner;
    this.description = description;
    this.image = image;
    this.informationContainer = informationContainer;
    this.informationText = informationText;
    this.linearLayout2 = linearLayout2;
    this.price = price;
    this.ribbon = ribbon;
    this.ribbonLayout = ribbonLayout;
    this.ribbonText = ribbonText;
    this.title = title;
    this.viewDivider = viewDivider;
    this.widgetCard = widgetCard;
  }

  @NonNull
  public static VerticalWidgetCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalWidgetCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the card layout, optionally attaches it to parent, and returns the binding stored
    // for the new root.
    return ViewDataBinding.<VerticalWidgetCardItemBinding>inflateInternal(inflater, R.layout.vertical_widget_card_item, parent, attachToParent, component);
  }

  @NonNull
  public static VerticalWidgetCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalWidgetCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card root is returned detached, without layout parameters
    // from a container.
    return ViewDataBinding.<VerticalWidgetCardItemBinding>inflateInternal(inflater, R.layout.vertical_widget_card_item, null, false, component);
  }

  public static VerticalWidgetCardItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalWidgetCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type.
    return (VerticalWidgetCardItemBinding)bind(component, view, R.layout.vertical_widget_card_item);
  }
}
