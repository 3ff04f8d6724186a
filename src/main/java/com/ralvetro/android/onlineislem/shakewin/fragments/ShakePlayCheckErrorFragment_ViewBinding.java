/*
 * Wires ShakePlayCheckErrorFragment to its layout. The constructor finds the title and both text
 * views by id, stores them in the fragment's fields, and sends taps on the two texts to
 * openUrlText1 and openUrlText2. unbind reverses this by nulling the fields and listeners so the
 * views no longer reach the fragment. It may run only once per binding.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class ShakePlayCheckErrorFragment_ViewBinding<T extends ShakePlayCheckErrorFragment> implements Unbinder {
    protected T target;
    /**
     * Kept so that unbind can remove the listeners set on these views.
     */
    private View text1View;
    private View text2View;

    public ShakePlayCheckErrorFragment_ViewBinding(final T target, final Finder finder, final Object source) {
        this.target = target;

        target.textview_shake_it_fail_title = finder.findRequiredViewAsType(source, R.id.textview_shake_it_fail_title, "field 'textview_shake_it_fail_title'", TTextView.class);
        // The same view serves as a field and as a click target, so it is found once, cast, and
        // kept in text1View.
        View view = finder.findRequiredView(source, R.id.textview_shake_it_fail_text1, "field 'textview_shake_it_fail_text1' and method 'openUrlText1'");
        target.textview_shake_it_fail_text1 = finder.castView(view, R.id.textview_shake_it_fail_text1, "field 'textview_shake_it_fail_text1'", TTextView.class);
        text1View = view;
        // DebouncingOnClickListener drops rapid repeat taps before forwarding them to the
        // fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.openUrlText1(v);
            }
        });
        view = finder.findRequiredView(source, R.id.textview_shake_it_fail_text2, "field 'textview_shake_it_fail_text2' and method 'openUrlText2'");
        target.textview_shake_it_fail_text2 = finder.castView(view, R.id.textview_shake_it_fail_text2, "field 'textview_shake_it_fail_text2'", TTextView.class);
        text2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.openUrlText2(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textview_shake_it_fail_title = null;
        target.textview_shake_it_fail_text1 = null;
        target.textview_shake_it_fail_text2 = null;

        text1View.setOnClickListener(null);
        text1View = null;
        text2View.setOnClickListener(null);
        text2View = null;

        this.target = null;
    }
}
