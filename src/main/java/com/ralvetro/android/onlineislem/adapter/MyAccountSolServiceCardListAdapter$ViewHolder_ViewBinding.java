/*
 * Fills the view fields of a MyAccountSolServiceCardListAdapter.ViewHolder from its item view, and
 * clears them later. The constructor does every lookup at once, so the holder's fields are set by
 * the time the constructor returns. unbind nulls the same six fields and then drops the target
 * reference.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class MyAccountSolServiceCardListAdapter$ViewHolder_ViewBinding<T extends MyAccountSolServiceCardListAdapter.ViewHolder> implements
    Unbinder {
  protected T target;

  public MyAccountSolServiceCardListAdapter$ViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each string names its field, so a failed lookup can report which binding was missing or had
    // the wrong type.
    target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TTextView.class);
    target.textViewDescOne = finder.findRequiredViewAsType(source, R.id.textViewDescOne, "field 'textViewDescOne'", TTextView.class);
    target.textViewDescTwo = finder.findRequiredViewAsType(source, R.id.textViewDescTwo, "field 'textViewDescTwo'", TTextView.class);
    target.textViewStatus = finder.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TTextView.class);
    target.imageViewServiceImg = finder.findRequiredViewAsType(source, R.id.imageViewServiceImg, "field 'imageViewServiceImg'", ImageView.class);
    // spinner is bound as a plain View, so no type is checked for it.
    target.spinner = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
  }

  @Override
  public void unbind() {
    T target = this.target;

    target.textViewTitle = null;
    target.textViewDescOne = null;
    target.textViewDescTwo = null;
    target.textViewStatus = null;
    target.imageViewServiceImg = null;
    target.spinner = null;

    this.target = null;
  }
}
