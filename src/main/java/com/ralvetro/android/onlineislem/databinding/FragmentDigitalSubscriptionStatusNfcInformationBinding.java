/*
 * Declares the NFC information screen's binding. It exposes the layout's views, including an
 * included header binding, as public final fields. It holds three bindable variables, a
 * subscription view model, an NFC information view model and an NFC information type, with getters
 * for the first and third. setNfcInformationType is abstract, so a concrete subclass decides how a
 * new type is stored and rebound. Static inflate and bind factories tie instances to the
 * fragment_digital_subscription_status_nfc_information layout.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public abstract class FragmentDigitalSubscriptionStatusNfcInformationBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.ralvetro.core.customview.TButton buttonOtherActivationMethod;
    @NonNull
    public final com.ralvetro.core.customview.TButton buttonOtherOptions;
    @NonNull
    public final com.ralvetro.core.customview.TButton buttonTryAgain;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayoutBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTop;
    /**
     * This is a binding object, not a view, so the header's own variables are set through it.
     */
    @NonNull
    public final com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding header;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewNfc;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final com.ralvetro.core.customview.TTextView textViewBodyTitle;
    @NonNull
    public final com.ralvetro.core.customview.TTextView textViewOrderNoLabel;
    // variables
    @Bindable
    protected com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel mDigitalSubscriptionViewModel;
    @Bindable
    protected com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionNfcInformationViewModel mDigitalSubscriptionNfcInformationViewModel;
    /**
     * Read back through getNfcInformationType. It is only changed through the abstract setter's
     * implementation.
     */
    @Bindable
    protected com.sysabex.acquisition.digital_subscription.NfcInformationType mNfcInformationType;

    /**
     * Each view comes from the subclass's bindings array. The local field count goes unchanged to
     * ViewDataBinding.
     */
    protected FragmentDigitalSubscriptionStatusNfcInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralvetro.core.customview.TButton buttonOtherActivationMethod
        , com.ralvetro.core.customview.TButton buttonOtherOptions
        , com.ralvetro.core.customview.TButton buttonTryAgain
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayoutBottom
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineTop
        , com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding header
        , androidx.appcompat.widget.AppCompatImageView imageViewNfc
        , androidx.core.widget.NestedScrollView nestedScrollView
        , com.ralvetro.core.customview.TTextView textViewBodyTitle
        , com.ralvetro.core.customview.TTextView textViewOrderNoLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOtherActivationMethod = buttonOtherActivationMethod;
        this.buttonOtherOptions = buttonOtherOptions;
        this.buttonTryAgain = buttonTryAgain;
        this.constraintLayoutBottom = constraintLayoutBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.header = header;
        this.imageViewNfc = imageViewNfc;
        this.nestedScrollView = nestedScrollView;
        this.textViewBodyTitle = textViewBodyTitle;
        this.textViewOrderNoLabel = textViewOrderNoLabel;
    }
    /**
     * A subclass must implement this. The base class only declares it.
     */
    public abstract void setNfcInformationType(@Nullable com.sysabex.acquisition.digital_subscription.NfcInformationType nfcInformationType);
    @Nullable
    public com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel getDigitalSubscriptionViewModel() {
        // Returns whatever was last stored, possibly null.
        return mDigitalSubscriptionViewModel;
    }
    @Nullable
    public com.sysabex.acquisition.digital_subscription.NfcInformationType getNfcInformationType() {
        return mNfcInformationType;
    }

    @NonNull
    public static FragmentDigitalSubscriptionStatusNfcInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDigitalSubscriptionStatusNfcInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mean the caller attaches the returned root view
        // itself.
        return (FragmentDigitalSubscriptionStatusNfcInformationBinding)inflateInternal(inflater, R.layout.fragment_digital_subscription_status_nfc_information, null, false, component);
    }
    public static FragmentDigitalSubscriptionStatusNfcInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDigitalSubscriptionStatusNfcInformationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return (FragmentDigitalSubscriptionStatusNfcInformationBinding)bind(component, view, R.layout.fragment_digital_subscription_status_nfc_information);
    }
}
