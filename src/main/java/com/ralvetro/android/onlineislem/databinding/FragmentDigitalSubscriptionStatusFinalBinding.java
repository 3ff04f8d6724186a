/*
 * Declares the final status screen's binding: its views as public final fields and its bindable
 * view model field. Static inflate and bind factories return instances tied to the
 * fragment_digital_subscription_status_final layout.
 * FragmentDigitalSubscriptionStatusFinalBindingImpl extends it and supplies the dirty-flag and
 * rebind logic.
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

public abstract class FragmentDigitalSubscriptionStatusFinalBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.ralvetro.core.customview.TButton buttonBottom;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final com.ralvetro.core.customview.TTextView textViewBodyTitle;
    @NonNull
    public final com.ralvetro.core.customview.TTextView textViewOrderNoLabel;
    // variables
    @Bindable
    protected com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusFinalViewModel mDigitalSubscriptionStatusFinalViewModel;

    /**
     * The subclass passes the views it found in its bindings array, plus its observed-field count,
     * which goes unchanged to ViewDataBinding.
     */
    protected FragmentDigitalSubscriptionStatusFinalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralvetro.core.customview.TButton buttonBottom
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , android.widget.ImageView headerImage
        , com.ralvetro.core.customview.TTextView textViewBodyTitle
        , com.ralvetro.core.customview.TTextView textViewOrderNoLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBottom = buttonBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.headerImage = headerImage;
        this.textViewBodyTitle = textViewBodyTitle;
        this.textViewOrderNoLabel = textViewOrderNoLabel;
    }

    @NonNull
    public static FragmentDigitalSubscriptionStatusFinalBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentDigitalSubscriptionStatusFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mean the caller must add the returned root view to
        // a container itself.
        return (FragmentDigitalSubscriptionStatusFinalBinding)inflateInternal(inflater, R.layout.fragment_digital_subscription_status_final, null, false, component);
    }
    public static FragmentDigitalSubscriptionStatusFinalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDigitalSubscriptionStatusFinalBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (FragmentDigitalSubscriptionStatusFinalBinding)bind(component, view, R.layout.fragment_digital_subscription_status_final);
    }
}
