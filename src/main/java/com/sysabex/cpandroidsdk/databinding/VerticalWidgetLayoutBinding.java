/*
 * Holds the views of vertical_widget_layout: a header with an icon and a bot name text, two
 * counter texts, a RecyclerView, and left and right image buttons. Each is a final field set once
 * at construction. The inflate overloads create the views from the layout resource, while bind
 * wraps a view tree that already exists. Calls without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, so every path ends in inflateInternal or the base
 * bind with the same layout id.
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

public abstract class VerticalWidgetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView botName;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * Although named like a linear layout, this field is typed and cast as a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Only the view is exposed here; any adapter or layout manager has to be set by whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtCounter;

  @NonNull
  public final TextView txtCounterTotal;

  @NonNull
  public final ImageButton widgetLeftIcon;

  @NonNull
  public final ImageButton widgetRightIcon;

  /**
   * Parameters follow the field names in alphabetical order, so a subclass must pass botName first
   * and widgetRightIcon last, whatever their slots in its binding array.
   */
  public VerticalWidgetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView botName, ShapeableImageView icon, ConstraintLayout linearLayout,
      RecyclerView recyclerView, TextView txtCounter, TextView txtCounterTotal,
      ImageButton widgetLeftIcon, ImageButton widgetRightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botName = botName;
    this.icon = icon;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.txtCounter = txtCounter;
    this.txtCounterTotal = txtCounterTotal;
    this.widgetLeftIcon = widgetLeftIcon;
    this.widgetRightIcon = widgetRightIcon;
  }

  @NonNull
  public static VerticalWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Uses parent only for layout parameters unless attachToParent is true, in which case the root
    // is also added to it.
    return ViewDataBinding.<VerticalWidgetLayoutBinding>inflateInternal(inflater, R.layout.vertical_widget_layout, parent, attachToParent, component);
  }

  @NonNull
  public static VerticalWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerticalWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root to a container before it
    // is shown.
    return ViewDataBinding.<VerticalWidgetLayoutBinding>inflateInternal(inflater, R.layout.vertical_widget_layout, null, false, component);
  }

  public static VerticalWidgetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerticalWidgetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a binding of this type.
    return (VerticalWidgetLayoutBinding)bind(component, view, R.layout.vertical_widget_layout);
  }
}
