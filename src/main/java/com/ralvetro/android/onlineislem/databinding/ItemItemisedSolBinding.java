/*
 * Wraps the item_itemised_sol layout: a LinearLayout root holding four required TTextView children
 * for the category description, download, hour info and upload values. The inflate overloads
 * inflate the layout unattached, optionally add it to the parent, and delegate to bind. bind finds
 * the four children in a fixed order and stops at the first one that is missing. It then throws a
 * NullPointerException naming that id, so a returned instance always has all four fields set.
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
 * Immutable holder; every field is final and assigned only in the private constructor that bind
 * calls.
 */
public final class ItemItemisedSolBinding implements ViewBinding {
  /**
   * Exposed as a LinearLayout through getRoot, which narrows the ViewBinding return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TTextView textViewCategoryDescriptionSol;

  @NonNull
  public final TTextView textViewDownloadSol;

  @NonNull
  public final TTextView textViewHourInfoSol;

  @NonNull
  public final TTextView textViewUploadSol;

  private ItemItemisedSolBinding(@NonNull LinearLayout rootView,
      @NonNull TTextView textViewCategoryDescriptionSol,
      @NonNull TTextView textViewDownloadSol, @NonNull TTextView textViewHourInfoSol,
      @NonNull TTextView textViewUploadSol) {
    this.rootView = rootView;
    this.textViewCategoryDescriptionSol = textViewCategoryDescriptionSol;
    this.textViewDownloadSol = textViewDownloadSol;
    this.textViewHourInfoSol = textViewHourInfoSol;
    this.textViewUploadSol = textViewUploadSol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemisedSolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemisedSolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root is returned; attaching happens
    // below only when requested.
    View root = inflater.inflate(R.layout.item_itemised_sol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemisedSolBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    // The lookups run in field order, so when several views are absent the error names the first
    // of them, textViewCategoryDescriptionSol if it is among those missing.
    missingId: {
      id = R.id.textViewCategoryDescriptionSol;
      TTextView textViewCategoryDescriptionSol = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryDescriptionSol == null) {
        break missingId;
      }

      id = R.id.textViewDownloadSol;
      TTextView textViewDownloadSol = ViewBindings.findChildViewById(rootView, id);
      if (textViewDownloadSol == null) {
        break missingId;
      }

      id = R.id.textViewHourInfoSol;
      TTextView textViewHourInfoSol = ViewBindings.findChildViewById(rootView, id);
      if (textViewHourInfoSol == null) {
        break missingId;
      }

      id = R.id.textViewUploadSol;
      TTextView textViewUploadSol = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadSol == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemItemisedSolBinding((LinearLayout) rootView, textViewCategoryDescriptionSol,
          textViewDownloadSol, textViewHourInfoSol, textViewUploadSol);
    }
    // Resolves the failing id to its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
