/*
 * Declares the data-binding holder for the digital subscription contact form. It exposes spinners,
 * text inputs with their layouts, a bottom button, and three included layouts as their own
 * bindings. Three @Bindable view models are held for a subclass to bind into the views, and this
 * class offers getters for two of them. inflate and bind delegate to ViewDataBinding with the
 * default component and the fragment_digital_subscription_contact_information layout ID.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionContactInformationViewModel;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.acquisition.digital_subscription.databinding.LayoutSubscriptionPreferencesBinding;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public abstract class FragmentDigitalSubscriptionContactInformationBinding extends ViewDataBinding {
    @NonNull
    public final AutoCompleteTextView autocompleteTextView;

    @NonNull
    public final TButton buttonBottom;

    @NonNull
    public final Guideline guidelineLayoutSubscription;

    /**
     * Binding of the included header layout, so its views are reached through this object rather
     * than by ID lookups on the root.
     */
    @NonNull
    public final LayoutDigitalSubscriptionHeaderBinding header;

    @NonNull
    public final ConstraintLayout layoutMain;

    @NonNull
    public final ConstraintLayout layoutSubscription;

    /**
     * Included layout exposed as an ItemTextAndPlusIconBinding, so callers reach its children
     * through this field.
     */
    @NonNull
    public final ItemTextAndPlusIconBinding layoutSubscriptionClosedComponent;

    /**
     * Binding for an included layout whose binding class lives in the com.sysabex acquisition
     * digital_subscription package, not in this app's databinding package.
     */
    @NonNull
    public final LayoutSubscriptionPreferencesBinding layoutSubscriptionPreferences;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final Spinner spinnerCity;

    @NonNull
    public final Spinner spinnerCounty;

    @NonNull
    public final Spinner spinnerDistrict;

    /**
     * Edit texts and input layouts are paired by name suffix. Street has a layout field here but
     * no matching edit-text field.
     */
    @NonNull
    public final TextInputEditText textInputEditTextBuildingNo;

    @NonNull
    public final TextInputEditText textInputEditTextEmail;

    @NonNull
    public final TextInputEditText textInputEditTextFlatNo;

    @NonNull
    public final TextInputLayout textInputLayoutBuildingNo;

    @NonNull
    public final TextInputLayout textInputLayoutEmail;

    @NonNull
    public final TextInputLayout textInputLayoutFlatNo;

    @NonNull
    public final TextInputLayout textInputLayoutStreet;

    @NonNull
    public final TTextView textViewInfo;

    @NonNull
    public final View viewLine;

    /**
     * The three view model fields stay null until assigned, and binding expressions read whatever
     * reference is currently stored.
     */
    @Bindable
    protected DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

    /**
     * Unlike the other two view models, this one has no getter in this class.
     */
    @Bindable
    protected DigitalSubscriptionContactInformationViewModel mDigitalSubscriptionContactInformationViewModel;

    @Bindable
    protected DigitalSubscriptionSharedParamsViewModel mSharedParamsViewModel;

    /**
     * Views and included bindings arrive already resolved. Only the first three arguments go to
     * ViewDataBinding, and the rest are stored in final fields.
     */
    protected FragmentDigitalSubscriptionContactInformationBinding(Object _bindingComponent,
            View _root, int _localFieldCount, AutoCompleteTextView autocompleteTextView,
            TButton buttonBottom, Guideline guidelineLayoutSubscription,
            LayoutDigitalSubscriptionHeaderBinding header, ConstraintLayout layoutMain,
            ConstraintLayout layoutSubscription,
            ItemTextAndPlusIconBinding layoutSubscriptionClosedComponent,
            LayoutSubscriptionPreferencesBinding layoutSubscriptionPreferences,
            NestedScrollView nestedScrollView, Spinner spinnerCity, Spinner spinnerCounty,
            Spinner spinnerDistrict, TextInputEditText textInputEditTextBuildingNo,
            TextInputEditText textInputEditTextEmail, TextInputEditText textInputEditTextFlatNo,
            TextInputLayout textInputLayoutBuildingNo, TextInputLayout textInputLayoutEmail,
            TextInputLayout textInputLayoutFlatNo, TextInputLayout textInputLayoutStreet,
            TTextView textViewInfo, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autocompleteTextView = autocompleteTextView;
        this.buttonBottom = buttonBottom;
        this.guidelineLayoutSubscription = guidelineLayoutSubscription;
        this.header = header;
        this.layoutMain = layoutMain;
        this.layoutSubscription = layoutSubscription;
        this.layoutSubscriptionClosedComponent = layoutSubscriptionClosedComponent;
        this.layoutSubscriptionPreferences = layoutSubscriptionPreferences;
        this.nestedScrollView = nestedScrollView;
        this.spinnerCity = spinnerCity;
        this.spinnerCounty = spinnerCounty;
        this.spinnerDistrict = spinnerDistrict;
        this.textInputEditTextBuildingNo = textInputEditTextBuildingNo;
        this.textInputEditTextEmail = textInputEditTextEmail;
        this.textInputEditTextFlatNo = textInputEditTextFlatNo;
        this.textInputLayoutBuildingNo = textInputLayoutBuildingNo;
        this.textInputLayoutEmail = textInputLayoutEmail;
        this.textInputLayoutFlatNo = textInputLayoutFlatNo;
        this.textInputLayoutStreet = textInputLayoutStreet;
        this.textViewInfo = textViewInfo;
        this.viewLine = viewLine;
    }

    /**
     * Returns the stored reference as is, or null if no view model has been assigned yet.
     */
    @Nullable
    public DigitalSubscriptionViewModel getDigitalSubscriptionViewModel() {
        return mDigitalSubscriptionViewModel;
    }

    @Nullable
    public DigitalSubscriptionSharedParamsViewModel getSharedParamsViewModel() {
        return mSharedParamsViewModel;
    }

    @NonNull
    public static FragmentDigitalSubscriptionContactInformationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses the library-wide default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDigitalSubscriptionContactInformationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with a null parent, so the caller must attach the root returned by
        // getRoot.
        return ViewDataBinding.<FragmentDigitalSubscriptionContactInformationBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_contact_information, null, false, component);
    }

    public static FragmentDigitalSubscriptionContactInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDigitalSubscriptionContactInformationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view being the root of this layout, because the layout ID selects the
        // concrete binding class that bind returns.
        return (FragmentDigitalSubscriptionContactInformationBinding)bind(component, view, R.layout.fragment_digital_subscription_contact_information);
    }
}
