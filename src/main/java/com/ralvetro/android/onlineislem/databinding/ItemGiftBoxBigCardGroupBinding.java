/*
 * Declares the abstract binding for the gift-box card group layout: three public views and two
 * @Bindable variables, a CategoryOrderListener handler and a LoyaltyCorpBenefitCategoryDto.
 * Subclasses implement the two setters. The static helpers create an instance by inflating
 * item_gift_box_big_card_group, optionally with a parent, or by binding an existing view, using
 * DataBindingUtil's default component unless one is supplied.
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

public abstract class ItemGiftBoxBigCardGroupBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can read it while binding and when a click arrives;
   * change it through setHandler so the change is flagged and notified.
   */
  @Bindable
  protected CategoryOrderListener mHandler;

  /**
   * Likewise, change it through setBenefitCategory so the texts are marked for rebinding.
   */
  @Bindable
  protected LoyaltyCorpBenefitCategoryDto mBenefitCategory;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TTextView titleText;

  @NonNull
  public final TTextView buttonAllText;

  protected ItemGiftBoxBigCardGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TTextView titleText, TTextView buttonAllText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.buttonAllText = buttonAllText;
  }

  /**
   * Accepts null; implementations are expected to store the value and request a rebind.
   */
  public abstract void setHandler(@Nullable CategoryOrderListener handler);

  public abstract void setBenefitCategory(@Nullable LoyaltyCorpBenefitCategoryDto benefitCategory);

  @NonNull
  public static ItemGiftBoxBigCardGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemGiftBoxBigCardGroupBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When given, root supplies layout params for the inflated view, and attachToRoot decides
   * whether the view is also added to it.
   */
  @NonNull
  public static ItemGiftBoxBigCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemGiftBoxBigCardGroupBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftBoxBigCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBoxBigCardGroupBinding>inflateInternal(inflater, R.layout.item_gift_box_big_card_group, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemGiftBoxBigCardGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGiftBoxBigCardGroupBinding>inflateInternal(inflater, R.layout.item_gift_box_big_card_group, null, false, component);
  }

  /**
   * The view must be the root of item_gift_box_big_card_group, since the result is cast to this
   * layout's binding type.
   */
  public static ItemGiftBoxBigCardGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBoxBigCardGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftBoxBigCardGroupBinding)bind(component, view, R.layout.item_gift_box_big_card_group);
  }
}
