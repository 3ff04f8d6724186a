/*
 * Wraps the item_itemised_title layout, a LinearLayout root with one required TTextView child,
 * textViewTitle. The inflate overloads inflate the layout unattached, add it to the parent on
 * request, and pass the root to bind. bind either returns a holder with the title view or throws a
 * NullPointerException naming the missing id.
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

/**
 * Immutable holder that only bind creates, once the title view has been found.
 */
public final class ItemItemisedTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTextView textViewTitle;

  private ItemItemisedTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemisedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemisedTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root and not the parent; the parent is still
    // used for layout params.
    View root = inflater.inflate(R.layout.item_itemised_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemisedTitleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // The id is stored before the lookup so the failure path below can report it.
      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemItemisedTitleBinding((LinearLayout) rootView, textViewTitle);
    }
    // Reached only when the title view is missing; the message carries the full resource name of
    // textViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
