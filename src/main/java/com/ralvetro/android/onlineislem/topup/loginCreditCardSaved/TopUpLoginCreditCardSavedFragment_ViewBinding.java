/*
 * Fills the fragment's annotated view fields from its layout, routes clicks on three views to its
 * handler methods, and undoes all of this in unbind. Every lookup goes through the finder's
 * required-view methods, so a layout that lacks one of these ids or has the wrong view type fails
 * while binding, with a message that names the field. The clickable views are also kept in private
 * fields so unbind can detach their listeners. unbind then nulls the fragment's view fields so it
 * no longer holds views from a torn-down hierarchy.
 */
package com.ralvetro.android.onlineislem.topup.loginCreditCardSaved;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TTextView;

public class TopUpLoginCreditCardSavedFragment_ViewBinding<T extends TopUpLoginCreditCardSavedFragment> implements Unbinder {
    protected T target;

    /**
     * These three are kept only so that unbind can remove the click listeners it set.
     */
    private View buttonBottomView;

    private View buttonPayNewCardView;

    private View textViewTryAgainView;

    public TopUpLoginCreditCardSavedFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.textViewContract = finder.findRequiredViewAsType(source, R.id.textViewContract, "field 'textViewContract'", TTextView.class);
        target.checkBox = finder.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", TCheckBox.class);
        // Lookup and cast are done in two steps because the same view also gets a listener; the
        // description names both the field and the handler for the error message.
        view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickButtonBottom'");
        target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
        buttonBottomView = view;
        // The library's debouncing listener filters out rapid repeated clicks before calling
        // doClick, which forwards to the fragment's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickButtonBottom();
            }
        });
        view = finder.findRequiredView(source, R.id.buttonPayNewCard, "field 'buttonPayNewCard' and method 'onClickPayNewCard'");
        target.buttonPayNewCard = finder.castView(view, R.id.buttonPayNewCard, "field 'buttonPayNewCard'", TButton.class);
        buttonPayNewCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPayNewCard();
            }
        });
        target.relativeLayoutContent = finder.findRequiredViewAsType(source, R.id.relativeLayoutContent, "field 'relativeLayoutContent'", RelativeLayout.class);
        target.linearLayoutError = finder.findRequiredViewAsType(source, R.id.linearLayoutError, "field 'linearLayoutError'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.textViewTryAgain, "field 'textViewTryAgain' and method 'onClickTryAgain'");
        target.textViewTryAgain = finder.castView(view, R.id.textViewTryAgain, "field 'textViewTryAgain'", TTextView.class);
        textViewTryAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTryAgain();
            }
        });
        target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
        target.tTextViewPaycell = finder.findRequiredViewAsType(source, R.id.tTextViewPaycell, "field 'tTextViewPaycell'", TAutoFitTextView.class);
    }

    @Override
    public void unbind() {
        // Clearing target at the end makes a second unbind call return here without doing
        // anything.
        T target = this.target;
        if (target == null) {
            return;
        }

        target.viewPager = null;
        target.textViewContract = null;
        target.checkBox = null;
        target.buttonBottom = null;
        target.buttonPayNewCard = null;
        target.relativeLayoutContent = null;
        target.linearLayoutError = null;
        target.textViewTryAgain = null;
        target.contentLoadingProgressBar = null;
        target.tTextViewPaycell = null;

        // The anonymous listeners capture the fragment, so removing them stops these views from
        // keeping it reachable.
        buttonBottomView.setOnClickListener(null);
        buttonBottomView = null;
        buttonPayNewCardView.setOnClickListener(null);
        buttonPayNewCardView = null;
        textViewTryAgainView.setOnClickListener(null);
        textViewTryAgainView = null;

        this.target = null;
    }
}
