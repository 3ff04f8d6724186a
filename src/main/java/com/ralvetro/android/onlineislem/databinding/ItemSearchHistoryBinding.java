/*
 * Binds the item_search_history layout, exposing its close image, root layout and description
 * text, to a SearchBasicItem variable. The inflate overloads here take no parent: they inflate
 * detached and use DataBindingUtil's default component when none is given. bind attaches the
 * binding to an already inflated view instead. No setter for the item is declared here; a concrete
 * subclass supplies it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.local.pref.model.SearchBasicItem;

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TTextView textViewBasicSearchDesc;

  @Bindable
  protected SearchBasicItem mItem;

  /**
   * Only stores views that the subclass has already located in the layout.
   */
  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ConstraintLayout layoutRoot, TTextView textViewBasicSearchDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutRoot = layoutRoot;
    this.textViewBasicSearchDesc = textViewBasicSearchDesc;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with a null parent and attachToRoot false, so the caller must add the root
    // to a container itself.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_search_history layout for the cast to hold.
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
