/*
 * Binds the list and error views of a BuyJokerAkkFragment by id and clears them again on unbind.
 */
package com.ralvetro.android.onlineislem.jokerakk;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class BuyJokerAkkFragment_ViewBinding<T extends BuyJokerAkkFragment> implements Unbinder {
  protected T target;

  public BuyJokerAkkFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.jokers_list = finder.findRequiredViewAsType(source, R.id.jokerakk_list, "field 'jokers_list'", RecyclerView.class);
    target.textViewUnExpectedError = finder.findRequiredViewAsType(source, R.id.textViewUnExpectedError, "field 'textViewUnExpectedError'", TTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields leaves the fragment holding no references to these views.
    target.jokers_list = null;
    target.textViewUnExpectedError = null;

    this.target = null;
  }
}
