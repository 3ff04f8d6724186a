/*
 * Declares the fields for the balance refill layout's nine views: two buttons, an amount edit
 * text, a LinearLayout, a RecyclerView and four text views. Static bind methods wrap an inflated
 * view, and static inflate methods build a detached one. The one-argument forms pass
 * DataBindingUtil's default component to the deprecated two-argument forms, which cast the base
 * class result to this type. The concrete subclass fills the nine fields through the protected
 * constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentPaycellRefillbalanceBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonCreditCardArrange;

  @NonNull
  public final TButton buttonSave;

  /**
   * Unlike the other custom views here, this edit text type comes from the app's own customview
   * package rather than the core one.
   */
  @NonNull
  public final TEditText editTextTextAmount;

  @NonNull
  public final LinearLayout linearLayoutRefillButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TTextView textViewAmount;

  @NonNull
  public final TTextView textViewAmountDescription;

  @NonNull
  public final TTextView textViewCreditCardListTitle;

  @NonNull
  public final TTextView textViewCurrency;

  /**
   * Each field is final and set once here. Arguments follow field order, and the implementation
   * maps its array slots onto them.
   */
  protected FragmentPaycellRefillbalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonCreditCardArrange, TButton buttonSave,
      TEditText editTextTextAmount, LinearLayout linearLayoutRefillButton,
      RecyclerView recyclerView, TTextView textViewAmount, TTextView textViewAmountDescription,
      TTextView textViewCreditCardListTitle, TTextView textViewCurrency) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreditCardArrange = buttonCreditCardArrange;
    this.buttonSave = buttonSave;
    this.editTextTextAmount = editTextTextAmount;
    this.linearLayoutRefillButton = linearLayoutRefillButton;
    this.recyclerView = recyclerView;
    this.textViewAmount = textViewAmount;
    this.textViewAmountDescription = textViewAmountDescription;
    this.textViewCreditCardListTitle = textViewCreditCardListTitle;
    this.textViewCurrency = textViewCurrency;
  }

  public static FragmentPaycellRefillbalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaycellRefillbalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's resource id so the base bind can choose the matching binding class; the
    // result is cast to this type.
    return (FragmentPaycellRefillbalanceBinding)bind(component, view, R.layout.fragment_paycell_refillbalance);
  }

  @NonNull
  public static FragmentPaycellRefillbalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaycellRefillbalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the root unattached for the caller to add to
    // a container.
    return (FragmentPaycellRefillbalanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paycell_refillbalance, null, false, component);
  }
}
