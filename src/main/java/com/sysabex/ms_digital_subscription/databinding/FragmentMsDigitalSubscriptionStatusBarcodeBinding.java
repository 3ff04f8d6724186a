/*
 * Holds the views of a barcode status screen for a binding subclass: a next button, two
 * guidelines, an included header binding and a description text. It also declares two bindable
 * view model references that the subclass fills in.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMsDigitalSubscriptionStatusBarcodeBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusBarcodeViewModel mDigitalSubscriptionStatusBarcodeViewModel;
    @Bindable
    protected com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel mDigitalSubscriptionViewModel;

    @NonNull
    public final com.ralvetro.core.customview.TButton buttonNext;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    /**
     * The included header is exposed as its own binding rather than as a view, so callers set
     * header data through that binding.
     */
    @NonNull
    public final com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding header;
    @NonNull
    public final com.ralvetro.core.customview.TTextView textViewDescription;


    /**
     * The subclass hands in every view after mapping the layout. This base only stores them in
     * final fields and forwards the local field count to ViewDataBinding.
     */
    protected FragmentMsDigitalSubscriptionStatusBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ralvetro.core.customview.TButton buttonNext, androidx.constraintlayout.widget.Guideline guidelineEnd, androidx.constraintlayout.widget.Guideline guidelineStart, com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding header, com.ralvetro.core.customview.TTextView textViewDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNext = buttonNext;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.header = header;
        this.textViewDescription = textViewDescription;
    }
}
