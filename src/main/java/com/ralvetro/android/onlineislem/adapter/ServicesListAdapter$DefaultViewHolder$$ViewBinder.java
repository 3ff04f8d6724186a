/*
 * Binds and releases the single text field of the plain services row holder, looking it up by id
 * through the ButterKnife finder.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class ServicesListAdapter$DefaultViewHolder$$ViewBinder<T extends ServicesListAdapter.DefaultViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws through the finder if the row lacks R.id.textView, and the message names the field.
    view = finder.findRequiredView(source, R.id.textView, "field 'textView'");
    target.textView = finder.castView(view, R.id.textView, "field 'textView'");
  }

  @Override public void unbind(T target) {
    target.textView = null;
  }
}
