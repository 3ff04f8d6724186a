/*
 * Holds typed references to the thirteen required child views of the network problem demand map
 * layout: a search bar, a map view, an address list, titles and a bottom button. The inflate
 * overloads create the layout and pass its root to bind. bind checks each child in a fixed order
 * and throws on the first absent one; only when all are found does it build the holder. The fields
 * are final and public, so callers read views directly and one instance stays bound to one view
 * tree.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TEditText;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.lib.mapkit.ui.HuaweiGoogleMapView;

public final class ActivityNetworkProblemDemandMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutMapBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutSearch;

  @NonNull
  public final TEditText editTextSearch;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewSearch;

  @NonNull
  public final LinearLayout linearLayoutBaseSection;

  @NonNull
  public final HuaweiGoogleMapView mapView;

  @NonNull
  public final RecyclerView recyclerViewMapAddress;

  /**
   * Typed as the platform TextView, unlike the two TTextView titles, so only TextView members are
   * reachable through this field.
   */
  @NonNull
  public final TextView textViewAddressButtonInfo;

  @NonNull
  public final TTextView textViewSectionTitle;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Private, so instances come only from bind, after every argument was checked to be non-null.
   */
  private ActivityNetworkProblemDemandMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonBottom, @NonNull ConstraintLayout constraintLayoutMapBottom,
      @NonNull ConstraintLayout constraintLayoutSearch, @NonNull TEditText editTextSearch,
      @NonNull AppCompatImageView imageViewBack, @NonNull AppCompatImageView imageViewClose,
      @NonNull AppCompatImageView imageViewSearch, @NonNull LinearLayout linearLayoutBaseSection,
      @NonNull HuaweiGoogleMapView mapView, @NonNull RecyclerView recyclerViewMapAddress,
      @NonNull TextView textViewAddressButtonInfo, @NonNull TTextView textViewSectionTitle,
      @NonNull TTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonBottom = buttonBottom;
    this.constraintLayoutMapBottom = constraintLayoutMapBottom;
    this.constraintLayoutSearch = constraintLayoutSearch;
    this.editTextSearch = editTextSearch;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.imageViewSearch = imageViewSearch;
    this.linearLayoutBaseSection = linearLayoutBaseSection;
    this.mapView = mapView;
    this.recyclerViewMapAddress = recyclerViewMapAddress;
    this.textViewAddressButtonInfo = textViewAddressButtonInfo;
    this.textViewSectionTitle = textViewSectionTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkProblemDemandMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without layout parameters from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkProblemDemandMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false only so the inflater can create fitting layout
    // parameters; the addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_network_problem_demand_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a view is missing the root has already been added to
    // parent before the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkProblemDemandMapBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // On a break, control leaves the block past the return and reaches the throw with id set to
    // the failing lookup; if editTextSearch were absent, the three lookups before it would succeed
    // and the error would name R.id.editTextSearch.
    missingId: {
      id = R.id.buttonBottom;
      TButton buttonBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMapBottom;
      ConstraintLayout constraintLayoutMapBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMapBottom == null) {
        break missingId;
      }

      id = R.id.constraintLayoutSearch;
      ConstraintLayout constraintLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutSearch == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      TEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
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

      id = R.id.imageViewSearch;
      AppCompatImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.linearLayoutBaseSection;
      LinearLayout linearLayoutBaseSection = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBaseSection == null) {
        break missingId;
      }

      id = R.id.mapView;
      HuaweiGoogleMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyclerViewMapAddress;
      RecyclerView recyclerViewMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMapAddress == null) {
        break missingId;
      }

      id = R.id.textViewAddressButtonInfo;
      TextView textViewAddressButtonInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressButtonInfo == null) {
        break missingId;
      }

      id = R.id.textViewSectionTitle;
      TTextView textViewSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the cast requires the root passed to
      // bind to be a ConstraintLayout, or a ClassCastException follows.
      return new ActivityNetworkProblemDemandMapBinding((ConstraintLayout) rootView, buttonBottom,
          constraintLayoutMapBottom, constraintLayoutSearch, editTextSearch, imageViewBack,
          imageViewClose, imageViewSearch, linearLayoutBaseSection, mapView, recyclerViewMapAddress,
          textViewAddressButtonInfo, textViewSectionTitle, textViewTitle);
    }
    // Resolves the numeric id into its package:type/entry resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
