/*
 * Gives typed access to the views of the item_chat_widget_image layout: an image card with price,
 * title and description texts, a collapsible text, a detail row and a buy button. Callers get an
 * instance from the static bind and inflate methods, which all pass
 * R.layout.item_chat_widget_image to ViewDataBinding helpers and cast the result to this type. The
 * view fields are final and set once in the constructor, so the references stay fixed for the life
 * of the binding. Overloads without a component argument add DataBindingUtil's default component
 * and delegate to the deprecated overloads that take one.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.sysabex.cpandroidsdk.R;
import com.sysabex.cpandroidsdk.utils.customviews.custombutton.AsgardCustomDetailButton;

/**
 * Abstract, so bind and inflate return the concrete subclass the data binding library maps to this
 * layout; in that subclass crdview is the root view of the layout.
 */
public abstract class ItemChatWidgetImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final LinearLayout btnDetail;

  @NonNull
  public final MaterialCardView crdview;

  @NonNull
  public final ImageView imgCardItem;

  @NonNull
  public final ImageView imgvDetail;

  @NonNull
  public final LinearLayout lytLinear;

  @NonNull
  public final MaterialTextView txtCollapsible;

  @NonNull
  public final MaterialTextView txtDescription;

  @NonNull
  public final AsgardCustomDetailButton txtDetail;

  @NonNull
  public final MaterialTextView txtPrice;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  /**
   * Takes views that the subclass has already found in the inflated tree; _localFieldCount goes
   * straight to ViewDataBinding and is 0 in the subclass, because this layout observes no fields.
   */
  public ItemChatWidgetImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBuy, LinearLayout btnDetail, MaterialCardView crdview,
      ImageView imgCardItem, ImageView imgvDetail, LinearLayout lytLinear,
      MaterialTextView txtCollapsible, MaterialTextView txtDescription,
      AsgardCustomDetailButton txtDetail, MaterialTextView txtPrice, MaterialTextView txtTitle,
      View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.btnDetail = btnDetail;
    this.crdview = crdview;
    this.imgCardItem = imgCardItem;
    this.imgvDetail = imgvDetail;
    this.lytLinear = lytLinear;
    this.txtCollapsible = txtCollapsible;
    this.txtDescription = txtDescription;
    this.txtDetail = txtDetail;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Expects a view that is the root of item_chat_widget_image and was inflated without binding;
   * the default component is looked up on every call.
   */
  public static ItemChatWidgetImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWidgetImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library resolves this layout id to this binding class.
    return (ItemChatWidgetImageBinding)bind(component, view, R.layout.item_chat_widget_image);
  }

  @NonNull
  public static ItemChatWidgetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the card is not added to it;
   * a list adapter needs that form because it adds item views itself.
   */
  @NonNull
  public static ItemChatWidgetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatWidgetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChatWidgetImageBinding)inflateInternal(inflater, R.layout.item_chat_widget_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChatWidgetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated card gets no layout parameters
    // from a parent and is left detached.
    return (ItemChatWidgetImageBinding)inflateInternal(inflater, R.layout.item_chat_widget_image, null, false, component);
  }
}
