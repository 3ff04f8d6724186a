/*
 * Assigns each bound view field of the fragment by looking it up by resource id in the source
 * object. It connects the bottom button and the try-again text to onClickButtonBottom and
 * onClickTryAgain through debouncing click listeners. The constructor does all the binding at
 * once. unbind undoes it by nulling the fields and detaching the two listeners, and may run only
 * once per binding. Every lookup is required, so the layout must contain each id.
 */
package com.ralvetro.android.onlineislem.topup.payTlCreditConfirm;

import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;

public class TopUpPayTLCreditConfirmFragment_ViewBinding<T extends TopUpPayTLCreditConfirmFragment>
    implements Unbinder
{

    /**
     * Cleared by unbind; a null target is how a second unbind is detected.
     */
    protected T target;
    /**
     * Both click views are kept so unbind can detach their listeners after the fragment's own
     * fields are cleared.
     */
    private View buttonBottomView;
    private View tryAgainView;

    public TopUpPayTLCreditConfirmFragment_ViewBinding(final T t, Finder finder, Object obj)
    {
        target = t;
        t.inputLayoutEmail = finder.findRequiredViewAsType(obj, R.id.inputLayoutEmail, "field 'inputLayoutEmail'", TextInputLayout.class);
        t.editTextEmail = finder.findRequiredViewAsType(obj, R.id.editTextEmail, "field 'editTextEmail'", TEditText.class);
        t.cheeckBoxTerms = finder.findRequiredViewAsType(obj, R.id.cheeckBoxTerms, "field 'cheeckBoxTerms'", TCheckBox.class);
        t.checkBoxPaymentConfirm = finder.findRequiredViewAsType(obj, R.id.checkBoxPaymentConfirm, "field 'checkBoxPaymentConfirm'", TCheckBox.class);
        // Looked up as a plain View first because the same view is both a field and a click
        // target. The description string names both for the error raised when the id is missing.
        View view = finder.findRequiredView(obj, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickButtonBottom'");
        t.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
        buttonBottomView = view;
        // The debouncing listener lets only the first of rapid repeated taps through, so a double
        // tap does not call onClickButtonBottom twice.
        buttonBottomView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView)
            {
                t.onClickButtonBottom();
            }
        });
        // Ids here differ from the field names: linearLayoutPackageRoot uses
        // R.id.linearLayoutRoot, and the price and description fields use R.id.textViewPrice and
        // R.id.textViewDescription.
        t.linearLayoutPackageRoot = finder.findRequiredViewAsType(obj, R.id.linearLayoutRoot, "field 'linearLayoutPackageRoot'", LinearLayout.class);
        t.textViewPackagePrice = finder.findRequiredViewAsType(obj, R.id.textViewPrice, "field 'textViewPackagePrice'", TTextView.class);
        t.textViewPackageDescription = finder.findRequiredViewAsType(obj, R.id.textViewDescription, "field 'textViewPackageDescription'", TTextView.class);
        t.relativeLayoutContent = finder.findRequiredViewAsType(obj, R.id.relativeLayoutContent, "field 'relativeLayoutContent'", RelativeLayout.class);
        t.textViewContract = finder.findRequiredViewAsType(obj, R.id.textViewContract, "field 'textViewContract'", TTextView.class);
        t.linearLayoutError = finder.findRequiredViewAsType(obj, R.id.linearLayoutError, "field 'linearLayoutError'", LinearLayout.class);
        View view1 = finder.findRequiredView(obj, R.id.textViewTryAgain, "field 'textViewTryAgain' and method 'onClickTryAgain'");
        t.textViewTryAgain = finder.castView(view1, R.id.textViewTryAgain, "field 'textViewTryAgain'", TTextView.class);
        tryAgainView = view1;
        tryAgainView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView)
            {
                t.onClickTryAgain();
            }
        });
        t.contentLoadingProgressBar = finder.findRequiredViewAsType(obj, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    }

    /**
     * Nulls every field set by the constructor and detaches both listeners so the views no longer
     * hold the fragment; a second call throws IllegalStateException.
     */
    @Override
    public void unbind()
    {
        T t = target;
        if (t == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        } else
        {
            t.inputLayoutEmail = null;
            t.editTextEmail = null;
            t.cheeckBoxTerms = null;
            t.checkBoxPaymentConfirm = null;
            t.buttonBottom = null;
            t.linearLayoutPackageRoot = null;
            t.textViewPackagePrice = null;
            t.textViewPackageDescription = null;
            t.relativeLayoutContent = null;
            t.textViewContract = null;
            t.linearLayoutError = null;
            t.textViewTryAgain = null;
            t.contentLoadingProgressBar = null;
            buttonBottomView.setOnClickListener(null);
            buttonBottomView = null;
            tryAgainView.setOnClickListener(null);
            tryAgainView = null;
            target = null;
            return;
        }
    }
}
