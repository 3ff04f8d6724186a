/*
 * Declares the view fields and the bindable view-model slot for the status-final layout, with
 * static factories that inflate or bind that layout. A subclass passes views it has already
 * located to the protected constructor, which only stores them. The single-argument inflate and
 * bind forward the default component to the deprecated overloads, and those call inflateInternal
 * or the base bind with this layout id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusFinalViewModel;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentMsDigitalSubscriptionStatusFinalBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once by the constructor and exposed directly to callers.
     */
    @NonNull
    public final TButton buttonBottom;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final TTextView textViewBodyTitle;
    @NonNull
    public final TTextView textViewOrderNoLabel;
    /**
     * Holds the view model that subclasses read when binding, and it stays null until set.
     */
    @Bindable
    protected MsDigitalSubscriptionStatusFinalViewModel mDigitalSubscriptionStatusFinalViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected FragmentMsDigitalSubscriptionStatusFinalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TButton buttonBottom
        , Guideline guidelineEnd
        , Guideline guidelineStart
        , ImageView headerImage
        , TTextView textViewBodyTitle
        , TTextView textViewOrderNoLabel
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
    public static FragmentMsDigitalSubscriptionStatusFinalBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil currently has as its default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMsDigitalSubscriptionStatusFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object
        component) {
        // The null parent and false attach flag mean the inflated root is not added to any
        // container, so the caller must attach it.
        return ViewDataBinding.<FragmentMsDigitalSubscriptionStatusFinalBinding>inflateInternal(inflater, R.layout.fragment_ms_digital_subscription_status_final, null,
            false, component);
    }

    public static FragmentMsDigitalSubscriptionStatusFinalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMsDigitalSubscriptionStatusFinalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view carries this layout's binding, and a view from another layout
        // makes the cast fail.
        return (FragmentMsDigitalSubscriptionStatusFinalBinding)bind(component, view, R.layout.fragment_ms_digital_subscription_status_final);
    }
}
