/*
 * Holds typed references for the subscription status header layout: its guidelines, back and close
 * icons, container and three text views, plus one bindable HeaderInfo. The HeaderInfo value is
 * kept in mHeaderInfo here. Writing it is left to the subclass through the abstract setter, and
 * that setter is also what makes the text views refresh. The static helpers inflate or bind the
 * layout by its id, and the forms without a component argument pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutDigitalSubscriptionStatusHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLayoutDigitalSubscriptionHeader;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * May be null. The subclass setter assigns it and queues a rebind, and getHeaderInfo returns it
   * unchanged.
   */
  @Bindable
  protected HeaderInfo mHeaderInfo;

  /**
   * Views arrive sorted by name rather than by layout position. The Impl subclass reorders its
   * mapped array to match this order.
   */
  protected LayoutDigitalSubscriptionStatusHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView imageViewBack, AppCompatImageView imageViewClose,
      LinearLayout linearLayoutDigitalSubscriptionHeader, TTextView textViewBack,
      TTextView textViewDescription, TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.linearLayoutDigitalSubscriptionHeader = linearLayoutDigitalSubscriptionHeader;
    this.textViewBack = textViewBack;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Deprecated
  public static LayoutDigitalSubscriptionStatusHeaderBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id being this header's own. Binding a root from any other
    // layout would not produce this type.
    return (LayoutDigitalSubscriptionStatusHeaderBinding)bind(component, view, R.layout.layout_digital_subscription_status_header);
  }

  public static LayoutDigitalSubscriptionStatusHeaderBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDigitalSubscriptionStatusHeaderBinding inflateAttached(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only provides layout params, and the caller must attach
    // the returned root.
    return inflateAttachedWithComponent( inflater,  parent,  attachToParent,DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDigitalSubscriptionStatusHeaderBinding inflateAttachedWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (LayoutDigitalSubscriptionStatusHeaderBinding)inflateInternal(inflater, R.layout.layout_digital_subscription_status_header, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutDigitalSubscriptionStatusHeaderBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the caller must place binding.getRoot() into the
    // hierarchy.
    return (LayoutDigitalSubscriptionStatusHeaderBinding)inflateInternal(inflater, R.layout.layout_digital_subscription_status_header, null, false, component);
  }

  @NonNull
  public static LayoutDigitalSubscriptionStatusHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The Impl subclass stores the value in mHeaderInfo and requests a rebind. Passing null leaves
   * both texts null on the next pass.
   */
  public abstract void setHeaderInfo(@Nullable HeaderInfo headerInfo);

  @Nullable
  public HeaderInfo getHeaderInfo() {
    // Returns whatever was last set, or null before any call to setHeaderInfo.
    return mHeaderInfo;
  }
}
