/*
 * Looks up the login-prompt holder's text view and root layout in the source view and stores them
 * on the holder's fields. unbind later clears both fields.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class HomeProductCardListAdapter$OpenLoginProductVH_ViewBinding<T extends HomeProductCardListAdapter.OpenLoginProductVH>
        implements Unbinder {
    protected T target;

    public HomeProductCardListAdapter$OpenLoginProductVH_ViewBinding(T target, Finder finder,Object source) {
        this.target = target;

        // Each lookup is by layout id and field type, and is required: the quoted field name
        // identifies the missing view if the id is absent.
        target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TTextView.class);
        target.relativeLayoutRoot = finder.findRequiredViewAsType(source, R.id.relativeLayoutRoot, "field 'relativeLayoutRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first call nulls target at its end, so a second call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.textView = null;
        target.relativeLayoutRoot = null;

        this.target = null;
    }
}
