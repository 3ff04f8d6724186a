/*
 * Declares typed view fields and the edittextMaxLength property for the text-box lead page. It has
 * seven views and, unlike the text-area page, no title view or counter views. Static factories
 * inflate chat_lead_textbox_layout or wrap a view already inflated from it. The overloads without
 * a component add DataBindingUtil's default component and forward to the deprecated ones, which
 * call inflateInternal or bind with the layout id. ChatLeadTextboxLayoutBindingImpl implements the
 * setter and applies the value to commentEditText during its binding pass.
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

import com.google.android.material.textfield.TextInputEditText;
import com.sysabex.cpandroidsdk.R;

/**
 * Binding for chat_lead_textbox_layout: a lead form page with a text box; edittextMaxLength sets the input limit.
 */
public abstract class ChatLeadTextboxLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextInputEditText commentEditText;

    @NonNull
    public final AppCompatButton flexButton;

    @NonNull
    public final CardView flexButtonBorder;

    @NonNull
    public final TextView inputTitleTextView;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final TextView subtitleTextView;

    /**
     * Holds the last value passed to setEdittextMaxLength and is null until one is set. When the
     * subclass applies it, a null value is unboxed to 0.
     */
    @androidx.databinding.Bindable
    protected Integer mEdittextMaxLength;

    /**
     * Views arrive in alphabetical field order. The subclass must cast its bindings[] slots in
     * this same order, so commentEditText is the second view argument even though it is slot 3.
     */
    protected ChatLeadTextboxLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonLayout, TextInputEditText commentEditText, AppCompatButton flexButton, CardView flexButtonBorder, TextView inputTitleTextView, AppCompatButton primaryButton, TextView subtitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.commentEditText = commentEditText;
        this.flexButton = flexButton;
        this.flexButtonBorder = flexButtonBorder;
        this.inputTitleTextView = inputTitleTextView;
        this.primaryButton = primaryButton;
        this.subtitleTextView = subtitleTextView;
    }

    /**
     * An implementation stores the value, raises a dirty bit and requests a pass, so the limit
     * reaches commentEditText on the next executeBindings.
     */
    public abstract void setEdittextMaxLength(@Nullable Integer edittextMaxLength);

    @Nullable
    public Integer getEdittextMaxLength() {
        return mEdittextMaxLength;
    }

    @NonNull
    public static ChatLeadTextboxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatLeadTextboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatLeadTextboxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with false is the parentless form of the overload below.
        return ViewDataBinding.<ChatLeadTextboxLayoutBinding>inflateInternal(inflater, R.layout.chat_lead_textbox_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatLeadTextboxLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatLeadTextboxLayoutBinding>inflateInternal(inflater, R.layout.chat_lead_textbox_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from chat_lead_textbox_layout, using the default component.
     */
    public static ChatLeadTextboxLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatLeadTextboxLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatLeadTextboxLayoutBinding)bind(component, view, R.layout.chat_lead_textbox_layout);
    }
}
