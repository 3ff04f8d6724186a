/*
 * Connects the three TTextView fields of a TV usage row holder to views found by id in source, and
 * clears them again on unbind. Each lookup throws if the id is missing or the view is not a
 * TTextView, so the row layout must contain all three ids.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class HomeSolUsageTvListAdapter$ViewHolder_ViewBinding<T extends HomeSolUsageTvListAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;

  public HomeSolUsageTvListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TTextView.class);
    target.textViewMsisdn = finder.findRequiredViewAsType(source, R.id.textViewMsisdn, "field 'textViewMsisdn'", TTextView.class);
    target.tTextViewPackageName = finder.findRequiredViewAsType(source, R.id.tTextViewPackageName, "field 'tTextViewPackageName'", TTextView.class);
  }

  @Override
  public void unbind()
  {
    // Nulls the holder's view fields and drops the holder reference, so this binding no longer
    // keeps the row views reachable.
    T target = this.target;
    target.textViewTitle = null;
    target.textViewMsisdn = null;
    target.tTextViewPackageName = null;
    this.target = null;
  }
}
