/*
 * Gives typed access to the views of the item_notification_center layout: a card with an icon, a
 * text view and a gradient view inside a clickable ConstraintLayout. Callers get an instance from
 * the static bind and inflate methods, each of which passes R.layout.item_notification_center to
 * ViewDataBinding helpers and casts the result. The final view fields are set once in the
 * constructor. Overloads without a component argument add DataBindingUtil's default component.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

/**
 * Abstract; in the concrete subclass lytNotificationButton is the root, and the card sits inside
 * it.
 */
public abstract class ItemNotificationCenterBinding extends ViewDataBinding {
  @NonNull
  public final CardView crdvNotificationItem;

  @NonNull
  public final AppCompatImageView imgvNotificationIcon;

  @NonNull
  public final ConstraintLayout lytNotificationButton;

  @NonNull
  public final TextView txvNotification;

  @NonNull
  public final View viewGradient;

  /**
   * Views arrive already found in the inflated tree; the subclass passes 0 as _localFieldCount, so
   * no observable fields are tracked.
   */
  public ItemNotificationCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView crdvNotificationItem, AppCompatImageView imgvNotificationIcon,
      ConstraintLayout lytNotificationButton, TextView txvNotification, View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdvNotificationItem = crdvNotificationItem;
    this.imgvNotificationIcon = imgvNotificationIcon;
    this.lytNotificationButton = lytNotificationButton;
    this.txvNotification = txvNotification;
    this.viewGradient = viewGradient;
  }

  /**
   * Expects the root of item_notification_center, inflated without binding.
   */
  public static ItemNotificationCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNotificationCenterBinding)bind(component, view, R.layout.item_notification_center);
  }

  @NonNull
  public static ItemNotificationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller or adapter
   * attaches the returned root view.
   */
  @NonNull
  public static ItemNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemNotificationCenterBinding)inflateInternal(inflater, R.layout.item_notification_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotificationCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached and without parent
    // layout parameters.
    return (ItemNotificationCenterBinding)inflateInternal(inflater, R.layout.item_notification_center, null, false, component);
  }
}
