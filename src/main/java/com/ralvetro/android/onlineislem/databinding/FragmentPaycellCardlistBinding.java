/*
 * Declares the fields for the card list layout's six views and the static entry points that create
 * a binding for it. The concrete subclass fills these fields through the protected constructor.
 * bind wraps an already inflated view, and inflate creates a new view tree with no parent. Both
 * one-argument forms delegate to the two-argument forms with DataBindingUtil's default component.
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
import com.ralvetro.core.customview.TViewPager;

public abstract class FragmentPaycellCardlistBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonAddBalance;

  @NonNull
  public final TTextView textViewBalance;

  @NonNull
  public final TTextView textViewBalanceTitle;

  @NonNull
  public final TTextView textViewDesc1;

  @NonNull
  public final TTextView textViewSubDesc;

  @NonNull
  public final TViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observed fields or included bindings to track;
   * the implementation passes 0 for this layout.
   */
  protected FragmentPaycellCardlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TButton buttonAddBalance, TTextView textViewBalance, TTextView textViewBalanceTitle,
      TTextView textViewDesc1, TTextView textViewSubDesc, TViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAddBalance = buttonAddBalance;
    this.textViewBalance = textViewBalance;
    this.textViewBalanceTitle = textViewBalanceTitle;
    this.textViewDesc1 = textViewDesc1;
    this.textViewSubDesc = textViewSubDesc;
    this.viewPager = viewPager;
  }

  public static FragmentPaycellCardlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaycellCardlistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id to ViewDataBinding.bind, which selects the binding class
    // for the layout; the cast relies on that class extending this one.
    return (FragmentPaycellCardlistBinding)bind(component, view, R.layout.fragment_paycell_cardlist);
  }

  @NonNull
  public static FragmentPaycellCardlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaycellCardlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the root is detached and gets no
    // layout params from a container.
    return (FragmentPaycellCardlistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paycell_cardlist, null, false, component);
  }
}
