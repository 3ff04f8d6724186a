/*
 * Declares the typed binding for the GSM product-entry layout, with public final fields for its
 * button, three guidelines, included header binding, edit text, input layout and label, plus the
 * bindable view model field. Instances come from the inflate or bind factories, which go through
 * ViewDataBinding with this layout's resource id and cast the result to this type.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionNewProductGsmViewModel;

public abstract class FragmentDigitalSubscriptionNewProductGsmBinding extends ViewDataBinding {
    /**
     * Read by the subclass each time it rebinds; it stays null until a view model is set.
     */
    @Bindable
    protected DigitalSubscriptionNewProductGsmViewModel mDigitalSubscriptionNewProductGsmViewModel;
    @NonNull
    public final TButton buttonBottom;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final LayoutDigitalSubscriptionHeaderBinding header;
    @NonNull
    public final TextInputEditText textInputEditTextGsm;
    @NonNull
    public final TextInputLayout textInputLayoutGsm;
    @NonNull
    public final TTextView textViewGsmLabel;

    /**
     * localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The
     * views arrive already found in the inflated layout.
     */
    protected FragmentDigitalSubscriptionNewProductGsmBinding(Object obj, View view, int localFieldCount, TButton buttonBottom, Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop, LayoutDigitalSubscriptionHeaderBinding header, TextInputEditText textInputEditTextGsm, TextInputLayout textInputLayoutGsm, TTextView textViewGsmLabel) {
        super(obj, view, localFieldCount);
        this.buttonBottom = buttonBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.header = header;
        this.textInputEditTextGsm = textInputEditTextGsm;
        this.textInputLayoutGsm = textInputLayoutGsm;
        this.textViewGsmLabel = textViewGsmLabel;
    }

    @NonNull
    public static FragmentDigitalSubscriptionNewProductGsmBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDigitalSubscriptionNewProductGsmBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a parent itself.
        return (FragmentDigitalSubscriptionNewProductGsmBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_digital_subscription_new_product_gsm, null, false, obj);
    }

    public static FragmentDigitalSubscriptionNewProductGsmBinding bind(@NonNull View view) {
        // Uses the default component, as inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDigitalSubscriptionNewProductGsmBinding bind(@NonNull View view, @Nullable Object obj) {
        // The view is expected to be the root of this layout; the result is cast to this binding
        // type.
        return (FragmentDigitalSubscriptionNewProductGsmBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_digital_subscription_new_product_gsm);
    }
}
