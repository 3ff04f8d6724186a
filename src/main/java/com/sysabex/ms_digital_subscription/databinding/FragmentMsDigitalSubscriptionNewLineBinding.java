/*
 * Declares the new-line screen's binding. It holds two guidelines, the included header binding and
 * a RecyclerView as public final fields, and two bindable view model slots, one for the new-line
 * view model and one for the digital subscription view model. A subclass supplies the located
 * views through the constructor and binds the variables.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionNewLineViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel;

public abstract class FragmentMsDigitalSubscriptionNewLineBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding header;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    protected MsDigitalSubscriptionNewLineViewModel mDigitalSubscriptionNewLineViewModel;
    /**
     * A second view model slot, separate from the new-line one; each is set on its own.
     */
    @Bindable
    protected MsDigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

    /**
     * The subclass passes the views already located and cast, in this parameter order;
     * _localFieldCount is its count of observed fields.
     */
    protected FragmentMsDigitalSubscriptionNewLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guidelineEnd
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding header
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.header = header;
        this.recyclerView = recyclerView;
    }

}
