/*
 * Gives typed access to the seven views of chat_widget_text_button_item: a ConstraintLayout at the
 * root, two MaterialCardViews for the title and the button, a banner image, title and description
 * text views, and a LinearLayout for buttons. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to an already
 * inflated view. Each overload without a component fills in DataBindingUtil's default component
 * and forwards to a deprecated overload that does the work. ChatWidgetTextButtonItemBindingImpl
 * creates the instances and passes the located views to the constructor here.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.sysabex.cpandroidsdk.R;

public abstract class ChatWidgetTextButtonItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * This field is the root of the layout; the subclass fills it from slot 0 of the bindings array.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ShapeableImageView widgetBanner;

  @NonNull
  public final MaterialCardView widgetButtonCard;

  @NonNull
  public final TextView widgetDescription;

  @NonNull
  public final MaterialCardView widgetTitleCard;

  @NonNull
  public final TextView widgetTitleText;

  /**
   * Assigns each view the subclass located; _localFieldCount tells ViewDataBinding how many
   * observable fields to track, and the subclass passes 0.
   */
  public ChatWidgetTextButtonItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonLayout, ConstraintLayout itemLayout,
      ShapeableImageView widgetBanner, MaterialCardView widgetButtonCard, TextView widgetDescription,
      MaterialCardView widgetTitleCard, TextView widgetTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.itemLayout = itemLayout;
    this.widgetBanner = widgetBanner;
    this.widgetButtonCard = widgetButtonCard;
    this.widgetDescription = widgetDescription;
    this.widgetTitleCard = widgetTitleCard;
    this.widgetTitleText = widgetTitleText;
  }

  @NonNull
  public static ChatWidgetTextButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null parent and attachToRoot false, leaving
    // the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatWidgetTextButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets a caller supply the parent, for example an adapter creating items with attachToRoot
    // false so the parent's layout params apply without attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatWidgetTextButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects chat_widget_text_button_item as the resource to inflate.
    return ViewDataBinding.<ChatWidgetTextButtonItemBinding>inflateInternal(inflater, R.layout.chat_widget_text_button_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatWidgetTextButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatWidgetTextButtonItemBinding>inflateInternal(inflater, R.layout.chat_widget_text_button_item, null, false, component);
  }

  public static ChatWidgetTextButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatWidgetTextButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view under this layout's id and casts the
    // result to this type.
    return (ChatWidgetTextButtonItemBinding)bind(component, view, R.layout.chat_widget_text_button_item);
  }
}
