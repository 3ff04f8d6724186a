/*
 * Finds the two card views and six text views of a joker row in source and assigns them to the
 * holder. unbind then nulls them all and drops the target. The constructor must run first, and
 * unbind throws once the target has been cleared.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.support.v7.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class BuyJokerAkkAdapter$JokersViewHolder_ViewBinding<T extends BuyJokerAkkAdapter.JokersViewHolder> implements Unbinder {
  protected T target;

  public BuyJokerAkkAdapter$JokersViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // card_view_outer is the view whose layout params the adapter replaces to give each row its
    // margins.
    target.card_view = finder.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.card_view_outer = finder.findRequiredViewAsType(source, R.id.card_view_outer, "field 'card_view_outer'", CardView.class);
    target.textviewCampaignName = finder.findRequiredViewAsType(source, R.id.textviewCampaignName, "field 'textviewCampaignName'", TTextView.class);
    target.textViewPropertyOneName = finder.findRequiredViewAsType(source, R.id.textViewPropertyOneName, "field 'textViewPropertyOneName'", TTextView.class);
    target.textViewPropertyOneValue = finder.findRequiredViewAsType(source, R.id.textViewPropertyOneValue, "field 'textViewPropertyOneValue'", TTextView.class);
    target.textViewPropertyTwoName = finder.findRequiredViewAsType(source, R.id.textViewPropertyTwoName, "field 'textViewPropertyTwoName'", TTextView.class);
    target.textViewPropertyTwoValue = finder.findRequiredViewAsType(source, R.id.textViewPropertyTwoValue, "field 'textViewPropertyTwoValue'", TTextView.class);
    // Required lookups throw when an id is missing or the view is not the requested type, so the
    // item layout must contain all eight ids.
    target.textViewAlterationOnePrice = finder.findRequiredViewAsType(source, R.id.textViewAlterationOnePrice, "field 'textViewAlterationOnePrice'", TTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.card_view = null;
    target.card_view_outer = null;
    target.textviewCampaignName = null;
    target.textViewPropertyOneName = null;
    target.textViewPropertyOneValue = null;
    target.textViewPropertyTwoName = null;
    target.textViewPropertyTwoValue = null;
    target.textViewAlterationOnePrice = null;

    // Clearing target last is what makes a second unbind fail the null check above.
    this.target = null;
  }
}
