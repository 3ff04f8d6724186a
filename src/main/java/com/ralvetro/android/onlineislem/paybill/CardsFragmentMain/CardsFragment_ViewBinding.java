/*
 * Connects CardsFragment's layout to its four view fields and sends clicks on the
 * pay-with-new-card button and the bottom button to the matching fragment methods. The two
 * clickable views are also held here, so unbind can detach their listeners after the target's
 * fields are nulled. unbind may be called once; a second call throws IllegalStateException.
 */
package com.ralvetro.android.onlineislem.paybill.CardsFragmentMain;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TButton;

public class CardsFragment_ViewBinding<T extends CardsFragment> implements Unbinder {
    protected T target;

    private View payWithNewCardView;

    private View buttonBottomView;

    public CardsFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // A missing id or wrong view type throws IllegalStateException with the quoted
        // description; the untyped view is kept for both the cast field and the listener.
        view = finder.findRequiredView(source, R.id.tButtonPayWithNewCard, "field 'tButtonPayWithNewCard' and method 'clickPayWithNewCard'");
        target.tButtonPayWithNewCard = finder.castView(view, R.id.tButtonPayWithNewCard, "field 'tButtonPayWithNewCard'", TButton.class);
        payWithNewCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPayWithNewCard(p0);
            }
        });
        // The pager and the text view get no listener, so only their fields are set and nothing
        // needs detaching later.
        target.viewPagerCreditCards = finder.findRequiredViewAsType(source, R.id.viewPagerCreditCards, "field 'viewPagerCreditCards'", ViewPager.class);
        view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'clickCardFragmentButtonButtom'");
        target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
        buttonBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCardFragmentButtonButtom(p0);
            }
        });
        target.tTextViewPaycell = finder.findRequiredViewAsType(source, R.id.tTextViewPaycell, "field 'tTextViewPaycell'", TAutoFitTextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tButtonPayWithNewCard = null;
        target.viewPagerCreditCards = null;
        target.buttonBottom = null;
        target.tTextViewPaycell = null;

        // Uses the saved views because the target fields were already set to null.
        payWithNewCardView.setOnClickListener(null);
        payWithNewCardView = null;
        buttonBottomView.setOnClickListener(null);
        buttonBottomView = null;

        this.target = null;
    }
}
