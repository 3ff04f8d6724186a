/*
 * Gives typed access to a dropdown item whose root LinearLayout holds a divider image and two text
 * views for month and year. inflate never lets the inflater attach the view and adds the root to
 * the parent itself only when asked. bind finds each child by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class LayoutDropdownBillCustomItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewSpinnerDivider;

    /**
     * This field is the root view itself, not a separate child, so it and getRoot return the same
     * object.
     */
    @NonNull
    public final LinearLayout linearLayoutCustomSpinner;

    @NonNull
    public final TTextView textviewSpinnerMonth;

    @NonNull
    public final TTextView textviewSpinnerYear;

    private LayoutDropdownBillCustomItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageViewSpinnerDivider, @NonNull LinearLayout linearLayoutCustomSpinner,
            @NonNull TTextView textviewSpinnerMonth, @NonNull TTextView textviewSpinnerYear) {
        this.rootView = rootView;
        this.imageViewSpinnerDivider = imageViewSpinnerDivider;
        this.linearLayoutCustomSpinner = linearLayoutCustomSpinner;
        this.textviewSpinnerMonth = textviewSpinnerMonth;
        this.textviewSpinnerYear = textviewSpinnerYear;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDropdownBillCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDropdownBillCustomItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the root is added explicitly below;
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_dropdown_bill_custom_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutDropdownBillCustomItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the missing one, so
        // the order of lookups decides which id is reported when several are absent.
        missingId: {
            id = R.id.imageViewSpinnerDivider;
            ImageView imageViewSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSpinnerDivider == null) {
                break missingId;
            }

            // No lookup here: the root itself is used and must be a LinearLayout, otherwise the
            // cast throws ClassCastException.
            LinearLayout linearLayoutCustomSpinner = (LinearLayout) rootView;

            id = R.id.textviewSpinnerMonth;
            TTextView textviewSpinnerMonth = ViewBindings.findChildViewById(rootView, id);
            if (textviewSpinnerMonth == null) {
                break missingId;
            }

            id = R.id.textviewSpinnerYear;
            TTextView textviewSpinnerYear = ViewBindings.findChildViewById(rootView, id);
            if (textviewSpinnerYear == null) {
                break missingId;
            }

            return new LayoutDropdownBillCustomItemBinding((LinearLayout) rootView,
                    imageViewSpinnerDivider, linearLayoutCustomSpinner, textviewSpinnerMonth,
                    textviewSpinnerYear);
        }
        // getResourceName yields the full package:type/entry form of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
