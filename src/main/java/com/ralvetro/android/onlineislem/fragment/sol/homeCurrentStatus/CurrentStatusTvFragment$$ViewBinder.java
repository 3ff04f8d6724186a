/*
 * Adds the product image view to the base binder's fields for CurrentStatusTvFragment. super runs
 * first in both bind and unbind, so the base fields are set and cleared before imageViewProduct.
 */
package com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;

public class CurrentStatusTvFragment$$ViewBinder<T extends CurrentStatusTvFragment> extends CurrentStatusBaseFragment$$ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.imageViewProduct, "field 'imageViewProduct'");
    target.imageViewProduct = finder.castView(view, R.id.imageViewProduct, "field 'imageViewProduct'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.imageViewProduct = null;
  }
}
