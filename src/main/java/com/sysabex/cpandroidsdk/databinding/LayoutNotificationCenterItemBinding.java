/*
 * Gives typed access to the views of the notification center item layout (title row, description,
 * a RecyclerView of notifications, and an expand/shrink control). Static bind and inflate
 * overloads all reach the library's bind or inflateInternal with
 * R.layout.layout_notification_center_item; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.sysabex.cpandroidsdk.R;

/**
 * Abstract: the instance returned by bind or inflate is the concrete subclass, which resolves each
 * view and calls the constructor below.
 */
public abstract class LayoutNotificationCenterItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lytExtendAndShrink;

  @NonNull
  public final LinearLayout lytTitle;

  @NonNull
  public final MaterialCardView mcvProfile;

  @NonNull
  public final RecyclerView rvNotification;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExtendShrinkButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewArrow;

  /**
   * Stores each resolved view in a final field; for this layout the root view itself is passed in
   * as mcvProfile.
   */
  public LayoutNotificationCenterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lytExtendAndShrink, LinearLayout lytTitle,
      MaterialCardView mcvProfile, RecyclerView rvNotification, TextView tvDescription,
      TextView tvExtendShrinkButton, TextView tvTitle, View viewArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytExtendAndShrink = lytExtendAndShrink;
    this.lytTitle = lytTitle;
    this.mcvProfile = mcvProfile;
    this.rvNotification = rvNotification;
    this.tvDescription = tvDescription;
    this.tvExtendShrinkButton = tvExtendShrinkButton;
    this.tvTitle = tvTitle;
    this.viewArrow = viewArrow;
  }

  public static LayoutNotificationCenterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNotificationCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutNotificationCenterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library result is typed as ViewDataBinding, so it is cast to this layout's binding type.
    return (LayoutNotificationCenterItemBinding)bind(component, view, R.layout.layout_notification_center_item);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutNotificationCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflater
    // adds the new view to root.
    return (LayoutNotificationCenterItemBinding)inflateInternal(inflater, R.layout.layout_notification_center_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotificationCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutNotificationCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated card is not attached to any parent when returned.
    return (LayoutNotificationCenterItemBinding)inflateInternal(inflater, R.layout.layout_notification_center_item, null, false, component);
  }
}
