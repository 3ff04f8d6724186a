/*
 * Holds direct references to the views of the search item layout, whose root is itself a
 * ConstraintLayout. inflate creates the layout and passes its root to bind. bind casts the root,
 * finds the seven required children by id in a fixed order and stores them in immutable fields. If
 * a child is missing, it throws with the name of the first missing id. Callers then read the
 * public fields and getRoot without further lookups.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root itself rather than looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutSearch;

  @NonNull
  public final ImageView imageViewSearchResult;

  @NonNull
  public final RelativeLayout relativeLayoutItemSearch;

  @NonNull
  public final TTextView textViewSearchCategory;

  @NonNull
  public final TTextView textViewSearchDesc;

  @NonNull
  public final TTextView textViewSearchPrice;

  @NonNull
  public final TTextView textViewSearchTitle;

  /**
   * Held as a plain View, so a view of any class under R.id.view is accepted without a cast.
   */
  @NonNull
  public final View view;

  private ItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutSearch, @NonNull ImageView imageViewSearchResult,
      @NonNull RelativeLayout relativeLayoutItemSearch, @NonNull TTextView textViewSearchCategory,
      @NonNull TTextView textViewSearchDesc, @NonNull TTextView textViewSearchPrice,
      @NonNull TTextView textViewSearchTitle, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayoutSearch = constraintLayoutSearch;
    this.imageViewSearchResult = imageViewSearchResult;
    this.relativeLayoutItemSearch = relativeLayoutItemSearch;
    this.textViewSearchCategory = textViewSearchCategory;
    this.textViewSearchDesc = textViewSearchDesc;
    this.textViewSearchPrice = textViewSearchPrice;
    this.textViewSearchTitle = textViewSearchTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards so bind always gets the item root, not the parent;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup.
      ConstraintLayout constraintLayoutSearch = (ConstraintLayout) rootView;

      // id is set before each lookup, so a break leaves it naming the child that was not found; a
      // view found under the id but of a different class makes the cast throw ClassCastException.
      id = R.id.imageViewSearchResult;
      ImageView imageViewSearchResult = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchResult == null) {
        break missingId;
      }

      id = R.id.relativeLayoutItemSearch;
      RelativeLayout relativeLayoutItemSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutItemSearch == null) {
        break missingId;
      }

      id = R.id.textViewSearchCategory;
      TTextView textViewSearchCategory = (TTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchCategory == null) {
        break missingId;
      }

      id = R.id.textViewSearchDesc;
      TTextView textViewSearchDesc = (TTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchDesc == null) {
        break missingId;
      }

      id = R.id.textViewSearchPrice;
      TTextView textViewSearchPrice = (TTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchPrice == null) {
        break missingId;
      }

      id = R.id.textViewSearchTitle;
      TTextView textViewSearchTitle = (TTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemSearchBinding((ConstraintLayout) rootView, constraintLayoutSearch,
          imageViewSearchResult, relativeLayoutItemSearch, textViewSearchCategory,
          textViewSearchDesc, textViewSearchPrice, textViewSearchTitle, view);
    }
    // Reached only through a break; for example, if every view up to textViewSearchPrice is found
    // but textViewSearchTitle is not, id is R.id.textViewSearchTitle and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
