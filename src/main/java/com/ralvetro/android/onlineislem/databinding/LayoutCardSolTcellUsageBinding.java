/*
 * Wraps the inflated usage card layout so callers reach its views through typed final fields
 * instead of repeated ID lookups. Either inflate overload turns the layout resource into a view
 * tree and hands it to bind. bind looks up each required child by ID, stops at the first one that
 * is absent, and builds the instance only when all are present. The root itself must be a
 * RelativeLayout; it is stored both as the private root returned by getRoot and as the public
 * rootLayout field.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.core.customview.WrapContentHeightViewPager;

public final class LayoutCardSolTcellUsageBinding implements ViewBinding {
  /**
   * Same object as rootLayout; kept private and exposed through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RelativeLayout relativeLayoutCardTopBar;

  @NonNull
  public final RelativeLayout relativeLayoutCardViewRoot;

  @NonNull
  public final RelativeLayout relativeLayoutContentRoot;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TTextView textViewCardRightText;

  @NonNull
  public final TTextView textViewCardTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Typed as WrapContentHeightViewPager so callers can use that class's members without a cast;
   * found under R.id.viewPagerSolUsage.
   */
  @NonNull
  public final WrapContentHeightViewPager viewPagerSolUsage;

  /**
   * Private, so bind is the only way to build an instance, and every field is therefore non-null
   * once an object exists.
   */
  private LayoutCardSolTcellUsageBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout layoutContent, @NonNull RelativeLayout relativeLayoutCardTopBar,
      @NonNull RelativeLayout relativeLayoutCardViewRoot,
      @NonNull RelativeLayout relativeLayoutContentRoot, @NonNull RelativeLayout rootLayout,
      @NonNull TTextView textViewCardRightText, @NonNull TTextView textViewCardTitle,
      @NonNull View viewDivider, @NonNull WrapContentHeightViewPager viewPagerSolUsage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutContent = layoutContent;
    this.relativeLayoutCardTopBar = relativeLayoutCardTopBar;
    this.relativeLayoutCardViewRoot = relativeLayoutCardViewRoot;
    this.relativeLayoutContentRoot = relativeLayoutContentRoot;
    this.rootLayout = rootLayout;
    this.textViewCardRightText = textViewCardRightText;
    this.textViewCardTitle = textViewCardTitle;
    this.viewDivider = viewDivider;
    this.viewPagerSolUsage = viewPagerSolUsage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardSolTcellUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no container supplies layout parameters for the root and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSolTcellUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; the parent is used only to
    // build layout parameters for the root.
    View root = inflater.inflate(R.layout.layout_card_sol_tcell_usage, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardSolTcellUsageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup, so when a check breaks out, id still names the view that
      // was not found.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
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

      // The root is taken by cast, not by lookup, so it cannot trigger the missing-view path; a
      // root that is not a RelativeLayout throws ClassCastException here instead.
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

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewPagerSolUsage;
      WrapContentHeightViewPager viewPagerSolUsage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSolUsage == null) {
        break missingId;
      }

      return new LayoutCardSolTcellUsageBinding((RelativeLayout) rootView, cardView, layoutContent,
          relativeLayoutCardTopBar, relativeLayoutCardViewRoot, relativeLayoutContentRoot,
          rootLayout, textViewCardRightText, textViewCardTitle, viewDivider, viewPagerSolUsage);
    }
    // Checks run in alphabetical order of field name, so if viewDivider and viewPagerSolUsage are
    // both absent, the message names only viewDivider, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
