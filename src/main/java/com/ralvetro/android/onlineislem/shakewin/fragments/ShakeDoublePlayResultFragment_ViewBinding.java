/*
 * Connects ShakeDoublePlayResultFragment's view fields to layout views by id and routes clicks on
 * the second double text, the second win text and the success button to the fragment's handlers.
 * The constructor assigns all six fields and three listeners at once, and findRequiredView throws
 * if an id is absent from the layout. unbind clears the fields and listeners and then nulls
 * target, so it can run only once.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class ShakeDoublePlayResultFragment_ViewBinding<T extends ShakeDoublePlayResultFragment> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the fragment's fields so unbind can remove listeners from the same view
     * objects after those fields are nulled.
     */
    private View shakeDoubleTextTwoView;
    private View shakeWinTextTwoView;
    private View buttonSuccessView;

    public ShakeDoublePlayResultFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.textview_shake_success_speech = finder.findRequiredViewAsType(source, R.id.textview_shake_success_speech, "field 'textview_shake_success_speech'", TTextView.class);
        target.shake_double_text_one = finder.findRequiredViewAsType(source, R.id.shake_double_text_one, "field 'shake_double_text_one'", TTextView.class);
        View view = finder.findRequiredView(source, R.id.shake_double_text_two, "field 'shake_double_text_two' and method 'openShakeDoubleTextTwoUrl'");
        target.shake_double_text_two = finder.castView(view, R.id.shake_double_text_two, "field 'shake_double_text_two'", TTextView.class);
        shakeDoubleTextTwoView = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive too close together, so a
        // double tap does not open a link twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openShakeDoubleTextTwoUrl(p0);
            }

        });
        target.shake_win_text_one = finder.findRequiredViewAsType(source, R.id.shake_win_text_one, "field 'shake_win_text_one'", TTextView.class);
        // One local view variable is reused for each clickable lookup; the matching field keeps
        // the lasting reference.
        view = finder.findRequiredView(source, R.id.shake_win_text_two, "field 'shake_win_text_two' and method 'openShakeWinTextTwoUrl'");
        target.shake_win_text_two = finder.castView(view, R.id.shake_win_text_two, "field 'shake_win_text_two'", TTextView.class);
        shakeWinTextTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openShakeWinTextTwoUrl(p0);
            }

        });

        view = finder.findRequiredView(source, R.id.button_shake_success, "field 'button_shake_success' and method 'returnHome'");
        target.button_shake_success = finder.castView(view, R.id.button_shake_success, "field 'button_shake_success'", TButton.class);
        buttonSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.returnHome(p0);
            }

        });
    }


    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.textview_shake_success_speech = null;
        target.shake_double_text_one = null;
        target.shake_double_text_two = null;
        target.shake_win_text_one = null;
        target.shake_win_text_two = null;


        // Each anonymous listener captures target, so removing it stops the views from holding the
        // fragment after unbinding.
        shakeDoubleTextTwoView.setOnClickListener(null);
        shakeDoubleTextTwoView = null;
        shakeWinTextTwoView.setOnClickListener(null);
        shakeWinTextTwoView = null;
        target.button_shake_success = null;
        buttonSuccessView.setOnClickListener(null);
        buttonSuccessView = null;

        this.target = null;
    }
}
