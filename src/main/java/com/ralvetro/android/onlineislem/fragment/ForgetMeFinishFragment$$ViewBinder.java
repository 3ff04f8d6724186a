/*
 * Connects a ForgetMeFinishFragment to its views. bind stores the message text view and the back
 * image in target fields, sends back-image taps to onClickImageViewLeftMenuBack, and sends taps on
 * the button layout to onClickApprove. unbind clears only the two fields.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

public class ForgetMeFinishFragment$$ViewBinder<T extends ForgetMeFinishFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textViewForgetMeComplete, "field 'textViewForgetMeComplete'");
        target.textViewForgetMeComplete = finder.castView(view, R.id.textViewForgetMeComplete, "field 'textViewForgetMeComplete'");
        // The back image gets both a field and a click handler from the same lookup.
        view = finder.findRequiredView(source, R.id.imageViewLeftMenuBack, "field 'imageViewLeftMenuBack' and method 'onClickImageViewLeftMenuBack'");
        target.imageViewLeftMenuBack = finder.castView(view, R.id.imageViewLeftMenuBack, "field 'imageViewLeftMenuBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickImageViewLeftMenuBack();
            }
        });
        // The button layout has no field, only a handler, so unbind skips it.
        view = finder.findRequiredView(source, R.id.linearLayoutForgotMeButton, "method 'onClickApprove'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickApprove();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.textViewForgetMeComplete = null;
        target.imageViewLeftMenuBack = null;
    }
}
