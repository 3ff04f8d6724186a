/*
 * Gives typed access to the result screen in fragment_sysabex_search_result. This covers the app
 * bar and its collapsing toolbar, the transaction section, and the category and result lists. It
 * also exposes two nested bindings, one for the empty view and one for the filter and sort bar. A
 * binding comes either from inflating the layout or from attaching to an existing root. The
 * overloads without a component supply the default component and delegate to the deprecated forms,
 * which call ViewDataBinding's inflateInternal and bind with this layout id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

/**
 * Binding for R.layout.fragment_sysabex_search_result, including two nested layout bindings for
 * the empty view and the filter and sort bar.
 */
public abstract class FragmentSysabexSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutTransactions;

  /**
   * Holds the CoordinatorLayout by its own id, kept apart from the binding's root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayoutRoot;

  /**
   * This is a binding for an included layout rather than a view; its own fields reach the
   * empty-state views.
   */
  @NonNull
  public final LayoutSearchEmptyResultBinding layoutEmptyView;

  /**
   * Another nested binding, through which the filter and sort controls are reached.
   */
  @NonNull
  public final LayoutFilterSortBinding layoutFilterAndSort;

  /**
   * Holds the result section's container, kept separate from the transaction container above.
   */
  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final RecyclerView recyclerViewCategories;

  @NonNull
  public final RecyclerView recyclerViewResult;

  @NonNull
  public final RecyclerView recyclerViewTransaction;

  @NonNull
  public final TTextView textViewTransactionTitle;

  /**
   * Parameters are in alphabetical field order, and whoever builds this binding must pass the
   * views and nested bindings in exactly this order.
   */
  protected FragmentSysabexSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout constraintLayoutTransactions, CoordinatorLayout coordinatorLayoutRoot,
      LayoutSearchEmptyResultBinding layoutEmptyView, LayoutFilterSortBinding layoutFilterAndSort,
      ConstraintLayout layoutResult, RecyclerView recyclerViewCategories,
      RecyclerView recyclerViewResult, RecyclerView recyclerViewTransaction,
      TTextView textViewTransactionTitle) {
    // The base class receives only the component, root and observed-field count; the views are
    // kept only in the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintLayoutTransactions = constraintLayoutTransactions;
    this.coordinatorLayoutRoot = coordinatorLayoutRoot;
    this.layoutEmptyView = layoutEmptyView;
    this.layoutFilterAndSort = layoutFilterAndSort;
    this.layoutResult = layoutResult;
    this.recyclerViewCategories = recyclerViewCategories;
    this.recyclerViewResult = recyclerViewResult;
    this.recyclerViewTransaction = recyclerViewTransaction;
    this.textViewTransactionTitle = textViewTransactionTitle;
  }

  @NonNull
  public static FragmentSysabexSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSysabexSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root must be added to a container by
    // the caller.
    return ViewDataBinding.<FragmentSysabexSearchResultBinding>inflateInternal(inflater, R.layout.fragment_sysabex_search_result, null, false, component);
  }

  /**
   * Goes through the default component to the deprecated bind, which expects the root of
   * fragment_sysabex_search_result.
   */
  public static FragmentSysabexSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSysabexSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only roots of fragment_sysabex_search_result cast to this type.
    return (FragmentSysabexSearchResultBinding)bind(component, view, R.layout.fragment_sysabex_search_result);
  }
}
