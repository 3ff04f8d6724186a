/*
 * Declares the base binding for a package list screen. It holds two bindable view model references
 * and the single ComposeView the layout exposes, and leaves view lookup and binding logic to a
 * subclass.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMsDigitalSubscriptionPackageListBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionPackageListViewModel mDigitalSubscriptionPackageListViewModel;
    @Bindable
    protected com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

    @NonNull
    public final androidx.compose.ui.platform.ComposeView composeView;


    /**
     * The subclass supplies the ComposeView along with the count of local fields it observes.
     */
    protected FragmentMsDigitalSubscriptionPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.compose.ui.platform.ComposeView composeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeView = composeView;
    }
}
