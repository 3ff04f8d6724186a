/*
 * Holds typed handles for the search screen's app bar, collapsing toolbar and coordinator root,
 * plus the binding of the included search header, so the header's views are reached through
 * includeSearchHeader instead of separate lookups. inflate creates the layout with no parent and
 * lets the data binding library build the subclass, bind wraps an existing view, and both
 * one-argument forms use the default component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvetro.android.onlineislem.R;

/**
 * Binding for activity_sysabex_search, whose search header is included as its own binding.
 */
public abstract class ActivitySysabexSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutRoot;

  /**
   * A child binding, not a view; its own root sits inside the collapsing toolbar.
   */
  @NonNull
  public final LayoutSearchHeaderBinding includeSearchHeader;

  /**
   * Filled once by the subclass, which passes one local field, the header binding.
   */
  protected ActivitySysabexSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayoutRoot,
      LayoutSearchHeaderBinding includeSearchHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayoutRoot = coordinatorLayoutRoot;
    this.includeSearchHeader = includeSearchHeader;
  }

  @NonNull
  public static ActivitySysabexSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySysabexSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id decides which binding class the library creates for the result.
    return ViewDataBinding.<ActivitySysabexSearchBinding>inflateInternal(inflater, R.layout.activity_sysabex_search, null, false, component);
  }

  public static ActivitySysabexSearchBinding bind(@NonNull View view) {
    // Uses the default component, as the one-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from activity_sysabex_search.
   */
  @Deprecated
  public static ActivitySysabexSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySysabexSearchBinding)bind(component, view, R.layout.activity_sysabex_search);
  }
}
