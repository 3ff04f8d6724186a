/*
 * Binds a dropdown row for the recontract spinner whose layout is one text view, so
 * textviewSpinner and the root are the same view. Callers either inflate, which adds the root to a
 * parent only on request, or bind an existing view, which only checks it for null and casts it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class LayoutDropdownItemSolRecontractBinding implements ViewBinding {
    @NonNull
    private final TTextView rootView;

    /**
     * Refers to the root view, not a child found by id.
     */
    @NonNull
    public final TTextView textviewSpinner;

    private LayoutDropdownItemSolRecontractBinding(@NonNull TTextView rootView,
            @NonNull TTextView textviewSpinner) {
        this.rootView = rootView;
        this.textviewSpinner = textviewSpinner;
    }

    @Override
    @NonNull
    public TTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDropdownItemSolRecontractBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the row gets no layout params from a container at
        // inflate time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDropdownItemSolRecontractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, never by the inflater; attaching to a null parent
        // fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.layout_dropdown_item_sol_recontract, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDropdownItemSolRecontractBinding bind(@NonNull View rootView) {
        // Annotations do not stop a null at run time, so the null case is turned into an exception
        // carrying the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails the cast with ClassCastException; no id lookup takes
        // place.
        TTextView textviewSpinner = (TTextView) rootView;

        return new LayoutDropdownItemSolRecontractBinding((TTextView) rootView, textviewSpinner);
    }
}
