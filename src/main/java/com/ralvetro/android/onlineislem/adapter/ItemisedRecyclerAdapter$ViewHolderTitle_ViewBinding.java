/*
 * Looks up the title text view for a ViewHolderTitle and clears it again on unbind.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class ItemisedRecyclerAdapter$ViewHolderTitle_ViewBinding<T extends ItemisedRecyclerAdapter.ViewHolderTitle> implements Unbinder {
  protected T target;

  public ItemisedRecyclerAdapter$ViewHolderTitle_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TTextView.class);
  }

  @Override
  public void unbind() {
    // A repeated unbind finds target already null and does nothing.
    if (this.target != null) {
      this.target.textViewTitle = null;
      this.target = null;
    }
  }
}
