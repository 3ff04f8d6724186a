/*
 * View binding for the tabbed base-section layout: inflate builds the view tree, bind looks up
 * each required child by id, and the private constructor stores them beside the root in final
 * fields. bind checks ten children in a fixed order inside a labeled block. The first one that is
 * not found breaks out of the block, and its resource name goes into a NullPointerException, so
 * only the first missing view is ever reported. getRoot returns the view given to bind, cast to
 * ConstraintLayout, so the layout's root must have that type.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.core.customview.TViewPager;

public final class ActivityBaseSectionTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLayoutBaseSection;

  @NonNull
  public final RelativeLayout relativeLayoutTabs;

  @NonNull
  public final Spinner spinnerBillPeriod;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TTextView textViewSectionDescription;

  @NonNull
  public final TTextView textViewSectionTitle;

  @NonNull
  public final TViewPager viewPager;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field holds a found view.
   */
  private ActivityBaseSectionTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutContainer, @NonNull AppCompatImageView imageViewBack,
      @NonNull AppCompatImageView imageViewClose, @NonNull LinearLayout linearLayoutBaseSection,
      @NonNull RelativeLayout relativeLayoutTabs, @NonNull Spinner spinnerBillPeriod,
      @NonNull TabLayout tabLayout, @NonNull TTextView textViewSectionDescription,
      @NonNull TTextView textViewSectionTitle, @NonNull TViewPager viewPager) {
    this.rootView = rootView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.linearLayoutBaseSection = linearLayoutBaseSection;
    this.relativeLayoutTabs = relativeLayoutTabs;
    this.spinnerBillPeriod = spinnerBillPeriod;
    this.tabLayout = tabLayout;
    this.textViewSectionDescription = textViewSectionDescription;
    this.textViewSectionTitle = textViewSectionTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseSectionTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSectionTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout parameters, and attaching
    // is done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_base_section_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh tree throws if the layout lacks any of the ten ids.
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSectionTabsBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id, which is then reported.
    int id;
    // id is reassigned before each lookup, so when the block is left early it still holds the id
    // that failed.
    missingId: {
      id = R.id.frame_layout_container;
      FrameLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearLayoutBaseSection;
      LinearLayout linearLayoutBaseSection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBaseSection == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTabs;
      RelativeLayout relativeLayoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTabs == null) {
        break missingId;
      }

      id = R.id.spinnerBillPeriod;
      Spinner spinnerBillPeriod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBillPeriod == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewSectionDescription;
      TTextView textViewSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionDescription == null) {
        break missingId;
      }

      id = R.id.textViewSectionTitle;
      TTextView textViewSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      TViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityBaseSectionTabsBinding((ConstraintLayout) rootView, frameLayoutContainer,
          imageViewBack, imageViewClose, linearLayoutBaseSection, relativeLayoutTabs,
          spinnerBillPeriod, tabLayout, textViewSectionDescription, textViewSectionTitle, viewPager);
    }
    // getResourceName gives the package:type/entry form. For example, if the first six views exist
    // but the tab layout is absent, id still holds R.id.tabLayout and the message ends in
    // id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
