/*
 * Abstract data-binding holder for the item_sol_rta_contract layout. It exposes the title and
 * contract text views plus a bindable SolRtaAgreement variable that the subclass renders. The
 * static factories inflate the layout detached from any parent, or bind an existing view. They use
 * DataBindingUtil's default component unless one is passed to the deprecated overloads.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.response.SolRtaAgreement;

public abstract class ItemSolRtaContractBinding extends ViewDataBinding {
  @NonNull
  public final TTextView contractTitle;

  @NonNull
  public final TTextView textViewContract;

  /**
   * Assigned only through the subclass setter, which also schedules a rebind; executeBindings
   * checks it for null before reading from it.
   */
  @Bindable
  protected SolRtaAgreement mSolRtaAgreement;

  protected ItemSolRtaContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TTextView contractTitle, TTextView textViewContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractTitle = contractTitle;
    this.textViewContract = textViewContract;
  }

  @NonNull
  public static ItemSolRtaContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSolRtaContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated without parent layout parameters and
    // is never attached here.
    return ViewDataBinding.<ItemSolRtaContractBinding>inflateInternal(inflater, R.layout.item_sol_rta_contract, null, false, component);
  }

  public static ItemSolRtaContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSolRtaContractBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSolRtaContractBinding)bind(component, view, R.layout.item_sol_rta_contract);
  }
}
