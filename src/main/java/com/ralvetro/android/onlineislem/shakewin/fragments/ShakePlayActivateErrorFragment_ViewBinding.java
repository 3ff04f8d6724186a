/*
 * Connects ShakePlayActivateErrorFragment's four view fields to layout views by id and attaches
 * three debouncing click listeners. The first text calls openUrlText, the second calls openUrl and
 * the button calls returnHome. findRequiredView throws if an id is missing from the layout. unbind
 * nulls the fields, detaches the listeners and then clears target, so a second call throws.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class ShakePlayActivateErrorFragment_ViewBinding<T extends ShakePlayActivateErrorFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach listeners from the exact views after the fragment's fields are
     * nulled.
     */
    private View textFailText1View;
    private View textFailText2View;
    private View buttonFailView;

    public ShakePlayActivateErrorFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.textview_shake_it_fail_title = finder.findRequiredViewAsType(source, R.id.textview_shake_it_fail_title, "field 'textview_shake_it_fail_title'", TTextView.class);
        // text1 is wired to openUrlText and text2 to openUrl; swapping them would make each text
        // open the other's link.
        View view = finder.findRequiredView(source, R.id.textview_shake_it_fail_text1, "field 'textview_shake_it_fail_text1' and method 'openUrlText'");
        target.textview_shake_it_fail_text1 = finder.castView(view, R.id.textview_shake_it_fail_text1, "field 'textview_shake_it_fail_text1'", TTextView.class);
        textFailText1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openUrlText(p0);
            }

        });
        view = finder.findRequiredView(source, R.id.textview_shake_it_fail_text2, "field 'textview_shake_it_fail_text2' and method 'openUrl'");
        target.textview_shake_it_fail_text2 = finder.castView(view, R.id.textview_shake_it_fail_text2, "field 'textview_shake_it_fail_text2'", TTextView.class);
        textFailText2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.openUrl(p0);
            }

        });

        view = finder.findRequiredView(source, R.id.button_shake_it_fail, "field 'button_shake_it_fail' and method 'returnHome'");
        target.button_shake_it_fail = finder.castView(view, R.id.button_shake_it_fail, "field 'button_shake_it_fail'", TButton.class);
        buttonFailView = view;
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


        target.textview_shake_it_fail_title = null;
        target.textview_shake_it_fail_text1 = null;
        target.textview_shake_it_fail_text2 = null;
        // Each anonymous listener captures target, so removing it releases the fragment from the
        // views.
        textFailText1View.setOnClickListener(null);
        textFailText1View = null;
        textFailText2View.setOnClickListener(null);
        textFailText2View = null;
        target.button_shake_it_fail = null;
        buttonFailView.setOnClickListener(null);
        buttonFailView = null;

        this.target = null;
    }
}
