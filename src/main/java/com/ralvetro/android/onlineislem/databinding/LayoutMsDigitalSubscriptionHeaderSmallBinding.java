/*
 * Binding base for layout_ms_digital_subscription_header_small that holds three views and one
 * bindable MsHeaderInfo value. Callers supply the value through setHeaderInfo. The concrete
 * subclass implements it by storing the value in mHeaderInfo and scheduling a rebind. inflate and
 * bind create or attach the binding, using DataBindingUtil's default component unless a component
 * is passed.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo;

public abstract class LayoutMsDigitalSubscriptionHeaderSmallBinding extends ViewDataBinding {
    @NonNull
    public final View headerBackground;

    @NonNull
    public final AppCompatImageView imageViewClose;

    @NonNull
    public final TTextView textViewSectionDescription;

    /**
     * Protected so that the subclass can write it in setHeaderInfo and read it in executeBindings.
     * It may be null, which the subclass treats as having no description.
     */
    @Bindable
    protected MsHeaderInfo mHeaderInfo;

    protected LayoutMsDigitalSubscriptionHeaderSmallBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View headerBackground, AppCompatImageView imageViewClose,
            TTextView textViewSectionDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBackground = headerBackground;
        this.imageViewClose = imageViewClose;
        this.textViewSectionDescription = textViewSectionDescription;
    }

    /**
     * The subclass stores the value, flags it dirty and requests a rebind, so the views update
     * later rather than inside this call.
     */
    public abstract void setHeaderInfo(@Nullable MsHeaderInfo headerInfo);

    @NonNull
    public static LayoutMsDigitalSubscriptionHeaderSmallBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutMsDigitalSubscriptionHeaderSmallBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the caller owns the placement of the returned root.
        return ViewDataBinding.<LayoutMsDigitalSubscriptionHeaderSmallBinding>inflateInternal(inflater, R.layout.layout_ms_digital_subscription_header_small, null, false, component);
    }

    public static LayoutMsDigitalSubscriptionHeaderSmallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static LayoutMsDigitalSubscriptionHeaderSmallBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from this layout resource and that its binding is
        // therefore of this type.
        return (LayoutMsDigitalSubscriptionHeaderSmallBinding)bind(component, view, R.layout.layout_ms_digital_subscription_header_small);
    }
}
