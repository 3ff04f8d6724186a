/*
 * Declares the paging load state row binding, with handles for the retry button, the loading
 * indicator and the error text, and no bindable variables. It offers no inflate overload that
 * takes a parent, so rows always come out detached. Each factory ends in ViewDataBinding's
 * inflateInternal or bind for item_paging_load_state.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;

public abstract class ItemPagingLoadStateBinding extends ViewDataBinding {
  @NonNull
  public final TButton btnRetry;

  @NonNull
  public final ContentLoadingProgressBar loadingView;

  @NonNull
  public final TextView txtError;

  /**
   * Receives views the subclass has already looked up and passes _localFieldCount on to
   * ViewDataBinding.
   */
  protected ItemPagingLoadStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton btnRetry, ContentLoadingProgressBar loadingView, TextView txtError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.loadingView = loadingView;
    this.txtError = txtError;
  }

  @NonNull
  public static ItemPagingLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPagingLoadStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, using the component given.
    return ViewDataBinding.<ItemPagingLoadStateBinding>inflateInternal(inflater, R.layout.item_paging_load_state, null, false, component);
  }

  /**
   * view must be the root of an item_paging_load_state layout.
   */
  public static ItemPagingLoadStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagingLoadStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPagingLoadStateBinding)bind(component, view, R.layout.item_paging_load_state);
  }
}
