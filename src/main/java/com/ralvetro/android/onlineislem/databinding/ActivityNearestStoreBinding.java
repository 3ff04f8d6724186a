/*
 * Wraps the view tree of the nearest-store screen layout, exposing its root ConstraintLayout and
 * twenty-five child views as typed final fields so callers need no id lookups of their own. A
 * caller either inflates the layout through one of the inflate methods or hands an
 * already-inflated tree to bind, and both paths end in bind. bind resolves every child by id in
 * field order and passes them all to the private constructor. No instance exists unless every
 * child was found, so each public field is non-null for the life of the binding. A missing child
 * aborts binding with a NullPointerException naming that child's resource.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.core.customview.TViewPager;
import com.sysabex.lib.mapkit.ui.HuaweiGoogleMapView;

public final class ActivityNearestStoreBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TCheckBox accessibleStoreFilterCheckbox;

  @NonNull
  public final TextView accessibleStoreFilterTextView;

  @NonNull
  public final RelativeLayout accessibleStoreFilterTextViewContainer;

  @NonNull
  public final AppCompatImageView imageViewArrowCity;

  @NonNull
  public final AppCompatImageView imageViewArrowCounty;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewMyLocation;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Despite its name this field is typed ConstraintLayout, matching the cast applied when bind
   * looks it up, so it cannot be used where a LinearLayout is expected.
   */
  @NonNull
  public final ConstraintLayout linearLayoutBaseSection;

  @NonNull
  public final LinearLayout linearLayoutCompanySection;

  @NonNull
  public final LinearLayout linearLayoutSol;

  @NonNull
  public final LinearLayout linearLayoutSolUnderline;

  @NonNull
  public final LinearLayout linearLayoutSysabex;

  @NonNull
  public final LinearLayout linearLayoutSysabexUnderline;

  @NonNull
  public final HuaweiGoogleMapView mapView;

  @NonNull
  public final Spinner spinnerCityList;

  @NonNull
  public final LinearLayout spinnerCityListContainer;

  @NonNull
  public final Spinner spinnerCountyList;

  @NonNull
  public final LinearLayout spinnerCountyListContainer;

  @NonNull
  public final TTextView textViewSectionTitle;

  @NonNull
  public final RelativeLayout textViewSectionTitleContainer;

  @NonNull
  public final TTextView textViewSolStore;

  @NonNull
  public final TTextView textViewSysabexStore;

  @NonNull
  public final TViewPager viewPagerStoreList;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ActivityNearestStoreBinding(@NonNull ConstraintLayout root,
      @NonNull TCheckBox accessibleStoreFilterCheckbox,
      @NonNull TextView accessibleStoreFilterTextView,
      @NonNull RelativeLayout accessibleStoreFilterTextViewContainer,
      @NonNull AppCompatImageView imageViewArrowCity, @NonNull AppCompatImageView imageViewArrowCounty,
      @NonNull AppCompatImageView imageViewClose, @NonNull AppCompatImageView imageViewMyLocation,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull ConstraintLayout linearLayoutBaseSection,
      @NonNull LinearLayout linearLayoutCompanySection, @NonNull LinearLayout linearLayoutSol,
      @NonNull LinearLayout linearLayoutSolUnderline, @NonNull LinearLayout linearLayoutSysabex,
      @NonNull LinearLayout linearLayoutSysabexUnderline, @NonNull HuaweiGoogleMapView mapView,
      @NonNull Spinner spinnerCityList, @NonNull LinearLayout spinnerCityListContainer,
      @NonNull Spinner spinnerCountyList, @NonNull LinearLayout spinnerCountyListContainer,
      @NonNull TTextView textViewSectionTitle,
      @NonNull RelativeLayout textViewSectionTitleContainer, @NonNull TTextView textViewSolStore,
      @NonNull TTextView textViewSysabexStore, @NonNull TViewPager viewPagerStoreList) {
    this.root = root;
    this.accessibleStoreFilterCheckbox = accessibleStoreFilterCheckbox;
    this.accessibleStoreFilterTextView = accessibleStoreFilterTextView;
    this.accessibleStoreFilterTextViewContainer = accessibleStoreFilterTextViewContainer;
    this.imageViewArrowCity = imageViewArrowCity;
    this.imageViewArrowCounty = imageViewArrowCounty;
    this.imageViewClose = imageViewClose;
    this.imageViewMyLocation = imageViewMyLocation;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayoutBaseSection = linearLayoutBaseSection;
    this.linearLayoutCompanySection = linearLayoutCompanySection;
    this.linearLayoutSol = linearLayoutSol;
    this.linearLayoutSolUnderline = linearLayoutSolUnderline;
    this.linearLayoutSysabex = linearLayoutSysabex;
    this.linearLayoutSysabexUnderline = linearLayoutSysabexUnderline;
    this.mapView = mapView;
    this.spinnerCityList = spinnerCityList;
    this.spinnerCityListContainer = spinnerCityListContainer;
    this.spinnerCountyList = spinnerCountyList;
    this.spinnerCountyListContainer = spinnerCountyListContainer;
    this.textViewSectionTitle = textViewSectionTitle;
    this.textViewSectionTitleContainer = textViewSectionTitleContainer;
    this.textViewSolStore = textViewSolStore;
    this.textViewSysabexStore = textViewSysabexStore;
    this.viewPagerStoreList = viewPagerStoreList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNearestStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearestStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it, while
    // attachToRoot stays false. Attaching is then done by hand, because LayoutInflater returns the
    // parent rather than the layout root when it attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_nearest_store, parent, false);
    // Passing true together with a null parent fails here with a NullPointerException, so
    // attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown even though
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNearestStoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // id is updated before each lookup so that after a break it still names the view that
      // failed. findChildViewById searches the descendants of rootView and returns null when none
      // has the id.
      id = R.id.accessibleStoreFilterCheckbox;
      TCheckBox accessibleStoreFilterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (accessibleStoreFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.accessibleStoreFilterTextView;
      TextView accessibleStoreFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessibleStoreFilterTextView == null) {
        break missingId;
      }

      id = R.id.accessibleStoreFilterTextViewContainer;
      RelativeLayout accessibleStoreFilterTextViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (accessibleStoreFilterTextViewContainer == null) {
        break missingId;
      }

      id = R.id.imageViewArrowCity;
      AppCompatImageView imageViewArrowCity = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowCity == null) {
        break missingId;
      }

      id = R.id.imageViewArrowCounty;
      AppCompatImageView imageViewArrowCounty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArrowCounty == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewMyLocation;
      AppCompatImageView imageViewMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMyLocation == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutBaseSection;
      // The local variable's type forces a cast, so a view that has this id but is not a
      // ConstraintLayout throws ClassCastException here instead of breaking out; the same holds
      // for every typed lookup.
      ConstraintLayout linearLayoutBaseSection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBaseSection == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompanySection;
      LinearLayout linearLayoutCompanySection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompanySection == null) {
        break missingId;
      }

      id = R.id.linearLayoutSol;
      LinearLayout linearLayoutSol = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSol == null) {
        break missingId;
      }

      id = R.id.linearLayoutSolUnderline;
      LinearLayout linearLayoutSolUnderline = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSolUnderline == null) {
        break missingId;
      }

      id = R.id.linearLayoutSysabex;
      LinearLayout linearLayoutSysabex = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSysabex == null) {
        break missingId;
      }

      id = R.id.linearLayoutSysabexUnderline;
      LinearLayout linearLayoutSysabexUnderline = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSysabexUnderline == null) {
        break missingId;
      }

      id = R.id.mapView;
      HuaweiGoogleMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.spinnerCityList;
      Spinner spinnerCityList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCityList == null) {
        break missingId;
      }

      id = R.id.spinnerCityListContainer;
      LinearLayout spinnerCityListContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCityListContainer == null) {
        break missingId;
      }

      id = R.id.spinnerCountyList;
      Spinner spinnerCountyList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountyList == null) {
        break missingId;
      }

      id = R.id.spinnerCountyListContainer;
      LinearLayout spinnerCountyListContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountyListContainer == null) {
        break missingId;
      }

      id = R.id.textViewSectionTitle;
      TTextView textViewSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitle == null) {
        break missingId;
      }

      id = R.id.textViewSectionTitleContainer;
      RelativeLayout textViewSectionTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitleContainer == null) {
        break missingId;
      }

      id = R.id.textViewSolStore;
      TTextView textViewSolStore = ViewBindings.findChildViewById(rootView, id);
      if (textViewSolStore == null) {
        break missingId;
      }

      id = R.id.textViewSysabexStore;
      TTextView textViewSysabexStore = ViewBindings.findChildViewById(rootView, id);
      if (textViewSysabexStore == null) {
        break missingId;
      }

      id = R.id.viewPagerStoreList;
      TViewPager viewPagerStoreList = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerStoreList == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; casting rootView throws
      // ClassCastException if the layout's root is some other type.
      return new ActivityNearestStoreBinding((ConstraintLayout) rootView,
          accessibleStoreFilterCheckbox, accessibleStoreFilterTextView,
          accessibleStoreFilterTextViewContainer, imageViewArrowCity, imageViewArrowCounty,
          imageViewClose, imageViewMyLocation, linearLayout4, linearLayout5,
          linearLayoutBaseSection, linearLayoutCompanySection, linearLayoutSol,
          linearLayoutSolUnderline, linearLayoutSysabex, linearLayoutSysabexUnderline, mapView,
          spinnerCityList, spinnerCityListContainer, spinnerCountyList,
          spinnerCountyListContainer, textViewSectionTitle, textViewSectionTitleContainer,
          textViewSolStore, textViewSysabexStore, viewPagerStoreList);
    }
    // Example: if the tree lacks the map view, id still equals R.id.mapView. getResourceName then
    // returns a name in package:type/entry form ending in id/mapView, and the message becomes
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
