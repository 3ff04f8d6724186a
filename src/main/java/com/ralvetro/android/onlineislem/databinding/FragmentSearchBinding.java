/*
 * Wraps the fragment_search layout in an object with one final field per view: a LinearLayout root
 * holding a TabLayout, a TViewPager, a RecyclerView and two LinearLayout containers. Both inflate
 * methods build the view tree and hand its root to bind. bind looks up each of the five ids in
 * order and either returns the binding or throws, naming the first id not found.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TViewPager;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutPager;

  @NonNull
  public final LinearLayout linearLayoutSearchBasic;

  @NonNull
  public final RecyclerView recyclerViewSearchBasic;

  @NonNull
  public final TabLayout tabLayoutSearch;

  @NonNull
  public final TViewPager viewPagerSearch;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutPager, @NonNull LinearLayout linearLayoutSearchBasic,
      @NonNull RecyclerView recyclerViewSearchBasic, @NonNull TabLayout tabLayoutSearch,
      @NonNull TViewPager viewPagerSearch) {
    this.rootView = rootView;
    this.linearLayoutPager = linearLayoutPager;
    this.linearLayoutSearchBasic = linearLayoutSearchBasic;
    this.recyclerViewSearchBasic = recyclerViewSearchBasic;
    this.tabLayoutSearch = tabLayoutSearch;
    this.viewPagerSearch = viewPagerSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is detached and carries no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects; the
    // manual addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    // Only the first missing id in this order is reported. For example, if tabLayoutSearch and
    // viewPagerSearch were both absent, the message names tabLayoutSearch.
    missingId: {
      id = R.id.linearLayoutPager;
      LinearLayout linearLayoutPager = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPager == null) {
        break missingId;
      }

      id = R.id.linearLayoutSearchBasic;
      LinearLayout linearLayoutSearchBasic = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSearchBasic == null) {
        break missingId;
      }

      id = R.id.recyclerViewSearchBasic;
      RecyclerView recyclerViewSearchBasic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchBasic == null) {
        break missingId;
      }

      id = R.id.tabLayoutSearch;
      TabLayout tabLayoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSearch == null) {
        break missingId;
      }

      id = R.id.viewPagerSearch;
      TViewPager viewPagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSearch == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; all five lookups have returned
      // non-null by this point.
      return new FragmentSearchBinding((LinearLayout) rootView, linearLayoutPager,
          linearLayoutSearchBasic, recyclerViewSearchBasic, tabLayoutSearch, viewPagerSearch);
    }
    // id still holds the id whose lookup failed, which getResourceName renders as a full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
