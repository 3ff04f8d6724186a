/*
 * Wires the seven views of a search result row into a ViewHolderResult and releases them again.
 * The constructor looks each view up in source by id and expected class; findRequiredViewAsType
 * fails when a view is missing or of another type, and the description string names the field in
 * that error. unbind nulls every field and then the target, so the holder no longer keeps the
 * views.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class SearchRecyclerAdapter$ViewHolderResult_ViewBinding<T extends SearchRecyclerAdapter.ViewHolderResult> implements Unbinder {
  protected T target;

  public SearchRecyclerAdapter$ViewHolderResult_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup stands alone, so the order of these assignments does not matter; a layout
    // lacking any one of these ids stops construction at that line.
    target.linearLayoutSearch = finder.findRequiredViewAsType(source, R.id.linearLayoutSearch, "field 'linearLayoutSearch'", LinearLayout.class);
    target.imageViewSearchResult = finder.findRequiredViewAsType(source, R.id.imageViewSearchResult, "field 'imageViewSearchResult'", ImageView.class);
    target.textViewRibbon = finder.findRequiredViewAsType(source, R.id.textViewRibbon, "field 'textViewRibbon'", TTextView.class);
    target.textViewSearchCategory = finder.findRequiredViewAsType(source, R.id.textViewSearchCategory, "field 'textViewSearchCategory'", TTextView.class);
    target.textViewSearchTitle = finder.findRequiredViewAsType(source, R.id.textViewSearchTitle, "field 'textViewSearchTitle'", TTextView.class);
    target.textViewSearchPrice = finder.findRequiredViewAsType(source, R.id.textViewSearchPrice, "field 'textViewSearchPrice'", TTextView.class);
    target.textViewSearchDesc = finder.findRequiredViewAsType(source, R.id.textViewSearchDesc, "field 'textViewSearchDesc'", TTextView.class);
  }

  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise find nothing to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linearLayoutSearch = null;
    target.imageViewSearchResult = null;
    target.textViewRibbon = null;
    target.textViewSearchCategory = null;
    target.textViewSearchTitle = null;
    target.textViewSearchPrice = null;
    target.textViewSearchDesc = null;

    this.target = null;
  }
}
