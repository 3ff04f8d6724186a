/*
 * Fills the six TTextView fields of a call detail holder from its row layout in one pass and nulls
 * them again on unbind. The holder's fields are package-private so that this class, in the same
 * package, can assign them directly.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PrepaidItemizedRecyclerAdapter$ViewHolderItemised_ViewBinding<T extends PrepaidItemizedRecyclerAdapter.ViewHolderItemised> implements Unbinder {
  protected T target;

  public PrepaidItemizedRecyclerAdapter$ViewHolderItemised_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing from item_itemised_item or the view is not a
    // TTextView, so the holder is never left half bound.
    target.textViewHourInfo = finder.findRequiredViewAsType(source, R.id.textViewHourInfo, "field 'textViewHourInfo'", TTextView.class);
    target.textViewCategoryDescription = finder.findRequiredViewAsType(source, R.id.textViewCategoryDescription, "field 'textViewCategoryDescription'", TTextView.class);
    target.textViewMaskedNumber = finder.findRequiredViewAsType(source, R.id.textViewMaskedNumber, "field 'textViewMaskedNumber'", TTextView.class);
    target.textViewCallDescription = finder.findRequiredViewAsType(source, R.id.textViewCallDescription, "field 'textViewCallDescription'", TTextView.class);
    target.textViewUnit = finder.findRequiredViewAsType(source, R.id.textViewUnit, "field 'textViewUnit'", TTextView.class);
    target.textViewPrice = finder.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The holder keeps no view references once this runs, and dropping the target afterwards marks
    // the binding as finished.
    target.textViewHourInfo = null;
    target.textViewCategoryDescription = null;
    target.textViewMaskedNumber = null;
    target.textViewCallDescription = null;
    target.textViewUnit = null;
    target.textViewPrice = null;
    this.target = null;
  }
}
