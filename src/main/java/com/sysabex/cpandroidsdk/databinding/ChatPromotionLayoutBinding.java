/*
 * Holds final references to the ten views of R.layout.chat_promotion_layout, among them a
 * MaterialCardView, a RecyclerView and a ViewPager2, so callers reach them without looking them up
 * by id. The static inflate and bind methods create a binding for that layout or attach one to an
 * existing view. The overloads that lack a component fetch DataBindingUtil's default and delegate
 * to the deprecated overloads, which carry the component through to ViewDataBinding. The
 * constructor takes the views in alphabetical field order, and a subclass must follow that order
 * when it passes in the views it found.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.sysabex.cpandroidsdk.R;

public abstract class ChatPromotionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pageIndicatorContainer;

  @NonNull
  public final MaterialCardView promotionCard;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View promotionCardOpenBackground;

  @NonNull
  public final ImageView promotionIconImage;

  @NonNull
  public final LinearLayout promotionLayout;

  @NonNull
  public final ImageView promotionPopupIcon;

  @NonNull
  public final ConstraintLayout promotionPopupLayout;

  @NonNull
  public final RecyclerView promotionRecyclerview;

  @NonNull
  public final TextView promotionTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Two LinearLayouts and two ImageViews appear among these parameters, so passing two same-typed
   * views in swapped positions still compiles but wires each field to the other view.
   */
  public ChatPromotionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pageIndicatorContainer, MaterialCardView promotionCard,
      View promotionCardOpenBackground, ImageView promotionIconImage, LinearLayout promotionLayout,
      ImageView promotionPopupIcon, ConstraintLayout promotionPopupLayout,
      RecyclerView promotionRecyclerview, TextView promotionTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicatorContainer = pageIndicatorContainer;
    this.promotionCard = promotionCard;
    this.promotionCardOpenBackground = promotionCardOpenBackground;
    this.promotionIconImage = promotionIconImage;
    this.promotionLayout = promotionLayout;
    this.promotionPopupIcon = promotionPopupIcon;
    this.promotionPopupLayout = promotionPopupLayout;
    this.promotionRecyclerview = promotionRecyclerview;
    this.promotionTitle = promotionTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ChatPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing null for root gives an unattached view whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatPromotionLayoutBinding>inflateInternal(inflater, R.layout.chat_promotion_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ChatPromotionLayoutBinding>inflateInternal(inflater, R.layout.chat_promotion_layout, null, false, component);
  }

  public static ChatPromotionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatPromotionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that is the root of the promotion layout; the layout id tells the
    // library which binding to construct.
    return (ChatPromotionLayoutBinding)bind(component, view, R.layout.chat_promotion_layout);
  }
}
