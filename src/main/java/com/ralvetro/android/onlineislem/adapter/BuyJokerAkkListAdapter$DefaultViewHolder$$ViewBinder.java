/*
 * Binds the five views of one BuyJokerAkkListAdapter row: bind looks up each required view by id
 * in source, casts it to the holder field's type and stores it, and unbind nulls the same fields.
 * The field names are passed so that a missing or wrongly typed view can be reported by name.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;

/**
 * Generated DefaultViewHolder$$ViewBinder for BuyJokerAkkListAdapter
 */
public class BuyJokerAkkListAdapter$DefaultViewHolder$$ViewBinder<T extends BuyJokerAkkListAdapter.DefaultViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error rather than returning null when the id is absent from
    // the row layout.
    view = finder.findRequiredView(source, R.id.textViewDownload, "field 'textViewDownload'");
    target.textViewDownload = finder.castView(view, R.id.textViewDownload, "field 'textViewDownload'");
    view = finder.findRequiredView(source, R.id.textViewUpload, "field 'textViewUpload'");
    target.textViewUpload = finder.castView(view, R.id.textViewUpload, "field 'textViewUpload'");
    view = finder.findRequiredView(source, R.id.textViewPrice, "field 'textViewPrice'");
    target.textViewPrice = finder.castView(view, R.id.textViewPrice, "field 'textViewPrice'");
    view = finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
    target.textViewName = finder.castView(view, R.id.textViewName, "field 'textViewName'");
    view = finder.findRequiredView(source, R.id.linearLayoutRoot, "field 'linearLayoutRoot'");
    target.linearLayoutRoot = finder.castView(view, R.id.linearLayoutRoot, "field 'linearLayoutRoot'");
  }

  @Override public void unbind(T target) {
    // Clearing the references lets the holder drop its views after unbinding.
    target.textViewDownload = null;
    target.textViewUpload = null;
    target.textViewPrice = null;
    target.textViewName = null;
    target.linearLayoutRoot = null;
  }
}
