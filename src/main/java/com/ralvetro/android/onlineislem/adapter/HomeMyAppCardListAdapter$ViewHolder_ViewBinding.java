/*
 * Fills the holder's imageView from the row view by id, throwing with the field name in the
 * message when that view is missing or is not an ImageView. unbind clears that field and the
 * stored target.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;

public class HomeMyAppCardListAdapter$ViewHolder_ViewBinding<T extends HomeMyAppCardListAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;

  public HomeMyAppCardListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    target.imageView = null;
    this.target = null;
  }
}
