/*
 * Declares typed references to the views of the subscription type layout, the two included-layout
 * bindings and a bindable DigitalSubscriptionTypeViewModel field. A subclass finds the actual
 * views and passes them in through the protected constructor. The static inflate methods build a
 * new view tree for fragment_digital_subscription_type, and the bind methods wrap a view tree that
 * already exists.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionTypeViewModel;

public abstract class FragmentDigitalSubscriptionTypeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineTop;

    /**
     * A binding for the included header layout rather than a View; both binding fields are filled
     * by the subclass from its mapped array.
     */
    @NonNull
    public final com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding header;

    @NonNull
    public final FrameLayout layoutDimBackground;

    @NonNull
    public final com.ralvetro.android.onlineislem.databinding.LayoutDsDiscountBottomsheetBinding promoCodeBottomSheet;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * No setter is declared here; the subclass writes this field and reads it during its binding
     * pass.
     */
    @Bindable
    protected DigitalSubscriptionTypeViewModel mDigitalSubscriptionTypeViewModel;

    protected FragmentDigitalSubscriptionTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
        Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
        com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding header,
        FrameLayout layoutDimBackground,
        com.ralvetro.android.onlineislem.databinding.LayoutDsDiscountBottomsheetBinding promoCodeBottomSheet,
        RecyclerView recyclerView) {
        // _localFieldCount tells the base class how many observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.header = header;
        this.layoutDimBackground = layoutDimBackground;
        this.promoCodeBottomSheet = promoCodeBottomSheet;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentDigitalSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the application-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentDigitalSubscriptionTypeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the root is returned detached
        // and the caller must add it to a parent.
        return ViewDataBinding.<FragmentDigitalSubscriptionTypeBinding>inflateInternal(inflater, R.layout.fragment_digital_subscription_type, null, false, component);
    }

    public static FragmentDigitalSubscriptionTypeBinding bind(@NonNull View view) {
        // Uses the same default component as the single-argument inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentDigitalSubscriptionTypeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Looks up the binding for this layout id on the given view and casts the result to this
        // type.
        return (FragmentDigitalSubscriptionTypeBinding)bind(component, view, R.layout.fragment_digital_subscription_type);
    }
}
