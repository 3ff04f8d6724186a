/*
 * Gives typed access to three sections of fragment_sysabex_search_main: history, favourites and
 * suggestions. Each section has a title, a list and a ConstraintLayout Group, and the history
 * section also has a clear text and a divider. A binding is built either by inflating the layout
 * or by attaching to its existing root. The overloads without a component pass the default
 * component to the deprecated forms, which call the ViewDataBinding helpers keyed on this layout
 * id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

/**
 * Binding for R.layout.fragment_sysabex_search_main, exposing the history, favourites and
 * suggestions sections with their titles, lists and groups.
 */
public abstract class FragmentSysabexSearchMainBinding extends ViewDataBinding {
  /**
   * A plain View with no more specific type, so it offers only the base View API.
   */
  @NonNull
  public final View dividerHistory;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call on it
   * can show or hide a whole section.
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

  /**
   * The clear action of the history section, separate from its title text.
   */
  @NonNull
  public final TTextView textHistoryClear;

  @NonNull
  public final TTextView textHistoryTitle;

  @NonNull
  public final TTextView textSugggestionsTitle;

  /**
   * Parameters are in alphabetical field order, not slot order. The subclass must cast each slot
   * to the matching type in this order, and moving a parameter would make its cast fail.
   */
  protected FragmentSysabexSearchMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerHistory, Group groupFav, Group groupHistory,
      Group groupSuggestions, RecyclerView recyclerViewFavs, RecyclerView recyclerViewSearchHistory,
      RecyclerView recyclerViewSuggestions, TTextView textFavsTitle, TTextView textHistoryClear,
      TTextView textHistoryTitle, TTextView textSugggestionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHistory = dividerHistory;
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

  @NonNull
  public static FragmentSysabexSearchMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSysabexSearchMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root returns detached, because the parent is null and attach is false.
    return ViewDataBinding.<FragmentSysabexSearchMainBinding>inflateInternal(inflater, R.layout.fragment_sysabex_search_main, null, false, component);
  }

  public static FragmentSysabexSearchMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSysabexSearchMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_sysabex_search_main.
    return (FragmentSysabexSearchMainBinding)bind(component, view, R.layout.fragment_sysabex_search_main);
  }
}
