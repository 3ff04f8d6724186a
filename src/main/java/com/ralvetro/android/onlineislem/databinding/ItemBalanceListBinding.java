/*
 * Holds a balance row item's DecoView and six text views, plus a bindable BalanceDtoV3 that the
 * subclass spreads across those text views. Static inflate overloads create the layout unattached,
 * and bind wraps an existing view. The protected constructor stores each view once, so the fields
 * never change afterwards.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hookedonplay.decoviewlib.DecoView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.balance.BalanceDtoV3;

public abstract class ItemBalanceListBinding extends ViewDataBinding {
  @NonNull
  public final DecoView decoView;

  @NonNull
  public final TTextView textViewBalance;

  @NonNull
  public final TTextView textViewGrantedBalance;

  @NonNull
  public final TTextView textViewPackageName;

  @NonNull
  public final TTextView textViewPercentage;

  @NonNull
  public final TTextView textViewRefreshDate;

  @NonNull
  public final TTextView textViewZoneType;

  /**
   * Set by the subclass setter and read once per binding pass; it stays null until a balance is
   * given.
   */
  @Bindable
  protected BalanceDtoV3 mBalance;

  /**
   * The view arguments are stored in the order given; the subclass maps its slots onto this order.
   */
  protected ItemBalanceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DecoView decoView, TTextView textViewBalance, TTextView textViewGrantedBalance,
      TTextView textViewPackageName, TTextView textViewPercentage, TTextView textViewRefreshDate,
      TTextView textViewZoneType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decoView = decoView;
    this.textViewBalance = textViewBalance;
    this.textViewGrantedBalance = textViewGrantedBalance;
    this.textViewPackageName = textViewPackageName;
    this.textViewPercentage = textViewPercentage;
    this.textViewRefreshDate = textViewRefreshDate;
    this.textViewZoneType = textViewZoneType;
  }

  @NonNull
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach=false returns a root that is not yet in any view group.
    return ViewDataBinding.<ItemBalanceListBinding>inflateInternal(inflater, R.layout.item_balance_list, null, false, component);
  }

  public static ItemBalanceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBalanceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent checks the view's layout id before the cast.
    return (ItemBalanceListBinding)bind(component, view, R.layout.item_balance_list);
  }
}
