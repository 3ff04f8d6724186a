/*
 * Holds typed references to the views of the favourite search row in item_search_favorite: the
 * close icon, the root ConstraintLayout and the description text view. It also holds one bindable
 * FavoriteItem. Instances come from inflate, which always passes a null parent with attachToRoot
 * false, or from bind on an existing root of that layout.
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
import com.ralvetro.data.model.turkcellsearch.FavoriteItem;

public abstract class ItemSearchFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TTextView textViewBasicSearchDesc;

  /**
   * Set through the subclass's setItem. Only the item's title reaches a view, through
   * textViewBasicSearchDesc.
   */
  @Bindable
  protected FavoriteItem mItem;

  /**
   * Views arrive in the order imgClose, layoutRoot, textViewBasicSearchDesc, and the subclass must
   * pass them in that order.
   */
  protected ItemSearchFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ConstraintLayout layoutRoot, TTextView textViewBasicSearchDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.layoutRoot = layoutRoot;
    this.textViewBasicSearchDesc = textViewBasicSearchDesc;
  }

  @NonNull
  public static ItemSearchFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchFavoriteBinding>inflateInternal(inflater, R.layout.item_search_favorite, null, false, component);
  }

  public static ItemSearchFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an item_search_favorite layout.
    return (ItemSearchFavoriteBinding)bind(component, view, R.layout.item_search_favorite);
  }
}
