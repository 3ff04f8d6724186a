/*
 * Holds typed references to the views of the top-up package card layout and a bindable product
 * model, and offers static ways to inflate that layout or bind an existing view of it. The
 * overloads without a component fill in the default binding component and then reach
 * inflateInternal, or the base bind, with the package card layout id. A concrete subclass gets its
 * views through the protected constructor and implements setTopUpProductDto, which carries the
 * product into the card's text views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.topup.TopUpProductDto;

/**
 * Abstract because setTopUpProductDto has no body here; callers depend only on these fields and
 * factories.
 */
public abstract class ItemTopupPackageNewBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor; the NonNull mark means the layout is
   * expected to contain every one of these views.
   */
  @NonNull
  public final MaterialCardView cardViewBadge;

  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final ConstraintLayout constraintLayoutAll;

  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final ConstraintLayout constraintLayoutTop;

  @NonNull
  public final LinearLayout linearLayoutTopColor;

  @NonNull
  public final TTextView textViewBadgeTitle;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final TTextView textViewPriceUnit;

  @NonNull
  public final TTextView textViewTitle;

  @NonNull
  public final View viewSeperator;

  /**
   * Current product, null until set; the Bindable mark lets listeners hear when it is replaced.
   */
  @Bindable
  protected TopUpProductDto mTopUpProductDto;

  /**
   * Stores the views in parameter order; a subclass must pass them in this order, or fields end up
   * pointing at the wrong views.
   */
  protected ItemTopupPackageNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewBadge, MaterialCardView cardViewRoot,
      ConstraintLayout constraintLayoutAll, ConstraintLayout constraintLayoutBottom,
      ConstraintLayout constraintLayoutTop, LinearLayout linearLayoutTopColor,
      TTextView textViewBadgeTitle, TTextView textViewDescription, TTextView textViewPrice,
      TTextView textViewPriceUnit, TTextView textViewTitle, View viewSeperator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewBadge = cardViewBadge;
    this.cardViewRoot = cardViewRoot;
    this.constraintLayoutAll = constraintLayoutAll;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.constraintLayoutTop = constraintLayoutTop;
    this.linearLayoutTopColor = linearLayoutTopColor;
    this.textViewBadgeTitle = textViewBadgeTitle;
    this.textViewDescription = textViewDescription;
    this.textViewPrice = textViewPrice;
    this.textViewPriceUnit = textViewPriceUnit;
    this.textViewTitle = textViewTitle;
    this.viewSeperator = viewSeperator;
  }

  /**
   * The subclass stores the product, including null, and schedules a rebind of the texts.
   */
  public abstract void setTopUpProductDto(@Nullable TopUpProductDto topUpProductDto);

  @NonNull
  public static ItemTopupPackageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopupPackageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopupPackageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the binding to item_topup_package_new; a different id would give views
    // that do not match these fields.
    return ViewDataBinding.<ItemTopupPackageNewBinding>inflateInternal(inflater, R.layout.item_topup_package_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopupPackageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with the given component.
    return ViewDataBinding.<ItemTopupPackageNewBinding>inflateInternal(inflater, R.layout.item_topup_package_new, null, false, component);
  }

  public static ItemTopupPackageNewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopupPackageNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_topup_package_new.
    return (ItemTopupPackageNewBinding)bind(component, view, R.layout.item_topup_package_new);
  }
}
