/*
 * Declares typed view fields and the edittextMaxLength property for the text-area lead page. It
 * also provides static entry points that inflate chat_lead_textarea_layout or wrap a view already
 * inflated from it. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads, which call inflateInternal or bind with the layout id.
 * ChatLeadTextareaLayoutBindingImpl supplies the setter and the pass that pushes the limit into
 * commentEditText. Callers therefore reach views through the public fields and change the input
 * limit only through setEdittextMaxLength.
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
 * Binding for chat_lead_textarea_layout: a lead form page with a text area; edittextMaxLength sets the input limit.
 */
public abstract class ChatLeadTextareaLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextInputEditText commentEditText;

    @NonNull
    public final AppCompatButton flexButton;

    @NonNull
    public final CardView flexButtonBorder;

    @NonNull
    public final TextView inputCounterDefaultTextView;

    @NonNull
    public final TextView inputCounterTextView;

    @NonNull
    public final TextView inputTitleTextView;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final TextView subtitleTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Holds the last value passed to setEdittextMaxLength and is null until one is set. When the
     * subclass applies it, a null value is unboxed to 0.
     */
    @androidx.databinding.Bindable
    protected Integer mEdittextMaxLength;

    /**
     * The subclass passes each view from the mapBindings array in this parameter order. Swapping
     * two arguments of the same type, such as the two AppCompatButtons or any of the five
     * TextViews, would still compile but would bind the wrong view to a field.
     */
    protected ChatLeadTextareaLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout buttonLayout, TextInputEditText commentEditText, AppCompatButton flexButton, CardView flexButtonBorder, TextView inputCounterDefaultTextView, TextView inputCounterTextView, TextView inputTitleTextView, AppCompatButton primaryButton, TextView subtitleTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.commentEditText = commentEditText;
        this.flexButton = flexButton;
        this.flexButtonBorder = flexButtonBorder;
        this.inputCounterDefaultTextView = inputCounterDefaultTextView;
        this.inputCounterTextView = inputCounterTextView;
        this.inputTitleTextView = inputTitleTextView;
        this.primaryButton = primaryButton;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * An implementation stores the value, raises a dirty bit and schedules a pass, so the new
     * limit reaches commentEditText on the next executeBindings.
     */
    public abstract void setEdittextMaxLength(@Nullable Integer edittextMaxLength);

    @Nullable
    public Integer getEdittextMaxLength() {
        return mEdittextMaxLength;
    }

    @NonNull
    public static ChatLeadTextareaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatLeadTextareaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatLeadTextareaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false makes this the parentless form of the
        // four-argument overload.
        return ViewDataBinding.<ChatLeadTextareaLayoutBinding>inflateInternal(inflater, R.layout.chat_lead_textarea_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatLeadTextareaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatLeadTextareaLayoutBinding>inflateInternal(inflater, R.layout.chat_lead_textarea_layout, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was inflated from chat_lead_textarea_layout by other means, using the
     * default component.
     */
    public static ChatLeadTextareaLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatLeadTextareaLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding class.
        return (ChatLeadTextareaLayoutBinding)bind(component, view, R.layout.chat_lead_textarea_layout);
    }
}
