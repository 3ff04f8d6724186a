/*
 * Declares the typed view holder for the gift box corporate benefit detail screen. Its public
 * final fields give direct access to the views of that layout, and one bindable card field carries
 * the data shown in it. The static inflate and bind methods resolve to the same layout resource
 * and return a concrete subclass, which fills these fields and implements setGiftBoxCard. A caller
 * inflates or binds first and then sets the card; the subclass reads the card back from
 * mGiftBoxCard when it next executes bindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto;

/**
 * Abstract so that the view fields and factory methods are fixed here, while the rebinding logic,
 * the dirty flags and the card setter live in the implementing subclass.
 */
public abstract class FragmentGiftBoxCorpBenefitDetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier bottomContentBarrier;

  @NonNull
  public final TButton buttonCorpBenefit;

  @NonNull
  public final ComposeView composeSwipe;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageFilterView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewPrivilegeBackground;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayoutDeadline;

  @NonNull
  public final LinearLayout linearLayoutTimes;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding for an included layout rather than a plain view; the subclass registers it as a
   * contained binding so it rebinds together with this one.
   */
  @NonNull
  public final LayoutSliderComponentBinding sliderComponent;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewCorpBenefitInfo;

  @NonNull
  public final TTextView textViewCorpBenefitSubTitle;

  @NonNull
  public final TTextView textViewCorpBenefitTitle;

  @NonNull
  public final TTextView textViewShowMore;

  /**
   * Card that the subclass writes in setGiftBoxCard and reads in its binding pass; it is null
   * until set, and null is allowed.
   */
  @Bindable
  protected LoyaltyCorpBenefitCardDto mGiftBoxCard;

  /**
   * Receives views the subclass has already located and stores each once; the fields are final, so
   * a binding object stays tied to the view tree it was built from.
   */
  protected FragmentGiftBoxCorpBenefitDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier bottomContentBarrier, TButton buttonCorpBenefit,
      ComposeView composeSwipe, Guideline guidelineEnd, Guideline guidelineStart,
      ImageFilterView imageViewBack, AppCompatImageView imageViewPrivilegeBackground,
      LinearLayout linearLayout, LinearLayout linearLayoutDeadline, LinearLayout linearLayoutTimes,
      NestedScrollView nestedScrollView, LayoutSliderComponentBinding sliderComponent,
      TTextView textViewBack, TTextView textViewCorpBenefitInfo, TTextView textViewCorpBenefitSubTitle,
      TTextView textViewCorpBenefitTitle, TTextView textViewShowMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContentBarrier = bottomContentBarrier;
    this.buttonCorpBenefit = buttonCorpBenefit;
    this.composeSwipe = composeSwipe;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewBack = imageViewBack;
    this.imageViewPrivilegeBackground = imageViewPrivilegeBackground;
    this.linearLayout = linearLayout;
    this.linearLayoutDeadline = linearLayoutDeadline;
    this.linearLayoutTimes = linearLayoutTimes;
    this.nestedScrollView = nestedScrollView;
    this.sliderComponent = sliderComponent;
    this.textViewBack = textViewBack;
    this.textViewCorpBenefitInfo = textViewCorpBenefitInfo;
    this.textViewCorpBenefitSubTitle = textViewCorpBenefitSubTitle;
    this.textViewCorpBenefitTitle = textViewCorpBenefitTitle;
    this.textViewShowMore = textViewShowMore;
  }

  /**
   * Implemented by the subclass, which stores the card, marks it dirty and schedules a rebind
   * instead of updating views at once.
   */
  public abstract void setGiftBoxCard(@Nullable LoyaltyCorpBenefitCardDto giftBoxCard);

  @Nullable
  public LoyaltyCorpBenefitCardDto getGiftBoxCard() {
    return mGiftBoxCard;
  }

  /**
   * Uses the default binding component from DataBindingUtil and delegates to the two-argument
   * form.
   */
  @NonNull
  public static FragmentGiftBoxCorpBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftBoxCorpBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToParent false, so the caller must add the root view
    // to a container itself.
    return ViewDataBinding.<FragmentGiftBoxCorpBenefitDetailBinding>inflateInternal(inflater, R.layout.fragment_gift_box_corp_benefit_detail, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static FragmentGiftBoxCorpBenefitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBoxCorpBenefitDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout resource so the shared bind routine builds the implementation for this
    // layout.
    return (FragmentGiftBoxCorpBenefitDetailBinding)bind(component, view, R.layout.fragment_gift_box_corp_benefit_detail);
  }
}
