/*
 * Binds the home pager item layout: inflate creates the view tree and bind looks up each required
 * child by id. The two included layouts are wrapped in their own binding classes. bind either
 * returns a complete object or throws, so every public field is non-null once built. getRoot
 * returns the NestedScrollView root.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

public final class FragmentHomePagerItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutCardContentLoadingBinding layoutCardContentLoading;

  @NonNull
  public final LayoutCardContentReloadBinding layoutCardContentReload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSubCategories;

  private FragmentHomePagerItemBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutCardContentLoadingBinding layoutCardContentLoading,
      @NonNull LayoutCardContentReloadBinding layoutCardContentReload,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewSubCategories) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.layoutCardContentLoading = layoutCardContentLoading;
    this.layoutCardContentReload = layoutCardContentReload;
    this.recyclerView = recyclerView;
    this.recyclerViewSubCategories = recyclerViewSubCategories;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params are generated for it; attaching is left to the
    // next step so that bind receives the new root rather than parent.
    View root = inflater.inflate(R.layout.fragment_home_pager_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePagerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found,
    // so the message below names the first missing view.
    missingId: {
      // The root itself must be a NestedScrollView; any other type throws ClassCastException here,
      // before any child is looked up.
      NestedScrollView nestedScrollView = (NestedScrollView) rootView;

      id = R.id.layoutCardContentLoading;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      View layoutCardContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContentLoading == null) {
        break missingId;
      }
      // The included layout's root is wrapped by its own binding class, so callers reach its
      // children through this field.
      LayoutCardContentLoadingBinding binding_layoutCardContentLoading = LayoutCardContentLoadingBinding.bind(layoutCardContentLoading);

      id = R.id.layoutCardContentReload;
      View layoutCardContentReload = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContentReload == null) {
        break missingId;
      }
      LayoutCardContentReloadBinding binding_layoutCardContentReload = LayoutCardContentReloadBinding.bind(layoutCardContentReload);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSubCategories;
      RecyclerView recyclerViewSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSubCategories == null) {
        break missingId;
      }

      return new FragmentHomePagerItemBinding((NestedScrollView) rootView,
          nestedScrollView, binding_layoutCardContentLoading, binding_layoutCardContentReload,
          recyclerView, recyclerViewSubCategories);
    }
    // getResourceName gives the package:type/name form; for a missing recyclerView the message
    // ends in :id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
