/*
 * Extends the base binder for CurrentStatusTelKoFragment. super.bind sets the base fields first,
 * then the doughnut container and the product image are looked up as required views. unbind clears
 * the base fields through super and then nulls these two.
 */
package com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;

public class CurrentStatusTelKoFragment$$ViewBinder<T extends CurrentStatusTelKoFragment> extends CurrentStatusBaseFragment$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.linear_layout_doughnut, "field 'linearLayoutDoughnut'");
    target.linearLayoutDoughnut = finder.castView(view, R.id.linear_layout_doughnut, "field 'linearLayoutDoughnut'");
    view = finder.findRequiredView(source, R.id.imageViewProduct, "field 'imageViewProduct'");
    target.imageViewProduct = finder.castView(view, R.id.imageViewProduct, "field 'imageViewProduct'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.linearLayoutDoughnut = null;
    target.imageViewProduct = null;
  }
}
