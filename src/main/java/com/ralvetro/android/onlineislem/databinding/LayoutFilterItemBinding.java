/*
 * Wraps the filter item row layout, giving typed access to its number and title text views under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind, which looks up each
 * child by id. bind builds the wrapper only when both are found and throws otherwise.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class LayoutFilterItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewNumber;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Reached only from bind after both lookups succeed, so the fields are never null.
   */
  private LayoutFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewNumber, @NonNull TTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewNumber = textViewNumber;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent supplies only layout parameters, and the add is done
    // explicitly; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view not found; if
    // textView_title is absent, the message ends with that resource's full name.
    int id;
    missingId: {
      id = R.id.textView_number;
      TextView textViewNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewNumber == null) {
        break missingId;
      }

      id = R.id.textView_title;
      // The assignment casts the result to TTextView, so a view of another type under this id
      // throws ClassCastException instead of breaking out.
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new LayoutFilterItemBinding((ConstraintLayout) rootView, textViewNumber,
          textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
