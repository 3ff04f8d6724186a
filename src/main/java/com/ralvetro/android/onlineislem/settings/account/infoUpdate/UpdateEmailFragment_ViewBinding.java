/*
 * Binds the title, email field and button of UpdateEmailFragment, and routes button clicks to
 * onClickButtonBottom through a DebouncingOnClickListener. The button view is also kept on its
 * own, so unbind can detach the click listener after the fragment's fields have been nulled.
 */
package com.ralvetro.android.onlineislem.settings.account.infoUpdate;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class UpdateEmailFragment_ViewBinding<T extends UpdateEmailFragment> implements Unbinder {
    protected T target;

    /**
     * Held separately because target.buttonBottom is nulled in unbind, yet the listener still has
     * to be removed from this view.
     */
    private View viewButtonBottom;

    public UpdateEmailFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.textViewChangeEmailTitle = finder.findRequiredViewAsType(source, R.id.textViewChangeEmailTitle, "field 'textViewChangeEmailTitle'", TTextView.class);
        target.editTextEmail = finder.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
        View view;
        // The button is looked up as a plain view first, so the same view can both be cast into
        // the field and receive the click listener.
        view = finder.findRequiredView(source, R.id.buttonBottom, "field 'buttonBottom' and method 'onClickButtonBottom'");
        target.buttonBottom = finder.castView(view, R.id.buttonBottom, "field 'buttonBottom'", TButton.class);
        viewButtonBottom = view;

        // The target parameter is final so the anonymous listener can capture it and forward each
        // click to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickButtonBottom(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            return;
        }
        target.textViewChangeEmailTitle = null;
        target.editTextEmail = null;
        target.buttonBottom = null;
        // Removing the listener stops later clicks from reaching a fragment whose bound fields are
        // now null.
        viewButtonBottom.setOnClickListener(null);
        viewButtonBottom = null;
        target = null;
    }
}
