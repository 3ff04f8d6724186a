/*
 * View binding for layout_item_filter that resolves eight child views by id and keeps them as
 * public final fields beside a private root. inflate creates the layout unattached, optionally
 * adds it to a parent, and passes the root to bind. bind looks up the ids in a fixed order and
 * either builds the binding or throws with the first id that was not found.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class LayoutItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonClear;

  @NonNull
  public final TButton buttonDisplayAll;

  /**
   * Its view type is ConstraintLayout. bind assigns the found view to this type, so the layout
   * must declare it as one.
   */
  @NonNull
  public final ConstraintLayout linearLayoutButtons;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Held as a plain View, so without a cast only View methods such as visibility and background
   * are available.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View viewBadge;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private LayoutItemFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonClear, @NonNull TButton buttonDisplayAll,
      @NonNull ConstraintLayout linearLayoutButtons, @NonNull RecyclerView recyclerViewFilter,
      @NonNull TTextView textViewTitle, @NonNull View view5, @NonNull View viewBadge,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonDisplayAll = buttonDisplayAll;
    this.linearLayoutButtons = linearLayoutButtons;
    this.recyclerViewFilter = recyclerViewFilter;
    this.textViewTitle = textViewTitle;
    this.view5 = view5;
    this.viewBadge = viewBadge;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root's layout params be built for that parent.
    // Attaching is done separately, so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.layout_item_filter, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFilterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to the id that was just searched for.
    missingId: {
      id = R.id.button_clear;
      TButton buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_display_all;
      TButton buttonDisplayAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonDisplayAll == null) {
        break missingId;
      }

      id = R.id.linearLayout_buttons;
      ConstraintLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.recyclerView_filter;
      RecyclerView recyclerViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_badge;
      View viewBadge = ViewBindings.findChildViewById(rootView, id);
      if (viewBadge == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast needs the root to be a
      // ConstraintLayout.
      return new LayoutItemFilterBinding((ConstraintLayout) rootView, buttonClear, buttonDisplayAll,
          linearLayoutButtons, recyclerViewFilter, textViewTitle, view5, viewBadge, viewDivider);
    }
    // Example: if view_badge is missing, the first six lookups pass, id equals R.id.view_badge,
    // and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
