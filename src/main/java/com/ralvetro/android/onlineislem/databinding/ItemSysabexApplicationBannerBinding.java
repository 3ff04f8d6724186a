/*
 * Holds typed references to the views of the application banner card layout and one bindable card
 * model. It also offers static ways to inflate that layout or bind an existing view of it. The
 * overloads without a component fill in the default binding component and then reach
 * inflateInternal, or the base bind, with the banner layout id. A concrete subclass gets its views
 * through the protected constructor and implements setAppCardV4Dto. getAppCardV4Dto only reads
 * back the stored model.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.card.AppCardV4Dto;

/**
 * Abstract because setAppCardV4Dto has no body here, so a usable instance only comes from a
 * concrete subclass, normally reached through inflate or bind.
 */
public abstract class ItemSysabexApplicationBannerBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it points at the same
   * inflated view for the life of the binding; the NonNull mark means the layout is expected to
   * hold each of these views.
   */
  @NonNull
  public final TButton buttonOpenApplication;

  @NonNull
  public final TButton buttonShowApplicationDetail;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewApplication;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutApplicationButtonSet;

  @NonNull
  public final LinearLayout linearLayoutCardTopBar;

  @NonNull
  public final RelativeLayout relativeLayoutCardViewRoot;

  @NonNull
  public final RelativeLayout relativeLayoutContentRoot;

  @NonNull
  public final RelativeLayout relativeLayoutRoot;

  @NonNull
  public final TTextView textViewApplicationCardTitle;

  @NonNull
  public final TTextView textViewApplicationDescription;

  @NonNull
  public final TTextView textViewCardRightText;

  @NonNull
  public final TTextView textViewCardTitle;

  /**
   * Current card model; it stays null until a setter stores one, and the Bindable mark lets
   * property-change listeners hear when it is replaced.
   */
  @Bindable
  protected AppCardV4Dto mAppCardV4Dto;

  /**
   * Forwards the component, root and count of observed local fields to ViewDataBinding, then
   * stores the views in parameter order; a subclass that passes them in another order would leave
   * fields pointing at the wrong views.
   */
  protected ItemSysabexApplicationBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonOpenApplication, TButton buttonShowApplicationDetail,
      CardView cardView, ImageView imageViewApplication, LinearLayout layoutContent,
      LinearLayout linearLayoutApplicationButtonSet, LinearLayout linearLayoutCardTopBar,
      RelativeLayout relativeLayoutCardViewRoot, RelativeLayout relativeLayoutContentRoot,
      RelativeLayout relativeLayoutRoot, TTextView textViewApplicationCardTitle,
      TTextView textViewApplicationDescription, TTextView textViewCardRightText,
      TTextView textViewCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOpenApplication = buttonOpenApplication;
    this.buttonShowApplicationDetail = buttonShowApplicationDetail;
    this.cardView = cardView;
    this.imageViewApplication = imageViewApplication;
    this.layoutContent = layoutContent;
    this.linearLayoutApplicationButtonSet = linearLayoutApplicationButtonSet;
    this.linearLayoutCardTopBar = linearLayoutCardTopBar;
    this.relativeLayoutCardViewRoot = relativeLayoutCardViewRoot;
    this.relativeLayoutContentRoot = relativeLayoutContentRoot;
    this.relativeLayoutRoot = relativeLayoutRoot;
    this.textViewApplicationCardTitle = textViewApplicationCardTitle;
    this.textViewApplicationDescription = textViewApplicationDescription;
    this.textViewCardRightText = textViewCardRightText;
    this.textViewCardTitle = textViewCardTitle;
  }

  /**
   * Declared without a body; the subclass decides how a new model, including null, reaches the
   * views.
   */
  public abstract void setAppCardV4Dto(@Nullable AppCardV4Dto appCardV4Dto);

  @Nullable
  public AppCardV4Dto getAppCardV4Dto() {
    return mAppCardV4Dto;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the root is left
   * unattached.
   */
  @NonNull
  public static ItemSysabexApplicationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSysabexApplicationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSysabexApplicationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to item_sysabex_application_banner; any other id would yield
    // views that do not match these fields.
    return ViewDataBinding.<ItemSysabexApplicationBannerBinding>inflateInternal(inflater, R.layout.item_sysabex_application_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSysabexApplicationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSysabexApplicationBannerBinding>inflateInternal(inflater, R.layout.item_sysabex_application_banner, null, false, component);
  }

  public static ItemSysabexApplicationBannerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSysabexApplicationBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from item_sysabex_application_banner.
    return (ItemSysabexApplicationBannerBinding)bind(component, view, R.layout.item_sysabex_application_banner);
  }
}
