/*
 * Assigns the search row's clickable layout and three TTextViews to its holder on construction and
 * nulls them on unbind. A non-null target marks the binding as live, and a second unbind throws.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class SearchBasicRecyclerAdapter$ViewHolder_ViewBinding<T extends SearchBasicRecyclerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SearchBasicRecyclerAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if its id is missing from item_search_basic or the view has the
    // wrong type.
    target.linearLayoutBasicSearch = finder.findRequiredViewAsType(source, R.id.linearLayoutBasicSearch, "field 'linearLayoutBasicSearch'", LinearLayout.class);
    target.textViewRecentSearchTitle = finder.findRequiredViewAsType(source, R.id.textViewRecentSearchTitle, "field 'textViewRecentSearchTitle'", TTextView.class);
    target.textViewBasicSearchTitle = finder.findRequiredViewAsType(source, R.id.textViewBasicSearchTitle, "field 'textViewBasicSearchTitle'", TTextView.class);
    target.textViewBasicSearchDesc = finder.findRequiredViewAsType(source, R.id.textViewBasicSearchDesc, "field 'textViewBasicSearchDesc'", TTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearLayoutBasicSearch = null;
    target.textViewRecentSearchTitle = null;
    target.textViewBasicSearchTitle = null;
    target.textViewBasicSearchDesc = null;

    // The target is cleared last, after its fields, so a repeated unbind hits the null check above
    // instead of touching a released holder.
    this.target = null;
  }
}
