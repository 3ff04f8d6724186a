/*
 * Connects ShakeWinFragment to its layout. The title and play text are found by id and stored in
 * the fragment. The play text forwards taps to openUrlText1, and the play button forwards taps to
 * submitShakeItButton. unbind nulls those three fields, detaches both listeners, then clears
 * target so that a repeat call throws.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class ShakeWinFragment_ViewBinding<T extends ShakeWinFragment> implements Unbinder {
    protected T target;
    /**
     * Both views are kept only so that unbind can remove their click listeners.
     */
    private View playTextView;
    private View playButtonView;

    public ShakeWinFragment_ViewBinding(final T target, final Finder finder, final Object source) {
        this.target = target;

        target.textview_shake_it_play_title = finder.findRequiredViewAsType(source, R.id.textview_shake_it_play_title, "field 'textview_shake_it_play_title'", TTextView.class);
        // findRequiredView fails when the id is absent from the source, so the layout must contain
        // every bound view.
        View view = finder.findRequiredView(source, R.id.textview_shake_it_play_text, "field 'textview_shake_it_play_text' and method 'openUrlText1'");
        target.textview_shake_it_play_text = finder.castView(view, R.id.textview_shake_it_play_text, "field 'textview_shake_it_play_text'", TTextView.class);
        playTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.openUrlText1(v);
            }
        });
        view = finder.findRequiredView(source, R.id.shake_it_play_button, "field 'shake_it_play_button' and method 'submitShakeItButton'");
        target.shake_it_play_button = finder.castView(view, R.id.shake_it_play_button, "field 'shake_it_play_button'", TButton.class);
        playButtonView = view;
        // Debouncing keeps a burst of taps from reaching submitShakeItButton more than once in
        // quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.submitShakeItButton(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textview_shake_it_play_title = null;
        target.textview_shake_it_play_text = null;
        target.shake_it_play_button = null;

        // Removing the listeners drops the anonymous classes' hold on target once the views are
        // released.
        playTextView.setOnClickListener(null);
        playTextView = null;
        playButtonView.setOnClickListener(null);
        playButtonView = null;

        this.target = null;
    }
}
