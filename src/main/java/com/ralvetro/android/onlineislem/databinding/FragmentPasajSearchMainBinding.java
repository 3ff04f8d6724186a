/*
 * View binding, without data-binding expressions, for fragment_pasaj_search_main. inflate builds
 * the view tree, then bind looks up each of the ten children by id and hands them, with the root,
 * to the private constructor. A tree that lacks any of those ids fails in bind with a
 * NullPointerException naming the first missing id, so no field is ever null once an instance
 * exists. bind also casts the root to ConstraintLayout, so a root of another type fails with
 * ClassCastException.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

/**
 * A view binding class for the layout <code>fragment_pasaj_search_main.xml</code>, the passage
 * search start page: recent searches, favourites and suggested devices.
 */
public final class FragmentPasajSearchMainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which fixes the root's type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group's visibility applies to every child it references in the layout, so changing one
   * visibility shows or hides that whole section.
   */
  @NonNull
  public final Group groupFav;

  @NonNull
  public final Group groupHistory;

  @NonNull
  public final Group groupSuggestions;

  @NonNull
  public final RecyclerView recyclerViewFavs;

  @NonNull
  public final RecyclerView recyclerViewSearchHistory;

  @NonNull
  public final RecyclerView recyclerViewSuggestions;

  @NonNull
  public final TTextView textFavsTitle;

  @NonNull
  public final TTextView textHistoryClear;

  @NonNull
  public final TTextView textHistoryTitle;

  @NonNull
  public final TTextView textSugggestionsTitle;

  /**
   * Private, so the only way to build an instance is bind, which has already checked every
   * argument.
   */
  private FragmentPasajSearchMainBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupFav, @NonNull Group groupHistory, @NonNull Group groupSuggestions, @NonNull RecyclerView recyclerViewFavs, @NonNull RecyclerView recyclerViewSearchHistory, @NonNull RecyclerView recyclerViewSuggestions, @NonNull TTextView textFavsTitle, @NonNull TTextView textHistoryClear, @NonNull TTextView textHistoryTitle, @NonNull TTextView textSugggestionsTitle) {
    this.rootView = rootView;
    this.groupFav = groupFav;
    this.groupHistory = groupHistory;
    this.groupSuggestions = groupSuggestions;
    this.recyclerViewFavs = recyclerViewFavs;
    this.recyclerViewSearchHistory = recyclerViewSearchHistory;
    this.recyclerViewSuggestions = recyclerViewSuggestions;
    this.textFavsTitle = textFavsTitle;
    this.textHistoryClear = textHistoryClear;
    this.textHistoryTitle = textHistoryTitle;
    this.textSugggestionsTitle = textSugggestionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasajSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasajSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root rather than the parent.
    // Attaching by hand below gives the same tree.
    View root = inflater.inflate(R.layout.fragment_pasaj_search_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up every child in order and throws, naming it, on the first one that is absent. */
  @NonNull
  public static FragmentPasajSearchMainBinding bind(@NonNull View rootView) {
    // Declared outside the block so that the throw below can report whichever lookup failed.
    int id;
    // Each failed lookup breaks out of this labelled block. Only if all ten succeed does the
    // return inside it run.
    missingId: {
      id = R.id.groupFav;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null when no match is found.
      Group groupFav = ViewBindings.findChildViewById(rootView, id);
      if (groupFav == null) {
        break missingId;
      }

      id = R.id.groupHistory;
      Group groupHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.groupSuggestions;
      Group groupSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (groupSuggestions == null) {
        break missingId;
      }

      id = R.id.recyclerViewFavs;
      RecyclerView recyclerViewFavs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavs == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchHistory;
      RecyclerView recyclerViewSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchHistory == null) {
        break missingId;
      }

      id = R.id.recyclerViewSuggestions;
      RecyclerView recyclerViewSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestions == null) {
        break missingId;
      }

      id = R.id.textFavsTitle;
      TTextView textFavsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFavsTitle == null) {
        break missingId;
      }

      id = R.id.textHistoryClear;
      TTextView textHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryClear == null) {
        break missingId;
      }

      id = R.id.textHistoryTitle;
      TTextView textHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textHistoryTitle == null) {
        break missingId;
      }

      id = R.id.textSugggestionsTitle;
      TTextView textSugggestionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSugggestionsTitle == null) {
        break missingId;
      }

      // All ten views are known to be non-null here. The cast of rootView is the only step left
      // that can fail.
      return new FragmentPasajSearchMainBinding((ConstraintLayout) rootView, groupFav, groupHistory, groupSuggestions, recyclerViewFavs, recyclerViewSearchHistory, recyclerViewSuggestions, textFavsTitle, textHistoryClear, textHistoryTitle, textSugggestionsTitle);
    }
    // Example: if recyclerViewFavs is absent, id still holds R.id.recyclerViewFavs, and
    // getResourceName gives its name in the form package:id/recyclerViewFavs for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
