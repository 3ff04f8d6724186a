/*
 * Looks up the seven views of a card page by id, casts each to its declared type and stores it on
 * the target CreditCardsFragment; unbind sets the same fields back to null. No listeners are
 * attached, so unlike the other bindings it keeps no views of its own. A missing or mistyped view
 * throws IllegalStateException here, and a second unbind throws too.
 */
package com.ralvetro.android.onlineislem.paybill.CardsFragmentMain;

import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;

import me.grantland.widget.AutofitTextView;

public class CreditCardsFragment_ViewBinding<T extends CreditCardsFragment> implements Unbinder {
  protected T target;

  public CreditCardsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cardView = finder.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", FrameLayout.class);
    target.cardBackground = finder.findRequiredViewAsType(source, R.id.cardBackground, "field 'cardBackground'", FrameLayout.class);
    target.textViewCardNumberFir = finder.findRequiredViewAsType(source, R.id.textViewCardNumberFir, "field 'textViewCardNumberFir'", AutofitTextView.class);
    target.textViewCardNumberSec = finder.findRequiredViewAsType(source, R.id.textViewCardNumberSec, "field 'textViewCardNumberSec'", AutofitTextView.class);
    target.textViewCardNumberThr = finder.findRequiredViewAsType(source, R.id.textViewCardNumberThr, "field 'textViewCardNumberThr'", AutofitTextView.class);
    target.textViewCardNumberFou = finder.findRequiredViewAsType(source, R.id.textViewCardNumberFou, "field 'textViewCardNumberFou'", AutofitTextView.class);
    target.imageViewCardIcon = finder.findRequiredViewAsType(source, R.id.imageViewCardIcon, "field 'imageViewCardIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, which is what makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardView = null;
    target.cardBackground = null;
    target.textViewCardNumberFir = null;
    target.textViewCardNumberSec = null;
    target.textViewCardNumberThr = null;
    target.textViewCardNumberFou = null;
    target.imageViewCardIcon = null;

    this.target = null;
  }
}
