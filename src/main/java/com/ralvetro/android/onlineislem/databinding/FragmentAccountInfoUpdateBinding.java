/*
 * Holds a typed reference to each view with an id in the fragment_account_info_update layout, plus
 * the binding of its included loading card. It also gives static entry points that either bind an
 * already inflated view tree or inflate the layout fresh. Both non-deprecated entry points pass
 * DataBindingUtil's default component to their deprecated overloads. Those overloads hand the work
 * to ViewDataBinding's bind or inflateInternal with this layout's resource id and cast the result.
 * The constructor is protected, so instances come from a concrete subclass such as
 * FragmentAccountInfoUpdateBindingImpl, which resolves the views and passes them in.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentAccountInfoUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final AppCompatImageView imageViewArrowRight;

  @NonNull
  public final AppCompatImageView imageViewArrowRight2;

  @NonNull
  public final AppCompatImageView imageViewClose;

  /**
   * Typed as the included layout's own binding rather than a plain view, so the loading card's
   * views are reached through this object.
   */
  @NonNull
  public final LayoutCardContentLoadingBinding layoutCardContentLoading;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayoutContentGsmEmail;

  @NonNull
  public final RelativeLayout relativeLayoutSettingsEmail;

  @NonNull
  public final RelativeLayout relativeLayoutSettingsGsm;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewSectionDescription;

  @NonNull
  public final TTextView textViewSectionTitle;

  @NonNull
  public final TTextView textViewSettingsEmail;

  @NonNull
  public final TTextView textViewSettingsEmailTitle;

  @NonNull
  public final TTextView textViewSettingsEmailWaiting;

  @NonNull
  public final TTextView textViewSettingsGsm;

  @NonNull
  public final TTextView textViewSettingsGsmTitle;

  /**
   * _localFieldCount tells the base class how many observable local fields it tracks. The view
   * arguments arrive already resolved, picked by the subclass out of its mapped bindings array,
   * and are stored unchanged in final fields.
   */
  protected FragmentAccountInfoUpdateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonBottom, AppCompatImageView imageViewArrowRight,
      AppCompatImageView imageViewArrowRight2, AppCompatImageView imageViewClose,
      LayoutCardContentLoadingBinding layoutCardContentLoading, RelativeLayout layoutTop,
      LinearLayout linearLayoutContentGsmEmail, RelativeLayout relativeLayoutSettingsEmail,
      RelativeLayout relativeLayoutSettingsGsm, TTextView textViewBack,
      TTextView textViewSectionDescription, TTextView textViewSectionTitle,
      TTextView textViewSettingsEmail, TTextView textViewSettingsEmailTitle,
      TTextView textViewSettingsEmailWaiting, TTextView textViewSettingsGsm,
      TTextView textViewSettingsGsmTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBottom = buttonBottom;
    this.imageViewArrowRight = imageViewArrowRight;
    this.imageViewArrowRight2 = imageViewArrowRight2;
    this.imageViewClose = imageViewClose;
    this.layoutCardContentLoading = layoutCardContentLoading;
    this.layoutTop = layoutTop;
    this.linearLayoutContentGsmEmail = linearLayoutContentGsmEmail;
    this.relativeLayoutSettingsEmail = relativeLayoutSettingsEmail;
    this.relativeLayoutSettingsGsm = relativeLayoutSettingsGsm;
    this.textViewBack = textViewBack;
    this.textViewSectionDescription = textViewSectionDescription;
    this.textViewSectionTitle = textViewSectionTitle;
    this.textViewSettingsEmail = textViewSettingsEmail;
    this.textViewSettingsEmailTitle = textViewSettingsEmailTitle;
    this.textViewSettingsEmailWaiting = textViewSettingsEmailWaiting;
    this.textViewSettingsGsm = textViewSettingsGsm;
    this.textViewSettingsGsmTitle = textViewSettingsGsmTitle;
  }

  /**
   * Binds a view tree that was inflated from fragment_account_info_update, supplying the default
   * component so callers need not pass one.
   */
  public static FragmentAccountInfoUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static FragmentAccountInfoUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches this layout; the cast
    // narrows the ViewDataBinding it returns.
    return (FragmentAccountInfoUpdateBinding)bind(component, view, R.layout.fragment_account_info_update);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root to a container itself.
   */
  @NonNull
  public static FragmentAccountInfoUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(android.view.LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentAccountInfoUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false creates the root detached, and its layout_
    // attributes have no parent to be resolved against.
    return (FragmentAccountInfoUpdateBinding)inflateInternal(inflater, R.layout.fragment_account_info_update, null, false, component);
  }
}
