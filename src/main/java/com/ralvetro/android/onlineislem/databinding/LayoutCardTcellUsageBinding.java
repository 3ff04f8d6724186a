/*
 * Binds the usage card layout to typed final fields, including a Lottie animation view, a
 * ViewPager2, a TButton and several TTextView labels. The inflate overloads build the view tree
 * from the layout resource and delegate to bind. bind resolves sixteen required children by ID in
 * alphabetical order of field name, treats the root itself as rootLayout, and throws
 * NullPointerException naming the first absent ID. A returned instance therefore holds a non-null
 * reference for every field.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class LayoutCardTcellUsageBinding implements ViewBinding {
  /**
   * Holds the root passed to bind; getRoot returns it and rootLayout points to the same
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * LottieAnimationView from the Lottie library, looked up under R.id.animationView.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TButton buttonBuyPackage;

  @NonNull
  public final CardView cardView;

  /**
   * The field name is the camel-case form of the snake-case ID R.id.chart_pager2, so search the
   * layout for chart_pager2, not chartPager2.
   */
  @NonNull
  public final ViewPager2 chartPager2;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout relativeLayoutCardTopBar;

  @NonNull
  public final RelativeLayout relativeLayoutCardViewRoot;

  @NonNull
  public final RelativeLayout relativeLayoutContentRoot;

  /**
   * Filled from the root, not from a child lookup, so it can never be the view reported as
   * missing.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TTextView textViewCardRightText;

  @NonNull
  public final TTextView textViewCardTitle;

  @NonNull
  public final TTextView textViewPackageName;

  @NonNull
  public final TTextView textViewRefreshDate;

  @NonNull
  public final TTextView textViewRefreshDateLabel;

  @NonNull
  public final TTextView textViewTitle;

  @NonNull
  public final TTextView textViewZoneType;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, after all lookups succeed; the parameter order mirrors the field order.
   */
  private LayoutCardTcellUsageBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TButton buttonBuyPackage,
      @NonNull CardView cardView, @NonNull ViewPager2 chartPager2, @NonNull LinearLayout layoutContent,
      @NonNull RelativeLayout relativeLayoutCardTopBar,
      @NonNull RelativeLayout relativeLayoutCardViewRoot,
      @NonNull RelativeLayout relativeLayoutContentRoot, @NonNull RelativeLayout rootLayout,
      @NonNull TTextView textViewCardRightText, @NonNull TTextView textViewCardTitle,
      @NonNull TTextView textViewPackageName, @NonNull TTextView textViewRefreshDate,
      @NonNull TTextView textViewRefreshDateLabel, @NonNull TTextView textViewTitle,
      @NonNull TTextView textViewZoneType, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.buttonBuyPackage = buttonBuyPackage;
    this.cardView = cardView;
    this.chartPager2 = chartPager2;
    this.layoutContent = layoutContent;
    this.relativeLayoutCardTopBar = relativeLayoutCardTopBar;
    this.relativeLayoutCardViewRoot = relativeLayoutCardViewRoot;
    this.relativeLayoutContentRoot = relativeLayoutContentRoot;
    this.rootLayout = rootLayout;
    this.textViewCardRightText = textViewCardRightText;
    this.textViewCardTitle = textViewCardTitle;
    this.textViewPackageName = textViewPackageName;
    this.textViewRefreshDate = textViewRefreshDate;
    this.textViewRefreshDateLabel = textViewRefreshDateLabel;
    this.textViewTitle = textViewTitle;
    this.textViewZoneType = textViewZoneType;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, leaving the returned root detached for the caller to
   * place.
   */
  @NonNull
  public static LayoutCardTcellUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardTcellUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the inflater gets false and the parent only lends layout
    // parameters, with attaching done by the addView branch.
    View root = inflater.inflate(R.layout.layout_card_tcell_usage, parent, false);
    // Needs a non-null parent when true; addView on a null parent throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere from the same layout; rootView must be a RelativeLayout
   * whose descendants carry every ID checked below.
   */
  @NonNull
  public static LayoutCardTcellUsageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.buttonBuyPackage;
      TButton buttonBuyPackage = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyPackage == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // Lookups stay alphabetical by field name, which is why chart_pager2 is checked right after
      // cardView.
      id = R.id.chart_pager2;
      ViewPager2 chartPager2 = ViewBindings.findChildViewById(rootView, id);
      if (chartPager2 == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCardTopBar;
      RelativeLayout relativeLayoutCardTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCardTopBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCardViewRoot;
      RelativeLayout relativeLayoutCardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCardViewRoot == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContentRoot;
      RelativeLayout relativeLayoutContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContentRoot == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException instead of the
      // missing-view exception.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.textViewCardRightText;
      TTextView textViewCardRightText = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardRightText == null) {
        break missingId;
      }

      id = R.id.textViewCardTitle;
      TTextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      id = R.id.textViewPackageName;
      TTextView textViewPackageName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPackageName == null) {
        break missingId;
      }

      id = R.id.textViewRefreshDate;
      TTextView textViewRefreshDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefreshDate == null) {
        break missingId;
      }

      id = R.id.textViewRefreshDateLabel;
      TTextView textViewRefreshDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewRefreshDateLabel == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewZoneType;
      TTextView textViewZoneType = ViewBindings.findChildViewById(rootView, id);
      if (textViewZoneType == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Casts rootView again for the private root, so rootView and rootLayout end up as one
      // object.
      return new LayoutCardTcellUsageBinding((RelativeLayout) rootView, animationView,
          buttonBuyPackage, cardView, chartPager2, layoutContent, relativeLayoutCardTopBar,
          relativeLayoutCardViewRoot, relativeLayoutContentRoot, rootLayout, textViewCardRightText,
          textViewCardTitle, textViewPackageName, textViewRefreshDate, textViewRefreshDateLabel,
          textViewTitle, textViewZoneType, viewDivider);
    }
    // With animationView present and buttonBuyPackage absent, the second check breaks out while id
    // still equals R.id.buttonBuyPackage, so the message carries that ID's full resource name and
    // the later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
