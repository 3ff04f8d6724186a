/*
 * Declares the data-binding contract for the item_gift_box_small_card_group layout. It holds a
 * RecyclerView and two text views, plus two bindable variables, a CategoryOrderListener and a
 * LoyaltyCorpBenefitCategoryDto. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. When no component
 * is given, they pass the default DataBindingComponent. A concrete subclass implements the two
 * setters and turns variable changes into view updates.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.loyalty.corporate.CategoryOrderListener;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto;

/**
 * Abstract so that the subclass supplies the setters and the binding logic, while callers depend
 * only on this type.
 */
public abstract class ItemGiftBoxSmallCardGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TTextView buttonShowAll;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Read by the subclass when the show-all view is clicked.
   */
  @Bindable
  protected CategoryOrderListener mListener;

  /**
   * Supplies the title, the show-all text and the order value handed to the listener.
   */
  @Bindable
  protected LoyaltyCorpBenefitCategoryDto mCategory;

  /**
   * Subclasses pass the three child views already located in the inflated tree, along with the
   * count of observable local fields.
   */
  protected ItemGiftBoxSmallCardGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TTextView buttonShowAll,
      TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.buttonShowAll = buttonShowAll;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Accepts null; the subclass then skips the click callback.
   */
  public abstract void setListener(@Nullable CategoryOrderListener listener);

  /**
   * Accepts null; the subclass then binds null text to both text views.
   */
  public abstract void setCategory(@Nullable LoyaltyCorpBenefitCategoryDto category);

  @NonNull
  public static ItemGiftBoxSmallCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attachment, the same as the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftBoxSmallCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBoxSmallCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here. The cast is on the type parameter, so a layout that maps to
    // a different binding class would fail where the result is used.
    return ViewDataBinding.<ItemGiftBoxSmallCardGroupBinding>inflateInternal(inflater, R.layout.item_gift_box_small_card_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGiftBoxSmallCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBoxSmallCardGroupBinding>inflateInternal(inflater, R.layout.item_gift_box_small_card_group, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static ItemGiftBoxSmallCardGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBoxSmallCardGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_gift_box_small_card_group.
    return (ItemGiftBoxSmallCardGroupBinding)bind(component, view, R.layout.item_gift_box_small_card_group);
  }
}
