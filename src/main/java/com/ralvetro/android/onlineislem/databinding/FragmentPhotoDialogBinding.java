/*
 * Wraps the photo dialog layout's root RelativeLayout and holds direct references to its four row
 * LinearLayouts and four TextViews, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree from R.layout.fragment_photo_dialog and hand it to bind. bind
 * finds each child by id, stops at the first one absent and otherwise calls the private
 * constructor. Every field is final and set only in that constructor, so an instance never changes
 * once built.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

public final class FragmentPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutCancelPhoto;

  @NonNull
  public final LinearLayout linearLayoutDeletePhoto;

  @NonNull
  public final LinearLayout linearLayoutPickPhoto;

  @NonNull
  public final LinearLayout linearLayoutTakePhoto;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewDeletePhoto;

  @NonNull
  public final TextView textViewPickPhoto;

  @NonNull
  public final TextView textViewTakePhoto;

  /**
   * Private, so bind is the only way to build an instance, and only after all eight lookups
   * returned a view; the arguments arrive in the same order bind looks them up.
   */
  private FragmentPhotoDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutCancelPhoto, @NonNull LinearLayout linearLayoutDeletePhoto,
      @NonNull LinearLayout linearLayoutPickPhoto, @NonNull LinearLayout linearLayoutTakePhoto,
      @NonNull TextView textViewCancel, @NonNull TextView textViewDeletePhoto,
      @NonNull TextView textViewPickPhoto, @NonNull TextView textViewTakePhoto) {
    this.rootView = rootView;
    this.linearLayoutCancelPhoto = linearLayoutCancelPhoto;
    this.linearLayoutDeletePhoto = linearLayoutDeletePhoto;
    this.linearLayoutPickPhoto = linearLayoutPickPhoto;
    this.linearLayoutTakePhoto = linearLayoutTakePhoto;
    this.textViewCancel = textViewCancel;
    this.textViewDeletePhoto = textViewDeletePhoto;
    this.textViewPickPhoto = textViewPickPhoto;
    this.textViewTakePhoto = textViewTakePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact RelativeLayout given to bind, typed narrowly so RelativeLayout methods
    // need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped, so whoever adds this root to a
    // container must supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: passing false makes inflate return the new root itself rather
    // than the parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_photo_dialog, parent, false);
    // attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Each step stores the id before looking it up, so when a lookup yields null the break leaves
    // id holding that view's id for the message below; e.g. if only textViewPickPhoto is missing,
    // six lookups succeed, the seventh breaks and id is R.id.textViewPickPhoto.
    missingId: {
      id = R.id.linearLayoutCancelPhoto;
      // findChildViewById searches the root's descendants, so a match on the root's own id is not
      // found here.
      LinearLayout linearLayoutCancelPhoto = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCancelPhoto == null) {
        break missingId;
      }

      id = R.id.linearLayoutDeletePhoto;
      LinearLayout linearLayoutDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDeletePhoto == null) {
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

      id = R.id.textViewDeletePhoto;
      TextView textViewDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeletePhoto == null) {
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

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout,
      // even after all eight children were found.
      return new FragmentPhotoDialogBinding((RelativeLayout) rootView, linearLayoutCancelPhoto,
          linearLayoutDeletePhoto, linearLayoutPickPhoto, linearLayoutTakePhoto, textViewCancel,
          textViewDeletePhoto, textViewPickPhoto, textViewTakePhoto);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
