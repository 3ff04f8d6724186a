/*
 * View binding for the demand-detail document item. Its RelativeLayout root also serves as the
 * container field, with an eye icon and two title text views looked up beneath it. bind resolves
 * the icon and then the two titles by ID, throwing a NullPointerException that names the first one
 * missing. inflate builds the layout and then delegates to bind.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemDemandDetailDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewIconEye;

  /**
   * Holds the same view that getRoot returns; it is not looked up by ID.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TTextView textViewDemandDetailDocumentTitle;

  @NonNull
  public final TTextView textViewDemandDocumentTitle;

  private ItemDemandDetailDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewIconEye, @NonNull RelativeLayout container,
      @NonNull TTextView textViewDemandDetailDocumentTitle,
      @NonNull TTextView textViewDemandDocumentTitle) {
    this.rootView = rootView;
    this.imageViewIconEye = imageViewIconEye;
    this.container = container;
    this.textViewDemandDetailDocumentTitle = textViewDemandDetailDocumentTitle;
    this.textViewDemandDocumentTitle = textViewDemandDocumentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandDetailDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandDetailDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_demand_detail_document, parent, false);
    // Attaching happens here, after a detached inflate, so bind always receives the layout root
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandDetailDocumentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewIconEye;
      AppCompatImageView imageViewIconEye = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconEye == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root cast to RelativeLayout. A root of
      // another type throws ClassCastException here, once the icon has been found and before the
      // title lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.textViewDemandDetailDocumentTitle;
      TTextView textViewDemandDetailDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandDetailDocumentTitle == null) {
        break missingId;
      }

      id = R.id.textViewDemandDocumentTitle;
      TTextView textViewDemandDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandDocumentTitle == null) {
        break missingId;
      }

      // rootView and container are passed as the same view.
      return new ItemDemandDetailDocumentBinding((RelativeLayout) rootView, imageViewIconEye,
          container, textViewDemandDetailDocumentTitle, textViewDemandDocumentTitle);
    }
    // This line is reached only through a break, with id holding the last ID tried. For example,
    // if the icon and the detail title are found, the message names textViewDemandDocumentTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
