/*
 * Gives typed references to the views of the chat_horizontal_widget_layout resource: a header with
 * an icon, a name and a page label, a RecyclerView, and two image buttons. The static inflate and
 * bind methods send the layout id to ViewDataBinding, and the forms without a component argument
 * supply DataBindingUtil's default component. A subclass finds the seven views and passes them to
 * the constructor, which keeps them in final fields. No bindable variables are declared.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.sysabex.cpandroidsdk.R;

public abstract class ChatHorizontalWidgetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView botName;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * Despite its name, this field holds a ConstraintLayout, and it is not the root of the layout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView pageText;

  /**
   * The RecyclerView is only exposed here. Any adapter and layout manager must be set on it by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton widgetLeftIcon;

  @NonNull
  public final ImageButton widgetRightIcon;

  /**
   * The views are stored in parameter order. A subclass must pass them in exactly this order, or
   * the casts in its constructor would put a view into the wrong field.
   */
  public ChatHorizontalWidgetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView botName, ShapeableImageView icon, ConstraintLayout linearLayout,
      TextView pageText, RecyclerView recyclerView, ImageButton widgetLeftIcon,
      ImageButton widgetRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botName = botName;
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.pageText = pageText;
    this.recyclerView = recyclerView;
    this.widgetLeftIcon = widgetLeftIcon;
    this.widgetRightIcon = widgetRightIcon;
  }

  @NonNull
  public static ChatHorizontalWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. parent provides the root's layout params, and attachToParent
    // decides whether the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatHorizontalWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end in inflateInternal with this one layout id, so every instance reflects
    // the same resource.
    return ViewDataBinding.<ChatHorizontalWidgetLayoutBinding>inflateInternal(inflater, R.layout.chat_horizontal_widget_layout, parent, attachToParent, component);
  }

  @NonNull
  public static ChatHorizontalWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatHorizontalWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no container layout params reach the root until the caller attaches it.
    return ViewDataBinding.<ChatHorizontalWidgetLayoutBinding>inflateInternal(inflater, R.layout.chat_horizontal_widget_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one, using the default
   * component.
   */
  public static ChatHorizontalWidgetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatHorizontalWidgetLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from chat_horizontal_widget_layout.
    return (ChatHorizontalWidgetLayoutBinding)bind(component, view, R.layout.chat_horizontal_widget_layout);
  }
}
