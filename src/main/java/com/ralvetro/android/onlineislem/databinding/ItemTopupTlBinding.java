/*
 * Holds typed references to the views of the TL top-up card layout and a bindable product model,
 * and offers static ways to inflate that layout or bind an existing view of it. The overloads
 * without a component add the default binding component and then reach inflateInternal, or the
 * base bind, with the item_topup_tl layout id. A concrete subclass receives its views through the
 * protected constructor and implements setTopUpProductDto.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.SquareMaterialCardView;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.topup.TopUpProductDto;

/**
 * Abstract because setTopUpProductDto has no body here; instances come from a concrete subclass.
 */
public abstract class ItemTopupTlBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor; the NonNull mark means the layout
   * is expected to contain each of them.
   */
  @NonNull
  public final SquareMaterialCardView cardViewRoot;

  @NonNull
  public final ConstraintLayout relativeLayoutEnd;

  @NonNull
  public final TextView textViewPayDebt;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final TTextView textViewPriceUnit;

  @NonNull
  public final View viewGradient;

  /**
   * Current product, null until set; the Bindable mark lets listeners hear when it changes.
   */
  @Bindable
  protected TopUpProductDto mTopUpProductDto;

  /**
   * Stores the views in parameter order, and a subclass must follow this order.
   */
  protected ItemTopupTlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareMaterialCardView cardViewRoot, ConstraintLayout relativeLayoutEnd,
      TextView textViewPayDebt, TTextView textViewPrice, TTextView textViewPriceUnit,
      View viewGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.relativeLayoutEnd = relativeLayoutEnd;
    this.textViewPayDebt = textViewPayDebt;
    this.textViewPrice = textViewPrice;
    this.textViewPriceUnit = textViewPriceUnit;
    this.viewGradient = viewGradient;
  }

  /**
   * The subclass stores the product, including null, and schedules a rebind.
   */
  public abstract void setTopUpProductDto(@Nullable TopUpProductDto topUpProductDto);

  @NonNull
  public static ItemTopupTlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopupTlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopupTlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to item_topup_tl.
    return ViewDataBinding.<ItemTopupTlBinding>inflateInternal(inflater, R.layout.item_topup_tl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopupTlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopupTlBinding>inflateInternal(inflater, R.layout.item_topup_tl, null, false, component);
  }

  public static ItemTopupTlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopupTlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_topup_tl.
    return (ItemTopupTlBinding)bind(component, view, R.layout.item_topup_tl);
  }
}
