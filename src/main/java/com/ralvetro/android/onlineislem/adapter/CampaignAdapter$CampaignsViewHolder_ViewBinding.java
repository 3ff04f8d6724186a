/*
 * Connects a CampaignsViewHolder to the views of one inflated campaign item and later disconnects
 * it. The constructor looks up each view by its R.id in source through the Finder and stores it in
 * the matching holder field, so the holder is usable as soon as construction returns. unbind
 * reverses this by nulling the same fields and then its own target reference. That null reference
 * is how a second unbind call is detected.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.support.v7.widget.CardView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class CampaignAdapter$CampaignsViewHolder_ViewBinding<T extends CampaignAdapter.CampaignsViewHolder> implements Unbinder {
  /**
   * Holder being bound; non-null from construction until unbind, and null afterwards marks the
   * binding as cleared.
   */
  protected T target;

  /**
   * Receives the holder to fill and the source object that the Finder searches; every lookup for
   * this binding happens here, once.
   */
  public CampaignAdapter$CampaignsViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if source has no view with that id, or it is not of the given
    // class, the Finder raises an error whose message uses the quoted field description, so the
    // layout and these ids must stay in step.
    target.card_view = finder.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.card_view_outer = finder.findRequiredViewAsType(source, R.id.card_view_outer, "field 'card_view_outer'", CardView.class);
    target.layoutPropertyOne = finder.findRequiredViewAsType(source, R.id.layoutPropertyOne, "field 'layoutPropertyOne'", LinearLayout.class);
    target.textviewCampaignName = finder.findRequiredViewAsType(source, R.id.textviewCampaignName, "field 'textviewCampaignName'", TTextView.class);
    target.textViewPropertyOneName = finder.findRequiredViewAsType(source, R.id.textViewPropertyOneName, "field 'textViewPropertyOneName'", TTextView.class);
    target.textViewPropertyOneValue = finder.findRequiredViewAsType(source, R.id.textViewPropertyOneValue, "field 'textViewPropertyOneValue'", TTextView.class);
    target.layoutPropertyTwo = finder.findRequiredViewAsType(source, R.id.layoutPropertyTwo, "field 'layoutPropertyTwo'", LinearLayout.class);
    target.textViewPropertyTwoName = finder.findRequiredViewAsType(source, R.id.textViewPropertyTwoName, "field 'textViewPropertyTwoName'", TTextView.class);
    target.textViewPropertyTwoValue = finder.findRequiredViewAsType(source, R.id.textViewPropertyTwoValue, "field 'textViewPropertyTwoValue'", TTextView.class);
    target.layoutPropertyThree = finder.findRequiredViewAsType(source, R.id.layoutPropertyThree, "field 'layoutPropertyThree'", LinearLayout.class);
    target.textViewPropertyThreeName = finder.findRequiredViewAsType(source, R.id.textViewPropertyThreeName, "field 'textViewPropertyThreeName'", TTextView.class);
    target.textViewPropertyThreeValue = finder.findRequiredViewAsType(source, R.id.textViewPropertyThreeValue, "field 'textViewPropertyThreeValue'", TTextView.class);
    // The alteration containers are looked up as RelativeLayout while the property containers
    // above are LinearLayout; the class passed here must match both the holder field type and the
    // view in the layout.
    target.layoutAlterationOne = finder.findRequiredViewAsType(source, R.id.layoutAlterationOne, "field 'layoutAlterationOne'", RelativeLayout.class);
    target.textViewAlterationOnePrice = finder.findRequiredViewAsType(source, R.id.textViewAlterationOnePrice, "field 'textViewAlterationOnePrice'", TTextView.class);
    target.textViewAlterationOneTimeRange = finder.findRequiredViewAsType(source, R.id.textViewAlterationOneTimeRange, "field 'textViewAlterationOneTimeRange'", TTextView.class);
    target.layoutAlterationTwo = finder.findRequiredViewAsType(source, R.id.layoutAlterationTwo, "field 'layoutAlterationTwo'", RelativeLayout.class);
    target.textViewAlterationTwoPrice = finder.findRequiredViewAsType(source, R.id.textViewAlterationTwoPrice, "field 'textViewAlterationTwoPrice'", TTextView.class);
    target.textViewAlterationTwoTimeRange = finder.findRequiredViewAsType(source, R.id.textViewAlterationTwoTimeRange, "field 'textViewAlterationTwoTimeRange'", TTextView.class);
    target.layoutAlterationThree = finder.findRequiredViewAsType(source, R.id.layoutAlterationThree, "field 'layoutAlterationThree'", RelativeLayout.class);
    target.textViewAlterationThreePrice = finder.findRequiredViewAsType(source, R.id.textViewAlterationThreePrice, "field 'textViewAlterationThreePrice'", TTextView.class);
    target.textViewAlterationThreeTimeRange = finder.findRequiredViewAsType(source, R.id.textViewAlterationThreeTimeRange, "field 'textViewAlterationThreeTimeRange'", TTextView.class);
  }

  /**
   * Drops the holder's view references so the holder no longer refers to the item's views; the
   * binding cannot be reused after this.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws IllegalStateException rather than silently
    // returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.card_view = null;
    target.card_view_outer = null;
    target.layoutPropertyOne = null;
    target.textviewCampaignName = null;
    target.textViewPropertyOneName = null;
    target.textViewPropertyOneValue = null;
    target.layoutPropertyTwo = null;
    target.textViewPropertyTwoName = null;
    target.textViewPropertyTwoValue = null;
    target.layoutPropertyThree = null;
    target.textViewPropertyThreeName = null;
    target.textViewPropertyThreeValue = null;
    target.layoutAlterationOne = null;
    target.textViewAlterationOnePrice = null;
    target.textViewAlterationOneTimeRange = null;
    target.layoutAlterationTwo = null;
    target.textViewAlterationTwoPrice = null;
    target.textViewAlterationTwoTimeRange = null;
    target.layoutAlterationThree = null;
    target.textViewAlterationThreePrice = null;
    target.textViewAlterationThreeTimeRange = null;

    // Cleared last, after the fields, so that the null check above rejects any later call.
    this.target = null;
  }
}
