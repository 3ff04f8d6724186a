/*
 * Connects a tenure card holder's title, bonus and points TTextViews, its two TButtons and its
 * spinner view to views found by id in source, and clears them on unbind. Each required lookup
 * throws if its id is missing, and the typed lookups also throw if the view has the wrong class.
 * The card layout must therefore carry all six ids.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class HomeTenureCardListAdapter$ViewHolder_ViewBinding<T extends HomeTenureCardListAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;

  public HomeTenureCardListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.tTextViewTenureTitle = finder.findRequiredViewAsType(source, R.id.tTextViewTenureTitle, "field 'tTextViewTenureTitle'", TTextView.class);
    target.textViewTenureBonus = finder.findRequiredViewAsType(source, R.id.textViewTenureBonus, "field 'textViewTenureBonus'", TTextView.class);
    target.textViewYourPoints = finder.findRequiredViewAsType(source, R.id.textViewYourPoints, "field 'textViewYourPoints'", TTextView.class);
    target.buttonLeft = finder.findRequiredViewAsType(source, R.id.buttonLeft, "field 'buttonLeft'", TButton.class);
    target.buttonRight = finder.findRequiredViewAsType(source, R.id.buttonRight, "field 'buttonRight'", TButton.class);
    // The spinner is taken as a plain View with no type check, because only its visibility is
    // used.
    target.spinner = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind fails here, since the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tTextViewTenureTitle = null;
    target.textViewTenureBonus = null;
    target.textViewYourPoints = null;
    target.buttonLeft = null;
    target.buttonRight = null;
    target.spinner = null;

    this.target = null;
  }
}
