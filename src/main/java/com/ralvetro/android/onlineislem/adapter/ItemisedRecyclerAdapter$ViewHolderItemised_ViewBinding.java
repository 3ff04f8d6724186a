/*
 * Connects the six text views of a charge row to the holder's fields by looking each id up in the
 * row view, and clears them again on unbind. Each lookup is required, so a layout missing any of
 * these ids, or holding a view of another type under one, makes the bind fail. After unbind the
 * binding keeps no reference to the holder.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class ItemisedRecyclerAdapter$ViewHolderItemised_ViewBinding<T extends ItemisedRecyclerAdapter.ViewHolderItemised> implements Unbinder {
  protected T target;

  public ItemisedRecyclerAdapter$ViewHolderItemised_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The string argument names the field so that a failed lookup reports which field it was.
    target.textViewHourInfo = finder.findRequiredViewAsType(source, R.id.textViewHourInfo, "field 'textViewHourInfo'", TTextView.class);
    target.textViewCategoryDescription = finder.findRequiredViewAsType(source, R.id.textViewCategoryDescription, "field 'textViewCategoryDescription'", TTextView.class);
    target.textViewCallDescription = finder.findRequiredViewAsType(source, R.id.textViewCallDescription, "field 'textViewCallDescription'", TTextView.class);
    target.textViewUnit = finder.findRequiredViewAsType(source, R.id.textViewUnit, "field 'textViewUnit'", TTextView.class);
    target.textViewPrice = finder.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TTextView.class);
    target.textViewMaskedNumber = finder.findRequiredViewAsType(source, R.id.textViewMaskedNumber, "field 'textViewMaskedNumber'", TTextView.class);
  }

  @Override
  public void unbind() {
    // target is used without a null check, so unbind may run only once; a second call finds target
    // already null.
    T target = this.target;
    target.textViewHourInfo = null;
    target.textViewCategoryDescription = null;
    target.textViewCallDescription = null;
    target.textViewUnit = null;
    target.textViewPrice = null;
    target.textViewMaskedNumber = null;
    this.target = null;
  }
}
