/*
 * Holds typed references to the views of the small vertical banner card layout, together with the
 * banner card DTO bound into them. Callers get an instance from one of the inflate overloads,
 * which inflate the layout resource, or from bind, which wraps a view already inflated from it.
 * Both paths return the binding that ViewDataBinding builds for this layout id. The view fields
 * are fixed at construction. The DTO sits in a protected field that the subclass's setter writes
 * and getBannerCardDTO reads.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.v4.BannerCardDTO;

/**
 * Abstract so that the concrete subclass decides how a DTO change reaches the views; every view
 * field here is final and non-null once constructed.
 */
public abstract class LayoutCardPassageBannerSmallVerticalBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewPosition;

  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TTextView textViewPosition;

  /**
   * Protected so that the subclass setter can store it. It stays null until a DTO is set, and a
   * null DTO binds null as both the image URL and the title.
   */
  @Bindable
  protected BannerCardDTO mBannerCardDTO;

  protected LayoutCardPassageBannerSmallVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewPosition, MaterialCardView cardViewRoot,
      ConstraintLayout constraintLayoutRoot, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, TTextView textViewPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPosition = cardViewPosition;
    this.cardViewRoot = cardViewRoot;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.textViewPosition = textViewPosition;
  }

  @Nullable
  public BannerCardDTO getBannerCardDTO() {
    return mBannerCardDTO;
  }

  /**
   * The subclass implementation stores the value, marks it dirty and requests a rebind, so the
   * views change later rather than inside this call.
   */
  public abstract void setBannerCardDTO(@Nullable BannerCardDTO bannerCardDTO);

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static LayoutCardPassageBannerSmallVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageBannerSmallVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Hands root and attachToRoot through unchanged to ViewDataBinding together with this layout's
    // resource id.
    return ViewDataBinding.<LayoutCardPassageBannerSmallVerticalBinding>inflateInternal(inflater, R.layout.layout_card_passage_banner_small_vertical, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static LayoutCardPassageBannerSmallVerticalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageBannerSmallVerticalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCardPassageBannerSmallVerticalBinding>inflateInternal(inflater, R.layout.layout_card_passage_banner_small_vertical, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this same layout, using the default binding component.
   */
  public static LayoutCardPassageBannerSmallVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardPassageBannerSmallVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for this layout id to the typed binding.
    return (LayoutCardPassageBannerSmallVerticalBinding)bind(component, view, R.layout.layout_card_passage_banner_small_vertical);
  }
}
