/*
 * Wraps the fragment_demand_photo_dialog layout, a LinearLayout root holding three rows (take
 * photo, pick photo, cancel), each paired with a text view. inflate produces the root and calls
 * bind. bind finds the six children by id and builds the object only when all exist; otherwise it
 * throws with the first absent id's name. Callers attach click handling and text through the
 * public fields.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

public final class FragmentDemandPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row LinearLayout is bound apart from its text view. A listener can then cover the whole
   * row while the text stays separately reachable.
   */
  @NonNull
  public final LinearLayout linearLayoutCancelPhoto;

  @NonNull
  public final LinearLayout linearLayoutPickPhoto;

  @NonNull
  public final LinearLayout linearLayoutTakePhoto;

  /**
   * Typed as the platform TextView rather than the TTextView used in the other layouts, so only
   * the standard TextView API is available on these three.
   */
  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewPickPhoto;

  @NonNull
  public final TextView textViewTakePhoto;

  /**
   * Only bind reaches this constructor, so every field is non-null once an instance exists.
   */
  private FragmentDemandPhotoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutCancelPhoto, @NonNull LinearLayout linearLayoutPickPhoto,
      @NonNull LinearLayout linearLayoutTakePhoto, @NonNull TextView textViewCancel,
      @NonNull TextView textViewPickPhoto, @NonNull TextView textViewTakePhoto) {
    this.rootView = rootView;
    this.linearLayoutCancelPhoto = linearLayoutCancelPhoto;
    this.linearLayoutPickPhoto = linearLayoutPickPhoto;
    this.linearLayoutTakePhoto = linearLayoutTakePhoto;
    this.textViewCancel = textViewCancel;
    this.textViewPickPhoto = textViewPickPhoto;
    this.textViewTakePhoto = textViewTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The returned root is detached and has no container layout params.
   */
  @NonNull
  public static FragmentDemandPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDemandPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent in place of the LinearLayout root, which
    // bind must receive. A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_demand_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDemandPhotoDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup. The break leaves it naming the first view in this order
    // that the layout lacks.
    missingId: {
      id = R.id.linearLayoutCancelPhoto;
      LinearLayout linearLayoutCancelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCancelPhoto == null) {
        break missingId;
      }

      id = R.id.linearLayoutPickPhoto;
      LinearLayout linearLayoutPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPickPhoto == null) {
        break missingId;
      }

      id = R.id.linearLayoutTakePhoto;
      LinearLayout linearLayoutTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewPickPhoto;
      TextView textViewPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickPhoto == null) {
        break missingId;
      }

      id = R.id.textViewTakePhoto;
      TextView textViewTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewTakePhoto == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentDemandPhotoDialogBinding((LinearLayout) rootView,
          linearLayoutCancelPhoto, linearLayoutPickPhoto, linearLayoutTakePhoto, textViewCancel,
          textViewPickPhoto, textViewTakePhoto);
    }
    // Reached only through a break. If textViewPickPhoto were absent, the first four lookups pass
    // and the message ends with id/textViewPickPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
