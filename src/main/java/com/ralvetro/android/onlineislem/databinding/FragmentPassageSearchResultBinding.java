/*
 * Inflates fragment_passage_search_result and finds its four required children by id, keeping them
 * in one immutable holder. The two included layouts are wrapped in their own bindings. Both
 * inflate paths end in bind, which checks the views in a fixed order and throws on the first one
 * that is absent, so a layout that drops or renames one of these ids fails at inflation rather
 * than later.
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

/**
 * View binding for the passage search result screen; written by hand (the generated one is not in
 * the first commit) with the views that PassageSearchResultFragment reaches: the category row, the
 * result list, the filter/sort bar and the empty-result view (both included layouts).
 */
public final class FragmentPassageSearchResultBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns so the fragment can use it as its view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding of the included empty-result layout rather than a view, so its children are reached
   * through it.
   */
  @NonNull
  public final LayoutSearchEmptyResultBinding layoutEmptyView;

  @NonNull
  public final LayoutFilterSortBinding layoutFilterAndSort;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final RecyclerView recyclerViewResult;

  private FragmentPassageSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSearchEmptyResultBinding layoutEmptyView,
      @NonNull LayoutFilterSortBinding layoutFilterAndSort,
      @NonNull RecyclerView recyclerViewCategories, @NonNull RecyclerView recyclerViewResult) {
    this.rootView = rootView;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutFilterAndSort = layoutFilterAndSort;
    this.recyclerViewCategories = recyclerViewCategories;
    this.recyclerViewResult = recyclerViewResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassageSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without layout params until whoever attaches it supplies
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassageSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params; the add, when requested,
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_passage_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassageSearchResultBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block while id still holds the id just tried, so the
    // message below names the first absent view in check order.
    missingId: {
      id = R.id.layoutEmptyView;
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      // Binding the include at once also checks that include's own required views before the next
      // id here.
      LayoutSearchEmptyResultBinding binding_layoutEmptyView = LayoutSearchEmptyResultBinding.bind(layoutEmptyView);

      id = R.id.layoutFilterAndSort;
      View layoutFilterAndSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterAndSort == null) {
        break missingId;
      }
      LayoutFilterSortBinding binding_layoutFilterAndSort = LayoutFilterSortBinding.bind(layoutFilterAndSort);

      id = R.id.recyclerViewCategories;
      RecyclerView recyclerViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategories == null) {
        break missingId;
      }

      id = R.id.recyclerViewResult;
      RecyclerView recyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentPassageSearchResultBinding((ConstraintLayout) rootView,
          binding_layoutEmptyView, binding_layoutFilterAndSort, recyclerViewCategories,
          recyclerViewResult);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
