/*
 * Declares the binding holder for item_gift_box_category, with three view fields and one bindable
 * LoyaltyCorpBenefitCategoryDto. It declares an abstract setter and a getter for that variable, so
 * callers can set the category through this type alone. The static inflate and bind methods pass
 * this layout's ID to ViewDataBinding, which returns the concrete subclass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto;

public abstract class ItemGiftBoxCategoryBinding extends ViewDataBinding {

  /**
   * Stored here so getCategoryDto can return it. The subclass setter assigns it and schedules a
   * rebind.
   */
  @Bindable
  protected LoyaltyCorpBenefitCategoryDto mCategoryDto;

  @NonNull
  public final CardView cardViewCategory;

  @NonNull
  public final AppCompatImageView imageViewCategory;

  @NonNull
  public final TTextView textViewCategoryTitle;

  protected ItemGiftBoxCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewCategory, AppCompatImageView imageViewCategory,
      TTextView textViewCategoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewCategory = cardViewCategory;
    this.imageViewCategory = imageViewCategory;
    this.textViewCategoryTitle = textViewCategoryTitle;
  }

  /**
   * Implementations must store the value in mCategoryDto so the getter returns what was set.
   */
  public abstract void setCategoryDto(@Nullable LoyaltyCorpBenefitCategoryDto categoryDto);

  @Nullable
  public LoyaltyCorpBenefitCategoryDto getCategoryDto() {
    return mCategoryDto;
  }

  @NonNull
  public static ItemGiftBoxCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftBoxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root to a container
    // itself.
    return ViewDataBinding.<ItemGiftBoxCategoryBinding>inflateInternal(inflater, R.layout.item_gift_box_category, null, false, component);
  }

  public static ItemGiftBoxCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftBoxCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGiftBoxCategoryBinding)bind(component, view, R.layout.item_gift_box_category);
  }
}
