/*
 * Holds fixed references to the three views of a layout with a checkbox, a title and a
 * description. Instances are created by inflating that layout or by binding a view that is already
 * inflated. The one-argument methods pass the default binding component on to the two-argument
 * methods.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutRecontractBinding extends ViewDataBinding {
    @NonNull
    public final TCheckBox checkbox;
    @NonNull
    public final TextView textViewDescription;
    @NonNull
    public final TTextView textViewTitle;

    protected LayoutRecontractBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TCheckBox checkbox, TextView textViewDescription, TTextView textViewTitle) {
        // Passes the observable field count through to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static LayoutRecontractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRecontractBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The layout is inflated detached, and the caller adds the returned root where it is
        // needed.
        return ViewDataBinding.<LayoutRecontractBinding>inflateInternal(inflater, R.layout.layout_recontract,
            null, false, bindingComponent);
    }

    public static LayoutRecontractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecontractBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id selects the binding that the base lookup builds. The result is cast to
        // this type.
        return (LayoutRecontractBinding)bind(bindingComponent, view, R.layout.layout_recontract);
    }
}
