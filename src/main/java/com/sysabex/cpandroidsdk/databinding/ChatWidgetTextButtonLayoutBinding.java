/*
 * Exposes the seven identified views of chat_widget_text_button_layout as public final fields,
 * with no bindable variables. These are the name and page text views, an image, a constraint
 * container, a RecyclerView and two image buttons. Static bind and inflate overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * Object-component overloads. Those cast the binding that ViewDataBinding returns for this layout
 * id. The constructor only stores the views it is handed, so callers must supply them in parameter
 * order.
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

public abstract class ChatWidgetTextButtonLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView botName;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageButton widgetLeftIcon;

  @NonNull
  public final ImageButton widgetRightIcon;

  /**
   * Arguments are assigned by position. The subclass passes them out of the bindings array in this
   * parameter order, not in the order of their array indices.
   */
  public ChatWidgetTextButtonLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView botName, ShapeableImageView icon,
      ConstraintLayout linearLayout, TextView pageText, RecyclerView recyclerView,
      ImageButton widgetLeftIcon, ImageButton widgetRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botName = botName;
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.pageText = pageText;
    this.recyclerView = recyclerView;
    this.widgetLeftIcon = widgetLeftIcon;
    this.widgetRightIcon = widgetRightIcon;
  }

  /**
   * Pass a view whose layout is chat_widget_text_button_layout, since the result is cast to this
   * type.
   */
  public static ChatWidgetTextButtonLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatWidgetTextButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  public static ChatWidgetTextButtonLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatWidgetTextButtonLayoutBinding)bind(component, view, R.layout.chat_widget_text_button_layout);
  }

  @NonNull
  public static ChatWidgetTextButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  @NonNull
  public static ChatWidgetTextButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root is detached and must
    // be added to a container by the caller.
    return (ChatWidgetTextButtonLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_widget_text_button_layout, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global databinding component.
   */
  @Deprecated
  @NonNull
  public static ChatWidgetTextButtonLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so whether the tree is added to root
    // follows LayoutInflater.inflate.
    return (ChatWidgetTextButtonLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.chat_widget_text_button_layout, root, attachToRoot, component);
  }
}
