/*
 * Exposes the balance group card's package list and title views, plus a bindable package-name
 * string that the subclass writes into the title. Static inflate overloads create the layout
 * without attaching it to a parent, and bind wraps an existing view. The constructor stores the
 * two views once.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;

public abstract class ItemBalanceGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final TextView packageTitle;

  /**
   * Written by the subclass setter and read during the binding pass; it is null until set.
   */
  @Bindable
  protected String mPackageName;

  protected ItemBalanceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView packageList, TextView packageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packageList = packageList;
    this.packageTitle = packageTitle;
  }

  @NonNull
  public static ItemBalanceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBalanceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach=false leaves the root unattached for the caller to add.
    return ViewDataBinding.<ItemBalanceGroupBinding>inflateInternal(inflater, R.layout.item_balance_group, null, false, component);
  }

  public static ItemBalanceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBalanceGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is checked by the parent before the result is cast.
    return (ItemBalanceGroupBinding)bind(component, view, R.layout.item_balance_group);
  }
}
