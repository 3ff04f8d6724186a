/*
 * Wraps a dropdown hint item whose whole layout is a single text view, so the root and
 * textviewSpinnerHint are the same object. inflate adds the root to the parent itself only when
 * asked, and bind just checks for null and casts.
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

public final class LayoutDropdownItemHintBinding implements ViewBinding {
    @NonNull
    private final TTextView rootView;

    /**
     * Same object as rootView, so changes through either field affect the one view.
     */
    @NonNull
    public final TTextView textviewSpinnerHint;

    private LayoutDropdownItemHintBinding(@NonNull TTextView rootView,
            @NonNull TTextView textviewSpinnerHint) {
        this.rootView = rootView;
        this.textviewSpinnerHint = textviewSpinnerHint;
    }

    @Override
    @NonNull
    public TTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDropdownItemHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDropdownItemHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the explicit addView below controls attachment; asking to
        // attach with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.layout_dropdown_item_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDropdownItemHintBinding bind(@NonNull View rootView) {
        // The NonNull annotation is not enforced at run time, so null is rejected here with the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a TTextView; any other root type throws ClassCastException instead of a
        // missing-id error.
        TTextView textviewSpinnerHint = (TTextView) rootView;

        return new LayoutDropdownItemHintBinding((TTextView) rootView, textviewSpinnerHint);
    }
}
