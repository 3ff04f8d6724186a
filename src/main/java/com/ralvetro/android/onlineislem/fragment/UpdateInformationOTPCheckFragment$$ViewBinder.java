/*
 * Connects the fragment's textViewAddAccountOTPMsisdn field to its view. bind looks the view up by
 * id in the source, failing when it is absent, and casts it to the field's type; unbind sets the
 * field back to null.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class UpdateInformationOTPCheckFragment$$ViewBinder<T extends com.ralvetro.android.onlineislem.fragment.UpdateInformationOTPCheckFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textViewAddAccountOTPMsisdn, "field 'textViewAddAccountOTPMsisdn'");
        target.textViewAddAccountOTPMsisdn = finder.castView(view, R.id.textViewAddAccountOTPMsisdn, "field 'textViewAddAccountOTPMsisdn'");
    }

    @Override public void unbind(T target) {

        // Dropping the reference keeps the fragment from holding a view that belongs to a
        // torn-down layout.
        target.textViewAddAccountOTPMsisdn = null;
    }
}
