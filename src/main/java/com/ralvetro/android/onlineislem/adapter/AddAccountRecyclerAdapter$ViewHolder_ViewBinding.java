/*
 * Finds the six views of an add-account row in source and assigns them to the holder's fields.
 * unbind nulls them all and then drops the target, so a second unbind fails its null check and
 * throws.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class AddAccountRecyclerAdapter$ViewHolder_ViewBinding<T extends AddAccountRecyclerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AddAccountRecyclerAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups fail with an exception when the id is missing or the view is not the
    // requested type, so the item layout must contain all six ids.
    target.imageViewAccountType = finder.findRequiredViewAsType(source, R.id.imageViewAccountType, "field 'imageViewAccountType'", ImageView.class);
    target.textViewAccountId = finder.findRequiredViewAsType(source, R.id.textViewAccountId, "field 'textViewAccountId'", TTextView.class);
    target.textViewAccountType = finder.findRequiredViewAsType(source, R.id.textViewAccountType, "field 'textViewAccountType'", TTextView.class);
    // The two margin layouts are what the adapter shows or hides to pad the first and last rows of
    // the list.
    target.layoutMarginForFirstItem = finder.findRequiredViewAsType(source, R.id.layoutMarginForFirstItem, "field 'layoutMarginForFirstItem'", RelativeLayout.class);
    target.layoutMarginForLastItem = finder.findRequiredViewAsType(source, R.id.layoutMarginForLastItem, "field 'layoutMarginForLastItem'", RelativeLayout.class);
    // viewDivider is taken as a plain View because only its visibility is changed.
    target.viewDivider = finder.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewAccountType = null;
    target.textViewAccountId = null;
    target.textViewAccountType = null;
    target.layoutMarginForFirstItem = null;
    target.layoutMarginForLastItem = null;
    target.viewDivider = null;

    this.target = null;
  }
}
