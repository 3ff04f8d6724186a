/*
 * Binds a LinearLayout row with a button, an icon, a second image view, and title and description
 * text views. The inflation paths all pass the new view to bind. bind looks up each of the five
 * children by id and casts the root, and only then builds the object through the private
 * constructor. The public fields are final, so a binding stays tied to the views it was created
 * with. Callers reach those views directly as fields rather than through repeated findViewById
 * calls.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class ItemApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TButton buttonOpenApplication;

  @NonNull
  public final AppCompatImageView imageViewApplicationIcon;

  @NonNull
  public final ImageView imageViewSpinnerDivider;

  @NonNull
  public final TTextView textViewApplicationDescription;

  @NonNull
  public final TTextView textViewApplicationTitle;

  /**
   * Reached only from bind once every child has been found, so no field is null.
   */
  private ItemApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull TButton buttonOpenApplication,
      @NonNull AppCompatImageView imageViewApplicationIcon,
      @NonNull ImageView imageViewSpinnerDivider,
      @NonNull TTextView textViewApplicationDescription, @NonNull TTextView textViewApplicationTitle) {
    this.rootView = rootView;
    this.buttonOpenApplication = buttonOpenApplication;
    this.imageViewApplicationIcon = imageViewApplicationIcon;
    this.imageViewSpinnerDivider = imageViewSpinnerDivider;
    this.textViewApplicationDescription = textViewApplicationDescription;
    this.textViewApplicationTitle = textViewApplicationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is created without a container's layout params and is
    // left detached.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when attachToParent is false; when it is true, addView below is
    // called on it, so it must be non-null.
    View view = inflater.inflate(R.layout.item_application, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemApplicationBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block; the return at its end is reached only when all
    // five children exist.
    missingId: {
      // id is set before each lookup, so a break leaves it naming the child that was not found,
      // checked in the order shown.
      id = R.id.buttonOpenApplication;
      TButton buttonOpenApplication = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenApplication == null) {
        break missingId;
      }

      id = R.id.imageViewApplicationIcon;
      AppCompatImageView imageViewApplicationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewApplicationIcon == null) {
        break missingId;
      }

      id = R.id.imageViewSpinnerDivider;
      // Typed as the plain ImageView, unlike the icon above, so any ImageView subclass with this
      // id is accepted; a view of an unrelated type throws ClassCastException at this assignment.
      ImageView imageViewSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpinnerDivider == null) {
        break missingId;
      }

      id = R.id.textViewApplicationDescription;
      TTextView textViewApplicationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewApplicationDescription == null) {
        break missingId;
      }

      id = R.id.textViewApplicationTitle;
      TTextView textViewApplicationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewApplicationTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise a ClassCastException
      // is thrown after all the lookups have passed.
      return new ItemApplicationBinding((LinearLayout) rootView, buttonOpenApplication,
          imageViewApplicationIcon, imageViewSpinnerDivider, textViewApplicationDescription,
          textViewApplicationTitle);
    }
    // getResourceName turns the failing id into its full name, and throws
    // Resources.NotFoundException if the id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
