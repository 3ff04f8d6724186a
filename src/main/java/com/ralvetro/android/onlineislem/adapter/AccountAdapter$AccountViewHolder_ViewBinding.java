/*
 * Looks up the five views of an account row inside source and stores them in the holder's fields.
 * unbind later nulls those fields so the holder no longer references the views. The constructor
 * must finish before unbind is called, and a second unbind throws because the target is already
 * gone.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class AccountAdapter$AccountViewHolder_ViewBinding<T extends AccountAdapter.AccountViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each required lookup fails with an exception when its id is absent or the view is not the
   * given type, so a row layout missing any of these ids cannot be bound.
   */
  public AccountAdapter$AccountViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tTextViewFullName = finder.findRequiredViewAsType(source, R.id.tTextViewFullName, "field 'tTextViewFullName'", TTextView.class);
    target.tTextViewMsisdn = finder.findRequiredViewAsType(source, R.id.tTextViewMsisdn, "field 'tTextViewMsisdn'", TTextView.class);
    target.imageViewProfilePicture = finder.findRequiredViewAsType(source, R.id.imageViewProfilePicture, "field 'imageViewProfilePicture'", ImageView.class);
    // divider is taken as a plain View, so no type is checked for it.
    target.divider = finder.findRequiredView(source, R.id.divider, "field 'divider'");
    target.relativeLayoutRoot = finder.findRequiredViewAsType(source, R.id.relativeLayoutRoot, "field 'relativeLayoutRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tTextViewFullName = null;
    target.tTextViewMsisdn = null;
    target.imageViewProfilePicture = null;
    target.divider = null;
    target.relativeLayoutRoot = null;

    this.target = null;
  }
}
