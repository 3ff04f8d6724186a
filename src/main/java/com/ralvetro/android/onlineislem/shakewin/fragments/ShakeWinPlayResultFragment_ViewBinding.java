/*
 * Attaches ShakeWinPlayResultFragment to its layout. The constructor assigns all six view fields
 * by id. The description forwards taps to openUrl, and the success button forwards taps to
 * returnHome. unbind clears all six fields, detaches both listeners and nulls target, so calling
 * it again throws.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class ShakeWinPlayResultFragment_ViewBinding<T extends ShakeWinPlayResultFragment> implements Unbinder {
    protected T target;
    /**
     * Held only to remove the description's listener in unbind.
     */
    private View openUrlView;
    /**
     * Held only to remove the success button's listener in unbind.
     */
    private View successButtonView;

    public ShakeWinPlayResultFragment_ViewBinding(final T target, final Finder finder, final Object source) {
        this.target = target;

        // Views without click handlers need only the typed lookup, and each one still fails at
        // once if its id is missing from the layout.
        target.textview_shake_success_speech = finder.findRequiredViewAsType(source, R.id.textview_shake_success_speech, "field 'textview_shake_success_speech'", TTextView.class);
        target.textview_shake_success_offer_name = finder.findRequiredViewAsType(source, R.id.textview_shake_success_offer_name, "field 'textview_shake_success_offer_name'", TTextView.class);
        // The description is looked up as a plain View first because it both fills a field and
        // receives the openUrl listener.
        View view = finder.findRequiredView(source, R.id.textview_shake_success_description, "field 'textview_shake_success_description' and method 'openUrl'");
        target.textview_shake_success_description = finder.castView(view, R.id.textview_shake_success_description, "field 'textview_shake_success_description'", TTextView.class);
        openUrlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.openUrl(v);
            }
        });
        view = finder.findRequiredView(source, R.id.button_shake_success, "field 'button_shake_success' and method 'returnHome'");
        target.button_shake_success = finder.castView(view, R.id.button_shake_success, "field 'button_shake_success'", TButton.class);
        successButtonView = view;
        // Debounced so that quick repeat taps do not call returnHome again in the same burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.returnHome(v);
            }
        });
        // These two image fields are found after the listeners are set, which works because none
        // of the lookups depend on each other.
        target.dortbucuk = finder.findRequiredViewAsType(source, R.id.dortbucuk, "field 'dortbucuk'", ImageView.class);
        target.multiplydouble = finder.findRequiredViewAsType(source, R.id.multiplydouble, "field 'multiplydouble'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after a previous unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textview_shake_success_speech = null;
        target.textview_shake_success_offer_name = null;
        target.textview_shake_success_description = null;
        target.button_shake_success = null;
        target.dortbucuk = null;
        target.multiplydouble = null;

        openUrlView.setOnClickListener(null);
        openUrlView = null;
        successButtonView.setOnClickListener(null);
        successButtonView = null;

        this.target = null;
    }
}
