package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;

/**
 * Binding for R.layout.fragment_passage_search_autocomplete, holding the progress bar and the
 * search history list.
 */
public abstract class FragmentPassageSearchAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar loadingView;

  @NonNull
  public final RecyclerView recyclerViewSearchHistory;

  protected FragmentPassageSearchAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar loadingView,
      RecyclerView recyclerViewSearchHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerViewSearchHistory = recyclerViewSearchHistory;
  }

  @NonNull
  public static FragmentPassageSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPassageSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the returned root is detached until the caller
    // adds it.
    return ViewDataBinding.<FragmentPassageSearchAutocompleteBinding>inflateInternal(inflater, R.layout.fragment_passage_search_autocomplete, null, false, component);
  }

  public static FragmentPassageSearchAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPassageSearchAutocompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only views inflated from fragment_passage_search_autocomplete cast correctly here.
    return (FragmentPassageSearchAutocompleteBinding)bind(component, view, R.layout.fragment_passage_search_autocomplete);
  }
}
