/*
 * Fills the product row holder's number, description and button fields from the row view, each as
 * a required lookup that fails on a missing id. unbind clears those fields and then releases the
 * holder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class MgbProductsListAdapter$ViewHolderMgbProducts_ViewBinding<T extends MgbProductsListAdapter.ViewHolderMgbProducts> implements Unbinder {
  protected T target;

  public MgbProductsListAdapter$ViewHolderMgbProducts_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textViewMgbMsisdn = finder.findRequiredViewAsType(source, R.id.textViewMgbMsisdn, "field 'textViewMgbMsisdn'", TTextView.class);
    target.textViewMgbProductDescription = finder.findRequiredViewAsType(source, R.id.textViewMgbProductDescription, "field 'textViewMgbProductDescription'", TTextView.class);
    target.buttonGetMgbProductPassword = finder.findRequiredViewAsType(source, R.id.buttonGetMgbProductPassword, "field 'buttonGetMgbProductPassword'", TButton.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and returns without touching any fields.
    if (target == null) return;

    target.textViewMgbMsisdn = null;
    target.textViewMgbProductDescription = null;
    target.buttonGetMgbProductPassword = null;

    this.target = null;
  }
}
