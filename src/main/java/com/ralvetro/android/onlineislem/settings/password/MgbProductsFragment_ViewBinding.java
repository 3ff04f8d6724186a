/*
 * Finds the fragment's three bound views by resource ID in the source and assigns them; no click
 * listeners are set here. The recycler field is looked up under mgb_products_recycler_view, an ID
 * that differs from the field name. unbind nulls the three fields, and a second call throws
 * IllegalStateException.
 */
package com.ralvetro.android.onlineislem.settings.password;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class MgbProductsFragment_ViewBinding<T extends MgbProductsFragment> implements Unbinder {
  protected T target;

  public MgbProductsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.recyclerViewMgbProducts = finder.findRequiredViewAsType(source, R.id.mgb_products_recycler_view, "field 'recyclerViewMgbProducts'", RecyclerView.class);
    target.textViewNoMgbProductsInfo = finder.findRequiredViewAsType(source, R.id.textViewNoMgbProductsInfo, "field 'textViewNoMgbProductsInfo'", TTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means bindings were already cleared, so the repeated call fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentLoadingProgressBar = null;
    target.recyclerViewMgbProducts = null;
    target.textViewNoMgbProductsInfo = null;

    this.target = null;
  }

}
