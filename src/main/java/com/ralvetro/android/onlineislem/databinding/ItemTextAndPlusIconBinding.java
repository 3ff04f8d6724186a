/*
 * Holds typed references to the plus icon and title TextView of the item_text_and_plus_icon
 * layout, whose root must be a ConstraintLayout. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds both children by id and either returns the holder or throws a
 * NullPointerException naming the absent id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

public final class ItemTextAndPlusIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewPlusIcon;

  @NonNull
  public final TextView textViewTitle;

  private ItemTextAndPlusIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewPlusIcon, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewPlusIcon = imageViewPlusIcon;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextAndPlusIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextAndPlusIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so addView does it when asked; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_text_and_plus_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextAndPlusIconBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so a break leaves it at the absent view. imageViewPlusIcon
    // is checked first, so if both views are absent the error names imageViewPlusIcon.
    missingId: {
      id = R.id.imageViewPlusIcon;
      AppCompatImageView imageViewPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlusIcon == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // succeed.
      return new ItemTextAndPlusIconBinding((ConstraintLayout) rootView, imageViewPlusIcon,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
