/*
 * Gives typed access to the seven views named in chat_widget_image_layout: two text views for the
 * bot name and the page text, an icon image, a nested ConstraintLayout, a RecyclerView and left
 * and right image buttons. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a view that is
 * already inflated. Each overload without a component fills in DataBindingUtil's default component
 * and forwards to a deprecated overload that does the work. ChatWidgetImageLayoutBindingImpl
 * builds the instances and passes the located views to the constructor here.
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

public abstract class ChatWidgetImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView botName;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * This ConstraintLayout is a child of the layout's root, not the root itself; the root has no
   * public field in this class.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView pageText;

  @NonNull
  public final RecyclerView rcyvWidgetImage;

  @NonNull
  public final ImageButton widgetLeftIcon;

  @NonNull
  public final ImageButton widgetRightIcon;

  /**
   * Stores the views in the order the subclass passes them; _localFieldCount tells ViewDataBinding
   * how many observable fields to track, and the subclass passes 0.
   */
  public ChatWidgetImageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView botName, ShapeableImageView icon, ConstraintLayout linearLayout,
      TextView pageText, RecyclerView rcyvWidgetImage, ImageButton widgetLeftIcon,
      ImageButton widgetRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botName = botName;
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.pageText = pageText;
    this.rcyvWidgetImage = rcyvWidgetImage;
    this.widgetLeftIcon = widgetLeftIcon;
    this.widgetRightIcon = widgetRightIcon;
  }

  @NonNull
  public static ChatWidgetImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with a null parent and attachToRoot false, so the
    // result is detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatWidgetImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatWidgetImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses chat_widget_image_layout; a non-null root with attachToRoot true adds
    // the inflated view to that parent.
    return ViewDataBinding.<ChatWidgetImageLayoutBinding>inflateInternal(inflater, R.layout.chat_widget_image_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatWidgetImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatWidgetImageLayoutBinding>inflateInternal(inflater, R.layout.chat_widget_image_layout, null, false, component);
  }

  public static ChatWidgetImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatWidgetImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view under this layout's id and casts the
    // result to this type.
    return (ChatWidgetImageLayoutBinding)bind(component, view, R.layout.chat_widget_image_layout);
  }
}
