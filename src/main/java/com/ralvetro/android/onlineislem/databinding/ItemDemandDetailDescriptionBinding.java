/*
 * View binding for the demand-detail description item: a LinearLayout root holding a list-title
 * text view and a description text view. inflate creates the layout detached, adds it to the
 * parent itself if asked, and then calls bind. bind resolves both children by ID and returns the
 * wrapper only when both exist.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemDemandDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTextView textViewDemandDescListTitle;

  @NonNull
  public final TTextView textViewDemandDetailDescription;

  private ItemDemandDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TTextView textViewDemandDescListTitle,
      @NonNull TTextView textViewDemandDetailDescription) {
    this.rootView = rootView;
    this.textViewDemandDescListTitle = textViewDemandDescListTitle;
    this.textViewDemandDetailDescription = textViewDemandDetailDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached manually below, so the returned binding's root is
    // always the inflated view itself.
    View root = inflater.inflate(R.layout.item_demand_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandDetailDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. The
    // list title is checked first, so if both views are missing only the title is reported.
    missingId: {
      id = R.id.textViewDemandDescListTitle;
      TTextView textViewDemandDescListTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandDescListTitle == null) {
        break missingId;
      }

      id = R.id.textViewDemandDetailDescription;
      TTextView textViewDemandDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandDetailDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemDemandDetailDescriptionBinding((LinearLayout) rootView,
          textViewDemandDescListTitle, textViewDemandDetailDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed message text is joined with the resource name of the missing ID and thrown as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
