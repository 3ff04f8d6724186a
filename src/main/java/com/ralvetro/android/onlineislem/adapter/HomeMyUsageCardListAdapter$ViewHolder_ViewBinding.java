/*
 * Fills the usage-row holder's seven view fields from the row view by id. Every field except
 * spinner is checked against its expected view type, and a missing view throws with the field name
 * in the message. unbind clears all the fields and the stored target.
 */
package com.ralvetro.android.onlineislem.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.SpanWithOneLineTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCircleDisplay;
import com.ralvetro.android.onlineislem.view.TTextView;

public class HomeMyUsageCardListAdapter$ViewHolder_ViewBinding<T extends HomeMyUsageCardListAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;

  public HomeMyUsageCardListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.circleDisplay = finder.findRequiredViewAsType(source, R.id.circleDisplay, "field 'circleDisplay'", TCircleDisplay.class);
    target.textViewZoneType = finder.findRequiredViewAsType(source, R.id.textViewZoneType, "field 'textViewZoneType'", TTextView.class);
    // spinner is fetched without a type check, matching the holder's plain View field.
    target.spinner = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.textViewBalance = finder.findRequiredViewAsType(source, R.id.textViewBalance, "field 'textViewBalance'", SpanWithOneLineTextView.class);
    target.textViewPackageName = finder.findRequiredViewAsType(source, R.id.textViewPackageName, "field 'textViewPackageName'", TTextView.class);
    target.textViewRefreshDate = finder.findRequiredViewAsType(source, R.id.textViewRefreshDate, "field 'textViewRefreshDate'", TTextView.class);
    target.tButtonTopUp = finder.findRequiredViewAsType(source, R.id.tButtonTopUp, "field 'tButtonTopUp'", TButton.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // Returns at once when target is already null, so a second unbind does nothing.
    if (target == null) return;
    target.circleDisplay = null;
    target.textViewZoneType = null;
    target.spinner = null;
    target.textViewBalance = null;
    target.textViewPackageName = null;
    target.textViewRefreshDate = null;
    target.tButtonTopUp = null;
    this.target = null;
  }
}
