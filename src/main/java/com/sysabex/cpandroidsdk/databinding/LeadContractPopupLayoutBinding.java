/*
 * Exposes the contract popup's close button, content text and MaterialTextView title as public
 * final fields. Static factories inflate lead_contract_popup_layout or bind an existing view of
 * it. The plain overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, which pass the layout id to inflateInternal or bind. With no bindable properties, callers
 * set the text and handle the close button directly through these fields.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.sysabex.cpandroidsdk.R;

/**
 * Binding for lead_contract_popup_layout: the contract text popup.
 */
public abstract class LeadContractPopupLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnCloseSurvey;

    @NonNull
    public final TextView txtContent;

    @NonNull
    public final MaterialTextView txtTitle;

    /**
     * Parameters are in alphabetical field order, and the subclass's casts must follow it; for
     * example, bindings[3] goes to btnCloseSurvey.
     */
    protected LeadContractPopupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton btnCloseSurvey, TextView txtContent, MaterialTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCloseSurvey = btnCloseSurvey;
        this.txtContent = txtContent;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static LeadContractPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LeadContractPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LeadContractPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller places the returned root view.
        return ViewDataBinding.<LeadContractPopupLayoutBinding>inflateInternal(inflater, R.layout.lead_contract_popup_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LeadContractPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LeadContractPopupLayoutBinding>inflateInternal(inflater, R.layout.lead_contract_popup_layout, root, attachToRoot, component);
    }

    /**
     * Binds a view inflated elsewhere from lead_contract_popup_layout, using the default
     * component.
     */
    public static LeadContractPopupLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LeadContractPopupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding class.
        return (LeadContractPopupLayoutBinding)bind(component, view, R.layout.lead_contract_popup_layout);
    }
}
