/*
 * Declares the typed holder for the item_topup_other layout: a MaterialCardView root, an end-side
 * RelativeLayout, three text views for price, price unit and title, and a bindable
 * TopUpProductDto. Four inflate overloads and two bind overloads go through the data binding
 * library, and the non-deprecated ones supply the default component. ItemTopupOtherBindingImpl
 * extends this type and implements setTopUpProductDto to copy the product's strings into the text
 * views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.topup.TopUpProductDto;

public abstract class ItemTopupOtherBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRoot;

  @NonNull
  public final RelativeLayout relativeLayoutEnd;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final TTextView textViewPriceUnit;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Holds the last product passed to setTopUpProductDto; it is read when bindings execute, not
   * when set.
   */
  @Bindable
  protected TopUpProductDto mTopUpProductDto;

  protected ItemTopupOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewRoot, RelativeLayout relativeLayoutEnd, TTextView textViewPrice,
      TTextView textViewPriceUnit, TTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRoot = cardViewRoot;
    this.relativeLayoutEnd = relativeLayoutEnd;
    this.textViewPrice = textViewPrice;
    this.textViewPriceUnit = textViewPriceUnit;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setTopUpProductDto(@Nullable TopUpProductDto topUpProductDto);

  @NonNull
  public static ItemTopupOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the no-parent overload, this one lets the layout take params from root and optionally
    // attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopupOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build; attachToRoot with a null root is
    // handed to the library as given.
    return ViewDataBinding.<ItemTopupOtherBinding>inflateInternal(inflater, R.layout.item_topup_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopupOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopupOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the root overload called with a null parent and no attaching.
    return ViewDataBinding.<ItemTopupOtherBinding>inflateInternal(inflater, R.layout.item_topup_other, null, false, component);
  }

  public static ItemTopupOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopupOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_topup_other; a view from another layout yields a
    // binding of another type.
    return (ItemTopupOtherBinding)bind(component, view, R.layout.item_topup_other);
  }
}
