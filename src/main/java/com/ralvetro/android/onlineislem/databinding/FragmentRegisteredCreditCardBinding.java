/*
 * Declares the data-binding type for the registered card screen. It holds final references to two
 * buttons, four image views, a nested header binding, a LinearLayout, a RecyclerView and a text
 * view, all set once in the protected constructor. The static inflate and bind methods do not
 * construct it directly: they go through ViewDataBinding's layout-based lookup and cast the
 * result. A subclass such as FragmentRegisteredCreditCardBindingImpl supplies the instance.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentRegisteredCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonDifferentCard;

  @NonNull
  public final TButton buttonSelectedCard;

  @NonNull
  public final AppCompatImageView imageViewMasterCard;

  @NonNull
  public final AppCompatImageView imageViewPaycell;

  @NonNull
  public final AppCompatImageView imageViewTroy;

  @NonNull
  public final AppCompatImageView imageViewVisa;

  /**
   * A binding of its own for the included header layout, so that layout's children are reached
   * through it.
   */
  @NonNull
  public final LayoutTopupHeaderWithBackBinding layoutTopupHeader;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final RecyclerView recyclerViewSaveCreditCard;

  @NonNull
  public final TTextView textViewPaycellInfo;

  /**
   * The first three arguments go to ViewDataBinding; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected FragmentRegisteredCreditCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonDifferentCard, TButton buttonSelectedCard,
      AppCompatImageView imageViewMasterCard, AppCompatImageView imageViewPaycell,
      AppCompatImageView imageViewTroy, AppCompatImageView imageViewVisa,
      LayoutTopupHeaderWithBackBinding layoutTopupHeader, LinearLayout linearLayout6,
      RecyclerView recyclerViewSaveCreditCard, TTextView textViewPaycellInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDifferentCard = buttonDifferentCard;
    this.buttonSelectedCard = buttonSelectedCard;
    this.imageViewMasterCard = imageViewMasterCard;
    this.imageViewPaycell = imageViewPaycell;
    this.imageViewTroy = imageViewTroy;
    this.imageViewVisa = imageViewVisa;
    this.layoutTopupHeader = layoutTopupHeader;
    this.linearLayout6 = linearLayout6;
    this.recyclerViewSaveCreditCard = recyclerViewSaveCreditCard;
    this.textViewPaycellInfo = textViewPaycellInfo;
  }

  @NonNull
  public static FragmentRegisteredCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default binding component, which stays null unless one was set
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisteredCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params
    // and the caller must add it.
    return (FragmentRegisteredCreditCardBinding)ViewDataBinding.<FragmentRegisteredCreditCardBinding>inflateInternal(inflater, R.layout.fragment_registered_credit_card, null, false, bindingComponent);
  }

  public static FragmentRegisteredCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisteredCreditCardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to create for view; the cast assumes that
    // mapping produces this type.
    return (FragmentRegisteredCreditCardBinding)bind(bindingComponent, view, R.layout.fragment_registered_credit_card);
  }
}
