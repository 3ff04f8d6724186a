/*
 * Binds the views of the nearest-store fragment layout to typed, final fields. inflate builds the
 * view tree from R.layout.fragment_nearest_store and then calls bind. bind looks up each of the
 * nineteen required child ids in a fixed order and passes them all to the private constructor in a
 * single call. A binding therefore exists only when fully populated: any missing id makes bind
 * throw rather than return a partial object. getRoot hands back the outer ConstraintLayout that
 * bind received.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.lib.mapkit.ui.HuaweiGoogleMapView;

/**
 * Implements ViewBinding, so code holding only the interface can still reach the layout root
 * through getRoot.
 */
public final class FragmentNearestStoreBinding implements ViewBinding {
  /**
   * Kept private and exposed only via getRoot; it is typed ConstraintLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TCheckBox accessibleStoreFilterCheckbox;

  @NonNull
  public final TextView accessibleStoreFilterTextView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ComposeView composeViewBannersBelowMap;

  @NonNull
  public final ComposeView composeViewNearestStoresBannersOnMap;

  @NonNull
  public final ComposeView composeViewTopBar;

  @NonNull
  public final ImageView imageTopTriangle;

  @NonNull
  public final AppCompatImageView imageViewArrowCity;

  @NonNull
  public final AppCompatImageView imageViewArrowCounty;

  @NonNull
  public final ImageView imageViewInfo;

  @NonNull
  public final AppCompatImageView imageViewMyLocation;

  @NonNull
  public final LinearLayout linearLayoutAccessibleStoreInfoPopup;

  @NonNull
  public final HuaweiGoogleMapView mapView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Spinner spinnerCityList;

  @NonNull
  public final Spinner spinnerCountyList;

  @NonNull
  public final TTextView textViewDescriptionOfAccessibleStorePopup;

  @NonNull
  public final TTextView textViewTitleOfAccessibleStorePopup;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * it stores references and performs no checks of its own.
   */
  private FragmentNearestStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TCheckBox accessibleStoreFilterCheckbox,
      @NonNull TextView accessibleStoreFilterTextView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull ComposeView composeViewBannersBelowMap,
      @NonNull ComposeView composeViewNearestStoresBannersOnMap,
      @NonNull ComposeView composeViewTopBar, @NonNull ImageView imageTopTriangle,
      @NonNull AppCompatImageView imageViewArrowCity,
      @NonNull AppCompatImageView imageViewArrowCounty, @NonNull ImageView imageViewInfo,
      @NonNull AppCompatImageView imageViewMyLocation,
      @NonNull LinearLayout linearLayoutAccessibleStoreInfoPopup,
      @NonNull HuaweiGoogleMapView mapView, @NonNull NestedScrollView nestedScrollView,
      @NonNull Spinner spinnerCityList, @NonNull Spinner spinnerCountyList,
      @NonNull TTextView textViewDescriptionOfAccessibleStorePopup,
      @NonNull TTextView textViewTitleOfAccessibleStorePopup) {
    this.rootView = rootView;
    this.accessibleStoreFilterCheckbox = accessibleStoreFilterCheckbox;
    this.accessibleStoreFilterTextView = accessibleStoreFilterTextView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.composeViewBannersBelowMap = composeViewBannersBelowMap;
    this.composeViewNearestStoresBannersOnMap = composeViewNearestStoresBannersOnMap;
    this.composeViewTopBar = composeViewTopBar;
    this.imageTopTriangle = imageTopTriangle;
    this.imageViewArrowCity = imageViewArrowCity;
    this.imageViewArrowCounty = imageViewArrowCounty;
    this.imageViewInfo = imageViewInfo;
    this.imageViewMyLocation = imageViewMyLocation;
    this.linearLayoutAccessibleStoreInfoPopup = linearLayoutAccessibleStoreInfoPopup;
    this.mapView = mapView;
    this.nestedScrollView = nestedScrollView;
    this.spinnerCityList = spinnerCityList;
    this.spinnerCountyList = spinnerCountyList;
    this.textViewDescriptionOfAccessibleStorePopup = textViewDescriptionOfAccessibleStorePopup;
    this.textViewTitleOfAccessibleStorePopup = textViewTitleOfAccessibleStorePopup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view object that was passed to bind, not a copy or a lookup.
    return rootView;
  }

  @NonNull
  public static FragmentNearestStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's XML layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearestStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than the
    // parent. Passing parent still lets the root receive layout parameters generated by that
    // container.
    View root = inflater.inflate(R.layout.fragment_nearest_store, parent, false);
    // Attaching is done here by hand. When attachToParent is true, parent must be non-null or
    // addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If an id is missing, the exception is raised with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNearestStoreBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // Labeled block: a failed lookup breaks out to the throw below while id still holds the
    // failing id. Falling through to the return means all nineteen views were found.
    missingId: {
      id = R.id.accessibleStoreFilterCheckbox;
      // findChildViewById returns null when no child of rootView carries the id. The result type
      // is inferred from the assignment, so a view of an unexpected class would surface as
      // ClassCastException rather than a null here.
      TCheckBox accessibleStoreFilterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (accessibleStoreFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.accessibleStoreFilterTextView;
      TextView accessibleStoreFilterTextView = ViewBindings.findChildViewById(rootView, id);
      if (accessibleStoreFilterTextView == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.composeViewBannersBelowMap;
      ComposeView composeViewBannersBelowMap = ViewBindings.findChildViewById(rootView, id);
      if (composeViewBannersBelowMap == null) {
        break missingId;
      }

      id = R.id.composeViewNearestStoresBannersOnMap;
      ComposeView composeViewNearestStoresBannersOnMap = ViewBindings.findChildViewById(rootView, id);
      if (composeViewNearestStoresBannersOnMap == null) {
        break missingId;
      }

      id = R.id.composeViewTopBar;
      ComposeView composeViewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (composeViewTopBar == null) {
        break missingId;
      }

      // The resource name uses underscores while the field is camelCase; the lookup must use the
      // id exactly as declared in the layout.
      id = R.id.image_top_triangle;
      ImageView imageTopTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imageTopTriangle == null) {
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

      id = R.id.imageViewInfo;
      ImageView imageViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInfo == null) {
        break missingId;
      }

      id = R.id.imageViewMyLocation;
      AppCompatImageView imageViewMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMyLocation == null) {
        break missingId;
      }

      id = R.id.linearLayoutAccessibleStoreInfoPopup;
      LinearLayout linearLayoutAccessibleStoreInfoPopup = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAccessibleStoreInfoPopup == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The map view is looked up like any other child; bind makes no map-specific calls.
      HuaweiGoogleMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.spinnerCityList;
      // The two spinners are only located here; no adapter or listener is attached by the binding.
      Spinner spinnerCityList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCityList == null) {
        break missingId;
      }

      id = R.id.spinnerCountyList;
      Spinner spinnerCountyList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountyList == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionOfAccessibleStorePopup;
      TTextView textViewDescriptionOfAccessibleStorePopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionOfAccessibleStorePopup == null) {
        break missingId;
      }

      id = R.id.textViewTitleOfAccessibleStorePopup;
      TTextView textViewTitleOfAccessibleStorePopup = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleOfAccessibleStorePopup == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout; any other root type throws ClassCastException at this point.
      return new FragmentNearestStoreBinding((ConstraintLayout) rootView,
          accessibleStoreFilterCheckbox, accessibleStoreFilterTextView, cl1, cl2,
          composeViewBannersBelowMap, composeViewNearestStoresBannersOnMap, composeViewTopBar,
          imageTopTriangle, imageViewArrowCity, imageViewArrowCounty, imageViewInfo,
          imageViewMyLocation, linearLayoutAccessibleStoreInfoPopup, mapView, nestedScrollView,
          spinnerCityList, spinnerCountyList, textViewDescriptionOfAccessibleStorePopup,
          textViewTitleOfAccessibleStorePopup);
    }
    // getResourceName turns the integer id into the full "package:type/entry" form. For example, a
    // missing mapView gives "com.ralvetro.android.onlineislem:id/mapView" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it, and bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
