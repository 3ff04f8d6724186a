/*
 * Fills the scanning screen's title from the SIM barcode validation info of the subscription view
 * model; the scanner view, close icon and frame are only exposed as handles. Setting the view
 * model or invalidating marks dirty bits and requests a rebind. executeBindings then reads the
 * description through a null-safe chain. No observable fields are registered, so a change inside
 * the view model reaches the title only when the view model is set again or the binding is
 * invalidated.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalSubscriptionStatusBarcodeScanningBindingImpl extends FragmentDigitalSubscriptionStatusBarcodeScanningBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; of the five slots, 2 to 4 are found by id, and slot 1
        // (the title) is not in the id map.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.barcodeView, 2);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewClose, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.frameScanner, 4);
    }
    /**
     * Bit 0x1 marks the view model as set and 0x2 marks a full invalidation; -1 starts with all
     * bits on.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDigitalSubscriptionStatusBarcodeScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionStatusBarcodeScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Ensures the title is bound on the first pass, so it gets null text if no view model has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false and leaves the binding
        // untouched.
        if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            // Bit 0x1 falls in the 0x3 mask checked by executeBindings, so the title is refreshed
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        java.lang.String digitalSubscriptionViewModelSimBarcodeValidationInfoSimCardReadDescription = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeValidationInfo digitalSubscriptionViewModelSimBarcodeValidationInfo = null;

        // Either bit makes the chain be re-read; if the view model or its validation info is null,
        // the description stays null and the title receives null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.simBarcodeValidationInfo
                    digitalSubscriptionViewModelSimBarcodeValidationInfo = digitalSubscriptionViewModel.getSimBarcodeValidationInfo();
                }


                if (digitalSubscriptionViewModelSimBarcodeValidationInfo != null) {
                    // read digitalSubscriptionViewModel.simBarcodeValidationInfo.simCardReadDescription
                    digitalSubscriptionViewModelSimBarcodeValidationInfoSimCardReadDescription = digitalSubscriptionViewModelSimBarcodeValidationInfo.getSimCardReadDescription();
                }
        }
        // Uses the same mask as above, so the text is set exactly when the value was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, digitalSubscriptionViewModelSimBarcodeValidationInfoSimCardReadDescription);
        }
    }
}
