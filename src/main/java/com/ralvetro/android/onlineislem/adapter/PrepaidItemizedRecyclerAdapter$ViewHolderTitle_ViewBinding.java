/*
 * Assigns the title row's TTextView to its holder on construction and clears it again on unbind.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class PrepaidItemizedRecyclerAdapter$ViewHolderTitle_ViewBinding<T extends PrepaidItemizedRecyclerAdapter.ViewHolderTitle> implements Unbinder {
  protected T target;

  public PrepaidItemizedRecyclerAdapter$ViewHolderTitle_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TTextView.class);
  }

  @Override
  public void unbind() {
    // The title view is cleared first and the stored target after it, because the first step reads
    // the target.
    target.textViewTitle = null;
    target = null;
  }
}
