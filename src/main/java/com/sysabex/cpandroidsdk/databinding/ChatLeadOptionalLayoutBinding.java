/*
 * Exposes the seven views of chat_lead_optional_layout, title and subtitle text, an options
 * layout, a button layout, a primary button and a flex button with its border card, as public
 * final fields. Static factories inflate the layout or bind an existing view of it; those without
 * a component argument add DataBindingUtil's default component and forward to the deprecated
 * overloads that name R.layout.chat_lead_optional_layout.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

/**
 * Binding for chat_lead_optional_layout: a lead form page of options.
 */
public abstract class ChatLeadOptionalLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * Shares the names flexButton and flexButtonBorder with ChatFlexboxLayoutItemBinding, but
     * these fields hold views of this layout.
     */
    @NonNull
    public final AppCompatButton flexButton;

    @NonNull
    public final CardView flexButtonBorder;

    @NonNull
    public final LinearLayout optionalLayout;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Seven views in alphabetical field order, from buttonLayout to titleTextView; each is stored
     * as given.
     */
    protected ChatLeadOptionalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonLayout, AppCompatButton flexButton, CardView flexButtonBorder, LinearLayout optionalLayout, AppCompatButton primaryButton, TextView subtitleTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.flexButton = flexButton;
        this.flexButtonBorder = flexButtonBorder;
        this.optionalLayout = optionalLayout;
        this.primaryButton = primaryButton;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ChatLeadOptionalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot go straight to the inflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatLeadOptionalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller attaches the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatLeadOptionalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChatLeadOptionalLayoutBinding>inflateInternal(inflater, R.layout.chat_lead_optional_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatLeadOptionalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatLeadOptionalLayoutBinding>inflateInternal(inflater, R.layout.chat_lead_optional_layout, root, attachToRoot, component);
    }

    public static ChatLeadOptionalLayoutBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatLeadOptionalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through ViewDataBinding.bind with this layout id and casts the result.
        return (ChatLeadOptionalLayoutBinding)bind(component, view, R.layout.chat_lead_optional_layout);
    }
}
