/*
 * Declares the line-type selection screen's binding. It holds the bottom button, a ComposeView
 * host and the included header binding as public final fields, plus the bindable view model slot
 * that subclasses fill and bind.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionLineTypeSelectionViewModel;

public abstract class FragmentMsDigitalSubscriptionLineTypeSelectionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.ralvetro.core.customview.TButton buttonBottom;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeLayout;
    @NonNull
    public final com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding header;
    // variables
    @Bindable
    protected MsDigitalSubscriptionLineTypeSelectionViewModel mDigitalSubscriptionLineTypeSelectionViewModel;

    /**
     * _localFieldCount is the number of observed fields the subclass uses; here the views come
     * already located and cast by the subclass.
     */
    protected FragmentMsDigitalSubscriptionLineTypeSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralvetro.core.customview.TButton buttonBottom
        , androidx.compose.ui.platform.ComposeView composeLayout
        , com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBottom = buttonBottom;
        this.composeLayout = composeLayout;
        this.header = header;
    }

}
