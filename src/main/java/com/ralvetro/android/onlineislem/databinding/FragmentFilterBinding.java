/*
 * Gives typed access to the views of R.layout.fragment_filter. These are four buttons, two
 * TFilterEditText inputs, two ConstraintLayouts, a scroll view, a switch, three text views, four
 * dividers and two nested LayoutItemFilterBinding objects. Views inside those two item layouts are
 * reached through their own bindings rather than through fields here. The inflate and bind methods
 * go through ViewDataBinding with the fragment_filter layout id, and the protected constructor
 * stores whatever a subclass passes in.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TFilterEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentFilterBinding extends ViewDataBinding {
    @NonNull
    public final TButton buttonReset;

    /**
     * Typed as android.widget.Button, while the other three buttons are TButton.
     */
    @NonNull
    public final Button buttonSubmit;

    @NonNull
    public final TButton buttonApply;

    @NonNull
    public final TButton buttonClose;

    @NonNull
    public final TFilterEditText filterEditTextFirst;

    @NonNull
    public final TFilterEditText filterEditTextSecond;

    /**
     * A child binding rather than a view. Its root and child views come from the
     * LayoutItemFilterBinding object itself.
     */
    @NonNull
    public final LayoutItemFilterBinding layoutFilterFirst;

    @NonNull
    public final LayoutItemFilterBinding layoutFilterSecond;

    @NonNull
    public final ConstraintLayout constraintLayoutFirst;

    @NonNull
    public final ConstraintLayout constraintLayoutSecond;

    @NonNull
    public final NestedScrollView scrollViewFilter;

    @NonNull
    public final SwitchCompat switchFilter;

    @NonNull
    public final TTextView textViewFilterTitle;

    @NonNull
    public final TTextView textViewFilterSubtitle;

    @NonNull
    public final TTextView textViewFilterInfo;

    /**
     * Four plain View dividers follow. Only View methods apply to them without a cast.
     */
    @NonNull
    public final View viewDividerFirst;

    @NonNull
    public final View viewDividerSecond;

    @NonNull
    public final View viewDividerThird;

    @NonNull
    public final View viewDividerFourth;

    /**
     * Nineteen positional arguments follow the three base ones. A subclass must pass them in
     * exactly this order, and the two LayoutItemFilterBinding arguments are stored as given.
     */
    protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TButton buttonReset, Button buttonSubmit, TButton buttonApply, TButton buttonClose,
            TFilterEditText filterEditTextFirst, TFilterEditText filterEditTextSecond,
            LayoutItemFilterBinding layoutFilterFirst, LayoutItemFilterBinding layoutFilterSecond,
            ConstraintLayout constraintLayoutFirst, ConstraintLayout constraintLayoutSecond,
            NestedScrollView scrollViewFilter, SwitchCompat switchFilter, TTextView textViewFilterTitle,
            TTextView textViewFilterSubtitle, TTextView textViewFilterInfo, View viewDividerFirst,
            View viewDividerSecond, View viewDividerThird, View viewDividerFourth) {
        // Must come first; the base class keeps the component, root and observable field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonReset = buttonReset;
        this.buttonSubmit = buttonSubmit;
        this.buttonApply = buttonApply;
        this.buttonClose = buttonClose;
        this.filterEditTextFirst = filterEditTextFirst;
        this.filterEditTextSecond = filterEditTextSecond;
        this.layoutFilterFirst = layoutFilterFirst;
        this.layoutFilterSecond = layoutFilterSecond;
        this.constraintLayoutFirst = constraintLayoutFirst;
        this.constraintLayoutSecond = constraintLayoutSecond;
        this.scrollViewFilter = scrollViewFilter;
        this.switchFilter = switchFilter;
        this.textViewFilterTitle = textViewFilterTitle;
        this.textViewFilterSubtitle = textViewFilterSubtitle;
        this.textViewFilterInfo = textViewFilterInfo;
        this.viewDividerFirst = viewDividerFirst;
        this.viewDividerSecond = viewDividerSecond;
        this.viewDividerThird = viewDividerThird;
        this.viewDividerFourth = viewDividerFourth;
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter,
                null, false, component);
    }

    /**
     * For a tree already inflated from fragment_filter. It uses the default component.
     */
    public static FragmentFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFilterBinding) bind(component, view, R.layout.fragment_filter);
    }
}
