/*
 * Declares the fields for the empty card list layout: a button, a text view, and the binding of an
 * included card pager layout, which appears as an ItemCreditcardPagerBinding rather than as a
 * view. The static bind and inflate methods create a binding for this layout's resource id. Their
 * one-argument forms use DataBindingUtil's default component. The concrete subclass passes the
 * looked-up objects through the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentPaycellEmptyCardlistBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonCreateVirtualCard;

  /**
   * Typed as a nested binding because the layout includes another layout; the included views are
   * reached through this object.
   */
  @NonNull
  public final ItemCreditcardPagerBinding creditCardPager;

  @NonNull
  public final TTextView textViewPaycellEmptyDesc;

  protected FragmentPaycellEmptyCardlistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonCreateVirtualCard,
      ItemCreditcardPagerBinding creditCardPager, TTextView textViewPaycellEmptyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateVirtualCard = buttonCreateVirtualCard;
    this.creditCardPager = creditCardPager;
    this.textViewPaycellEmptyDesc = textViewPaycellEmptyDesc;
  }

  public static FragmentPaycellEmptyCardlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaycellEmptyCardlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaycellEmptyCardlistBinding)bind(component, view, R.layout.fragment_paycell_empty_cardlist);
  }

  @NonNull
  public static FragmentPaycellEmptyCardlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaycellEmptyCardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the included pager layout is inflated as part of the same tree.
    return (FragmentPaycellEmptyCardlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paycell_empty_cardlist, null, false, component);
  }
}
