/*
 * Gives typed access to the seven views of the home_celly_icon_tooltip_item layout, held in public
 * final fields that the concrete subclass fills through the constructor. Every static bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with that one layout id. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Callers get
 * instances from these factories, while the constructor only stores the views it is handed.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sysabex.cpandroidsdk.R;

public abstract class HomeCellyIconTooltipItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout celly;

  @NonNull
  public final TextView cellyBackButtonText;

  @NonNull
  public final ImageButton chatBackButtonCelly;

  @NonNull
  public final ImageButton chatInitButtonCelly;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LottieAnimationView lottieAnimView;

  @NonNull
  public final TextView sdkCellyTooltipText;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view as passed, with no null check, so views must arrive in
   * parameter order.
   */
  public HomeCellyIconTooltipItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout celly, TextView cellyBackButtonText, ImageButton chatBackButtonCelly,
      ImageButton chatInitButtonCelly, AppCompatImageButton closeButton,
      LottieAnimationView lottieAnimView, TextView sdkCellyTooltipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.celly = celly;
    this.cellyBackButtonText = cellyBackButtonText;
    this.chatBackButtonCelly = chatBackButtonCelly;
    this.chatInitButtonCelly = chatInitButtonCelly;
    this.closeButton = closeButton;
    this.lottieAnimView = lottieAnimView;
    this.sdkCellyTooltipText = sdkCellyTooltipText;
  }

  /**
   * Expects a view inflated from this layout, since the id passed on is always
   * R.layout.home_celly_icon_tooltip_item.
   */
  public static HomeCellyIconTooltipItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCellyIconTooltipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCellyIconTooltipItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeCellyIconTooltipItemBinding)bind(component, view, R.layout.home_celly_icon_tooltip_item);
  }

  /**
   * Inflates through LayoutInflater; when attachToParent is true the new root is added to parent,
   * and with a null parent the root comes back unattached.
   */
  @NonNull
  @Deprecated
  public static HomeCellyIconTooltipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (HomeCellyIconTooltipItemBinding)inflateInternal(inflater, R.layout.home_celly_icon_tooltip_item, parent, attachToParent, component);
  }

  @NonNull
  public static HomeCellyIconTooltipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with no parent and attachToParent false, so the caller must add the returned
   * root to a view hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static HomeCellyIconTooltipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeCellyIconTooltipItemBinding)inflateInternal(inflater, R.layout.home_celly_icon_tooltip_item, null, false, component);
  }
}
