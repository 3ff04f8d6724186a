/*
 * Declares the typed view holder for the corporate gift box category screen, which holds a search
 * toolbar and a no-data layout as nested bindings, along with three lists and a history label, and
 * has no data variables. The static inflate and bind methods resolve to one layout resource and
 * yield the implementing subclass, which fills the fields.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentGiftBoxCorporateCategoryBinding extends ViewDataBinding {
  /**
   * Nested binding of an included layout, not a plain view; like layoutToolbarSearch2, the
   * subclass binds and invalidates it together with this binding.
   */
  @NonNull
  public final LayoutNoDataBinding layoutCorpNoData;

  @NonNull
  public final LayoutToolbarSearchWithEdittextBinding layoutToolbarSearch2;

  @NonNull
  public final RecyclerView recyclerViewGiftBoxCorpCategoryList;

  @NonNull
  public final RecyclerView recyclerViewGiftBoxHistoryList;

  @NonNull
  public final RecyclerView recyclerViewGiftBoxSearchList;

  @NonNull
  public final TTextView textViewLoyaltySearchHistory;

  /**
   * Stores views the subclass has already found; the final fields keep the holder tied to one view
   * tree.
   */
  protected FragmentGiftBoxCorporateCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutNoDataBinding layoutCorpNoData,
      LayoutToolbarSearchWithEdittextBinding layoutToolbarSearch2,
      RecyclerView recyclerViewGiftBoxCorpCategoryList, RecyclerView recyclerViewGiftBoxHistoryList,
      RecyclerView recyclerViewGiftBoxSearchList, TTextView textViewLoyaltySearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCorpNoData = layoutCorpNoData;
    this.layoutToolbarSearch2 = layoutToolbarSearch2;
    this.recyclerViewGiftBoxCorpCategoryList = recyclerViewGiftBoxCorpCategoryList;
    this.recyclerViewGiftBoxHistoryList = recyclerViewGiftBoxHistoryList;
    this.recyclerViewGiftBoxSearchList = recyclerViewGiftBoxSearchList;
    this.textViewLoyaltySearchHistory = textViewLoyaltySearchHistory;
  }

  @NonNull
  public static FragmentGiftBoxCorporateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftBoxCorporateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view itself.
    return ViewDataBinding.<FragmentGiftBoxCorporateCategoryBinding>inflateInternal(inflater, R.layout.fragment_gift_box_corporate_category, null, false, component);
  }

  public static FragmentGiftBoxCorporateCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBoxCorporateCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout resource so the shared bind routine creates the implementation for this
    // layout.
    return (FragmentGiftBoxCorporateCategoryBinding)bind(component, view, R.layout.fragment_gift_box_corporate_category);
  }
}
