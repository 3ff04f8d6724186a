/*
 * Holds the view references and the @Bindable BannerCardDTO for the full-width small banner card.
 * It creates a binding by inflating R.layout.layout_card_passage_banner_small_full or by attaching
 * to a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload that takes one. The abstract
 * setBannerCardDTO is the only way the DTO gets stored and the views get refreshed.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public abstract class LayoutCardPassageBannerSmallFullBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView textViewTimer;

  /**
   * Stays null until the subclass setter stores a DTO. LayoutCardPassageBannerSmallFullBindingImpl
   * reads it in executeBindings to fill the image and title views.
   */
  @Bindable
  protected BannerCardDTO mBannerCardDTO;

  /**
   * Receives the views already located in the inflated layout. _localFieldCount counts the
   * observable fields the subclass watches, and LayoutCardPassageBannerSmallFullBindingImpl passes
   * 0.
   */
  protected LayoutCardPassageBannerSmallFullBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewPosition, MaterialCardView cardViewRoot,
      ConstraintLayout constraintLayoutRoot, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, TTextView textViewPosition, TextView textViewTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewPosition = cardViewPosition;
    this.cardViewRoot = cardViewRoot;
    this.constraintLayoutRoot = constraintLayoutRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.textViewPosition = textViewPosition;
    this.textViewTimer = textViewTimer;
  }

  @Nullable
  public BannerCardDTO getBannerCardDTO() {
    // May return null when no DTO has been set.
    return mBannerCardDTO;
  }

  public abstract void setBannerCardDTO(@Nullable BannerCardDTO bannerCardDTO);

  @NonNull
  public static LayoutCardPassageBannerSmallFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageBannerSmallFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the card is not added
    // to it.
    return ViewDataBinding.<LayoutCardPassageBannerSmallFullBinding>inflateInternal(inflater, R.layout.layout_card_passage_banner_small_full, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCardPassageBannerSmallFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCardPassageBannerSmallFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return a detached card without parent layout
    // parameters.
    return ViewDataBinding.<LayoutCardPassageBannerSmallFullBinding>inflateInternal(inflater, R.layout.layout_card_passage_banner_small_full, null, false, component);
  }

  public static LayoutCardPassageBannerSmallFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCardPassageBannerSmallFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_card_passage_banner_small_full, since
    // ViewDataBinding.bind selects the binding class from that layout id.
    return (LayoutCardPassageBannerSmallFullBinding)bind(component, view, R.layout.layout_card_passage_banner_small_full);
  }
}
