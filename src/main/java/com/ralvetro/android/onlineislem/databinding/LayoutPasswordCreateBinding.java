/*
 * Declares typed fields for the password-create layout: a ConstraintLayout container, a
 * copy-action image and two text views. It adds static factories that inflate
 * layout_password_create without a parent, or bind an existing view from that layout. The
 * overloads without a component use the default binding component. The layout has no bindable
 * variables, so the binding only gives access to views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutPasswordCreateBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewCopyAction;
    @NonNull
    public final com.ralvetro.core.customview.TTextView textViewPassword;
    @NonNull
    public final com.ralvetro.core.customview.TTextView textViewPasswordLabel;

    protected LayoutPasswordCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutPassword
        , androidx.appcompat.widget.AppCompatImageView imageViewCopyAction
        , com.ralvetro.core.customview.TTextView textViewPassword
        , com.ralvetro.core.customview.TTextView textViewPasswordLabel
    ) {
        // The views are assigned in parameter order: container, copy image, password text, label
        // text. A subclass must pass them in that same order.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayoutPassword = constraintLayoutPassword;
        this.imageViewCopyAction = imageViewCopyAction;
        this.textViewPassword = textViewPassword;
        this.textViewPasswordLabel = textViewPasswordLabel;
    }

    @NonNull
    public static LayoutPasswordCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutPasswordCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the returned root view is not added to any
        // parent.
        return androidx.databinding.ViewDataBinding.<LayoutPasswordCreateBinding>inflateInternal(inflater, com.ralvetro.android.onlineislem.R.layout.layout_password_create, null, false, component);
    }
    public static LayoutPasswordCreateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutPasswordCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_password_create for the cast to this binding type to
        // hold.
        return (LayoutPasswordCreateBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.ralvetro.android.onlineislem.R.layout.layout_password_create);
    }
}
