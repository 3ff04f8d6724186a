/*
 * Connects a ComplaintsViewHolder to the views of one inflated complaint item and disconnects it
 * again. The constructor looks each view up by R.id through the Finder and stores it in the
 * holder, and unbind nulls those fields and then its own target.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class ComplaintsAdapter$ComplaintsViewHolder_ViewBinding<T extends ComplaintsAdapter.ComplaintsViewHolder> implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind, which is what makes later unbind calls do
   * nothing.
   */
  protected T target;

  public ComplaintsAdapter$ComplaintsViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups: a missing view or one of another class makes the Finder fail, naming the
    // field from the quoted description.
    target.card_view = finder.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.card_view_outer = finder.findRequiredViewAsType(source, R.id.card_view_outer, "field 'card_view_outer'", CardView.class);
    target.headerColor = finder.findRequiredViewAsType(source, R.id.headerColor, "field 'headerColor'", ImageView.class);
    target.textviewRequestName = finder.findRequiredViewAsType(source, R.id.textviewRequestName, "field 'textviewRequestName'", TTextView.class);
    target.textviewNameText = finder.findRequiredViewAsType(source, R.id.textviewNameText, "field 'textviewNameText'", TTextView.class);
    target.textviewOpenDate = finder.findRequiredViewAsType(source, R.id.textviewOpenDate, "field 'textviewOpenDate'", TTextView.class);
    target.textviewOpenDateText = finder.findRequiredViewAsType(source, R.id.textviewOpenDateText, "field 'textviewOpenDateText'", TTextView.class);
    target.textviewRequestId = finder.findRequiredViewAsType(source, R.id.textviewRequestId, "field 'textviewRequestId'", TTextView.class);
    target.textviewRequestText = finder.findRequiredViewAsType(source, R.id.textviewRequestText, "field 'textviewRequestText'", TTextView.class);
    target.textviewStatus = finder.findRequiredViewAsType(source, R.id.textviewStatus, "field 'textviewStatus'", TTextView.class);
    target.textviewStatusText = finder.findRequiredViewAsType(source, R.id.textviewStatusText, "field 'textviewStatusText'", TTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice is tolerated here: the second call returns without touching the holder,
    // whereas the campaign binding throws instead.
    if (target == null) return;

    target.card_view = null;
    target.card_view_outer = null;
    target.headerColor = null;
    target.textviewRequestName = null;
    target.textviewNameText = null;
    target.textviewOpenDate = null;
    target.textviewOpenDateText = null;
    target.textviewRequestId = null;
    target.textviewRequestText = null;
    target.textviewStatus = null;
    target.textviewStatusText = null;

    // Cleared after the fields so the early return above catches any repeat call.
    this.target = null;
  }
}
