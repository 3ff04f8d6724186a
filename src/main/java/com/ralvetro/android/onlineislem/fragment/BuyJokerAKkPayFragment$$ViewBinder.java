/*
 * Connects a BuyJokerAKkPayFragment to its inflated views. bind looks up each required view by id
 * in source, casts it into the matching target field, and attaches click listeners that forward
 * taps on the accept button and the back image to onClickApprove and onClickBack. unbind clears
 * the same field references. bind must run before any bound field is read, and because unbind only
 * nulls fields, the click listeners stay attached to the views.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

public class BuyJokerAKkPayFragment$$ViewBinder<T extends BuyJokerAKkPayFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. The description string names the field or method,
        // so a layout that lacks one of these ids fails here with a readable message instead of
        // leaving a null field.
        View view;
        view = finder.findRequiredView(source, R.id.textViewDownload, "field 'textViewDownload'");
        target.textViewDownload = finder.castView(view, R.id.textViewDownload, "field 'textViewDownload'");
        view = finder.findRequiredView(source, R.id.textViewUpload, "field 'textViewUpload'");
        target.textViewUpload = finder.castView(view, R.id.textViewUpload, "field 'textViewUpload'");
        view = finder.findRequiredView(source, R.id.textViewPrice, "field 'textViewPrice'");
        target.textViewPrice = finder.castView(view, R.id.textViewPrice, "field 'textViewPrice'");
        view = finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
        target.textViewName = finder.castView(view, R.id.textViewName, "field 'textViewName'");
        view = finder.findRequiredView(source, R.id.textViewApproval, "field 'textViewApproval'");
        target.textViewApproval = finder.castView(view, R.id.textViewApproval, "field 'textViewApproval'");
        view = finder.findRequiredView(source, R.id.linearLayoutRoot, "field 'linearLayoutRoot'");
        target.linearLayoutRoot = finder.castView(view, R.id.linearLayoutRoot, "field 'linearLayoutRoot'");
        view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
        target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
        // The SMS and email ids are named radioGroupButton..., but they land in the radioButtonSms
        // and radioButtonEmail fields. castView checks that the found view fits the field's
        // declared type.
        view = finder.findRequiredView(source, R.id.radioGroupButtonSms, "field 'radioButtonSms'");
        target.radioButtonSms = finder.castView(view, R.id.radioGroupButtonSms, "field 'radioButtonSms'");
        view = finder.findRequiredView(source, R.id.radioGroupButtonEmail, "field 'radioButtonEmail'");
        target.radioButtonEmail = finder.castView(view, R.id.radioGroupButtonEmail, "field 'radioButtonEmail'");
        view = finder.findRequiredView(source, R.id.textViewJokerAkkEmail, "field 'textViewJokerAkkEmail'");
        target.textViewJokerAkkEmail = finder.castView(view, R.id.textViewJokerAkkEmail, "field 'textViewJokerAkkEmail'");
        view = finder.findRequiredView(source, R.id.textViewJokerAkkGsm, "field 'textViewJokerAkkGsm'");
        target.textViewJokerAkkGsm = finder.castView(view, R.id.textViewJokerAkkGsm, "field 'textViewJokerAkkGsm'");
        // A single lookup serves both the buttonAccept field and its click handler, so the
        // description mentions both.
        view = finder.findRequiredView(source, R.id.buttonAccept, "field 'buttonAccept' and method 'onClickApprove'");
        target.buttonAccept = finder.castView(view, R.id.buttonAccept, "field 'buttonAccept'");
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap calls onClickApprove only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickApprove();
            }
        });
        // imageViewBack has no field on the fragment, only a click handler, which is why unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.imageViewBack, "method 'onClickBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.textViewDownload = null;
        target.textViewUpload = null;
        target.textViewPrice = null;
        target.textViewName = null;
        target.textViewApproval = null;
        target.linearLayoutRoot = null;
        target.checkBox = null;
        target.radioButtonSms = null;
        target.radioButtonEmail = null;
        target.textViewJokerAkkEmail = null;
        target.textViewJokerAkkGsm = null;
        target.buttonAccept = null;
    }
}
