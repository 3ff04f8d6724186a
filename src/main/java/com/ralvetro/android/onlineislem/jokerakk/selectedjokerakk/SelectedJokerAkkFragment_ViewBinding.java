/*
 * Binds the views of SelectedJokerAkkFragment: each annotated field is looked up in the source
 * through Finder and assigned on the fragment, and clicks on the two checkboxes and the bottom
 * button are routed to the fragment's handler methods. The three clickable views are kept in
 * fields so that unbind can remove their listeners. unbind nulls every bound field on the fragment
 * and returns early on any later call.
 */
package com.ralvetro.android.onlineislem.jokerakk.selectedjokerakk;

import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TTextView;

public class SelectedJokerAkkFragment_ViewBinding<T extends SelectedJokerAkkFragment>
    implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the click listener of each view it set one on.
   */
  private View cheeckBoxOneView;

  private View cheeckBoxTwoView;

  private View buttonBottomView;

  public SelectedJokerAkkFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception that names the field when the id is missing
    // from the layout or the view has the wrong type; the description string supplies that name.
    target.card_view = finder.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.card_view_outer = finder.findRequiredViewAsType(source, R.id.card_view_outer, "field 'card_view_outer'", CardView.class);
    target.textviewCampaignName = finder.findRequiredViewAsType(source, R.id.textviewCampaignName, "field 'textviewCampaignName'", TTextView.class);
    target.textViewPropertyOneName = finder.findRequiredViewAsType(source, R.id.textViewPropertyOneName, "field 'textViewPropertyOneName'", TTextView.class);
    target.textViewPropertyOneValue = finder.findRequiredViewAsType(source, R.id.textViewPropertyOneValue, "field 'textViewPropertyOneValue'", TTextView.class);
    target.textViewPropertyTwoName = finder.findRequiredViewAsType(source, R.id.textViewPropertyTwoName, "field 'textViewPropertyTwoName'", TTextView.class);
    target.textViewPropertyTwoValue = finder.findRequiredViewAsType(source, R.id.textViewPropertyTwoValue, "field 'textViewPropertyTwoValue'", TTextView.class);
    target.textViewAlterationOnePrice = finder.findRequiredViewAsType(source, R.id.textViewAlterationOnePrice, "field 'textViewAlterationOnePrice'", TTextView.class);
    // The description names both the field and its click method, because this one view serves both
    // and a lookup failure should point at both.
    view = finder.findRequiredView(source, R.id.cheeckBoxOne, "field 'cheeckBoxOne' and method 'cheeckBoxOneClick'");
    target.cheeckBoxOne = finder.castView(view, R.id.cheeckBoxOne, "field 'cheeckBoxOne'", TCheckBox.class);
    cheeckBoxOneView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first has been handled,
    // so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.cheeckBoxOneClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cheeckBoxTwo, "field 'cheeckBoxTwo' and method 'cheeckBoxTwoClick'");
    target.cheeckBoxTwo = finder.castView(view, R.id.cheeckBoxTwo, "field 'cheeckBoxTwo'", TCheckBox.class);
    cheeckBoxTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.cheeckBoxTwoClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'submitBottomButton'");
    target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
    buttonBottomView = view;
    // The bottom button's handler may send a buy request, so debouncing here stops a double tap
    // from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.submitBottomButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, so a second call does nothing instead of failing on
    // the nulled view fields.
    T target = this.target;
    if (target == null) {
      return;
    }

    target.card_view = null;
    target.card_view_outer = null;
    target.textviewCampaignName = null;
    target.textViewPropertyOneName = null;
    target.textViewPropertyOneValue = null;
    target.textViewPropertyTwoName = null;
    target.textViewPropertyTwoValue = null;
    target.textViewAlterationOnePrice = null;
    target.cheeckBoxOne = null;
    target.cheeckBoxTwo = null;
    target.buttonBottom = null;

    // Removing the listeners stops the views from keeping references to the anonymous listeners
    // and, through them, to the fragment.
    cheeckBoxOneView.setOnClickListener(null);
    cheeckBoxOneView = null;
    cheeckBoxTwoView.setOnClickListener(null);
    cheeckBoxTwoView = null;
    buttonBottomView.setOnClickListener(null);
    buttonBottomView = null;

    this.target = null;
  }
}
