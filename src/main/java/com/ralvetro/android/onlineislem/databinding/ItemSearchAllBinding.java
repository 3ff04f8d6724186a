/*
 * Declares the typed view fields and the bindable CommonItemDto variable for the search-all item
 * layout, and leaves setCommonItemDto and the view updates to ItemSearchAllBindingImpl. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_search_all. When no component is given, they use DataBindingUtil's default
 * component. ViewDataBinding then builds the concrete binding for that layout.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.search.CommonItemDto;

public abstract class ItemSearchAllBinding extends ViewDataBinding {
  @NonNull
  public final TTextView buttonLink;

  @NonNull
  public final MaterialCardView cardViewImage;

  @NonNull
  public final AppCompatImageView imageViewArrow;

  @NonNull
  public final AppCompatImageView imageViewIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TTextView textViewTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Current item whose values the subclass copies into the views; it is written only through
   * setCommonItemDto and may be null.
   */
  @Bindable
  protected CommonItemDto mCommonItemDto;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding;
   * the shown subclass passes 0.
   */
  protected ItemSearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView buttonLink, MaterialCardView cardViewImage, AppCompatImageView imageViewArrow,
      AppCompatImageView imageViewIcon, ConstraintLayout layoutRoot, TTextView textViewTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLink = buttonLink;
    this.cardViewImage = cardViewImage;
    this.imageViewArrow = imageViewArrow;
    this.imageViewIcon = imageViewIcon;
    this.layoutRoot = layoutRoot;
    this.textViewTitle = textViewTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * The shown implementation stores the item and requests a rebind rather than writing the views
   * at once.
   */
  public abstract void setCommonItemDto(@Nullable CommonItemDto commonItemDto);

  @NonNull
  public static ItemSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; the deprecated overload below
    // takes it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAllBinding>inflateInternal(inflater, R.layout.item_search_all, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<ItemSearchAllBinding>inflateInternal(inflater, R.layout.item_search_all, null, false, component);
  }

  public static ItemSearchAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can match the view to this layout before building
    // the binding; the cast narrows the returned ViewDataBinding.
    return (ItemSearchAllBinding)bind(component, view, R.layout.item_search_all);
  }
}
