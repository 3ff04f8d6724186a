/*
 * Abstract data-binding holder for the item_solrta_price layout. It exposes the month, price and
 * price-unit text views, plus a bindable SolRtaCampaignPriceDTO that the subclass formats into
 * them. Factories inflate the layout without a parent or bind an existing view. They pass
 * DataBindingUtil's default component unless one is supplied to the deprecated overloads, which
 * resolve the concrete binding from R.layout.item_solrta_price.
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

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.response.SolRtaCampaignPriceDTO;

public abstract class ItemSolrtaPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewMonth;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final TTextView textViewPriceUnit;

  /**
   * Assigned only through the subclass setter, which also raises a dirty flag and schedules a
   * rebind.
   */
  @Bindable
  protected SolRtaCampaignPriceDTO mSolRtaCampaignPriceDTO;

  protected ItemSolrtaPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewMonth, TTextView textViewPrice, TTextView textViewPriceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewMonth = textViewMonth;
    this.textViewPrice = textViewPrice;
    this.textViewPriceUnit = textViewPriceUnit;
  }

  @NonNull
  public static ItemSolrtaPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSolrtaPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSolrtaPriceBinding>inflateInternal(inflater, R.layout.item_solrta_price, null, false, component);
  }

  public static ItemSolrtaPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSolrtaPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSolrtaPriceBinding)bind(component, view, R.layout.item_solrta_price);
  }
}
