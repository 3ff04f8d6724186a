/*
 * Fills TopupMainFragment's four view fields through the finder's required-view lookups, so a
 * missing id or wrong type fails at bind time with the field named. Only the retry view gets a
 * click listener, which goes through the library's debouncing listener to onClickTryAgain. That
 * view is kept so unbind can detach the listener after nulling the fragment's fields. Clearing
 * target at the end makes a repeated unbind return early.
 */
package com.ralvetro.android.onlineislem.topup.main;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class TopupMainFragment_ViewBinding<T extends TopupMainFragment> implements Unbinder {
    protected T target;

    private View textViewTryAgainView;

    public TopupMainFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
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
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            return;
        }

        target.linearLayoutError = null;
        target.textViewTryAgain = null;
        target.contentLoadingProgressBar = null;
        target.recyclerView = null;

        // The anonymous listener captures the fragment, so it is removed to stop the retry view
        // from keeping the fragment reachable.
        textViewTryAgainView.setOnClickListener(null);
        textViewTryAgainView = null;

        this.target = null;
    }
}
