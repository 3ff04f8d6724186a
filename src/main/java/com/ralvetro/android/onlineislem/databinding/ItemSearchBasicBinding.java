/*
 * Wraps the basic-search row: a LinearLayout root holding an inner LinearLayout and three
 * TTextView labels for a title, a description and a recent-search title. inflate builds the tree
 * from item_search_basic and hands it to bind, which checks that each required child exists before
 * creating the binding; the private constructor only stores what bind found. Callers reach the
 * children through the public fields and the root through getRoot.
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

public final class ItemSearchBasicBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with its LinearLayout type, which bind guarantees by casting the
   * inflated root.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout linearLayoutBasicSearch;

  @NonNull
  public final TTextView textViewBasicSearchDesc;

  @NonNull
  public final TTextView textViewBasicSearchTitle;

  @NonNull
  public final TTextView textViewRecentSearchTitle;

  /**
   * Reachable only from bind, so every argument has already passed a null check.
   */
  private ItemSearchBasicBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout linearLayoutBasicSearch, @NonNull TTextView textViewBasicSearchDesc,
      @NonNull TTextView textViewBasicSearchTitle, @NonNull TTextView textViewRecentSearchTitle) {
    this.rootLayout = rootLayout;
    this.linearLayoutBasicSearch = linearLayoutBasicSearch;
    this.textViewBasicSearchDesc = textViewBasicSearchDesc;
    this.textViewBasicSearchTitle = textViewBasicSearchTitle;
    this.textViewRecentSearchTitle = textViewRecentSearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSearchBasicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the XML root are not resolved against a container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attachToRoot false keeps the return value the row
    // root, which bind needs.
    View root = inflater.inflate(R.layout.item_search_basic, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBasicBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id set for the error message.
    int id;
    // Children are searched in field order. Example: if linearLayoutBasicSearch exists but
    // textViewBasicSearchDesc does not, the block exits with id equal to
    // R.id.textViewBasicSearchDesc and the two title lookups never run.
    missingId: {
      id = R.id.linearLayoutBasicSearch;
      LinearLayout linearLayoutBasicSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBasicSearch == null) {
        break missingId;
      }
      id = R.id.textViewBasicSearchDesc;
      TTextView textViewBasicSearchDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewBasicSearchDesc == null) {
        break missingId;
      }
      id = R.id.textViewBasicSearchTitle;
      TTextView textViewBasicSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBasicSearchTitle == null) {
        break missingId;
      }
      id = R.id.textViewRecentSearchTitle;
      TTextView textViewRecentSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecentSearchTitle == null) {
        break missingId;
      }
      // A root that is not a LinearLayout fails here with ClassCastException, after all four
      // children were found.
      return new ItemSearchBasicBinding((LinearLayout) rootView, linearLayoutBasicSearch,
          textViewBasicSearchDesc, textViewBasicSearchTitle, textViewRecentSearchTitle);
    }
    // The missing id is reported by its resource name from the view's Resources rather than as a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
