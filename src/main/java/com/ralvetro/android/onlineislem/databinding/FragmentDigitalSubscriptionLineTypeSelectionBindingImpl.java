/*
 * Binds the line type selection screen to its view model by forwarding the view model's headerInfo
 * LiveData value and step number into the included header layout's binding. Setters and change
 * callbacks set bits in mDirtyFlags under a lock and request a rebind, and executeBindings clears
 * the bits and updates the header selectively. Invalidation, pending-binding checks and the
 * lifecycle owner are all passed on to the header binding. Each pass ends by running the header's
 * own bindings, so the two bindings update together.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentDigitalSubscriptionLineTypeSelectionBindingImpl extends FragmentDigitalSubscriptionLineTypeSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, the header layout, which mapBindings places in
        // slot 1 as its own binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {1},
            new int[] {R.layout.layout_digital_subscription_header});
        // The remaining two views go to slots 2 and 3 of the 4-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.composeLayout, 2);
        sViewsWithIds.put(R.id.buttonBottom, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDigitalSubscriptionLineTypeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionLineTypeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields, 0 for the headerInfo LiveData and 1 for the
        // header binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralvetro.core.customview.TButton) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[1]
            );
        // Makes this binding the header's container, so rebind requests from the header go through
        // this binding.
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which passes both the 0xd and 0xc masks, then
                // invalidates the header as well so both bindings refresh fully.
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too, since the header is bound through
        // this binding's executeBindings.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setDigitalSubscriptionLineTypeSelectionViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionLineTypeSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionLineTypeSelectionViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionLineTypeSelectionViewModel DigitalSubscriptionLineTypeSelectionViewModel) {
        this.mDigitalSubscriptionLineTypeSelectionViewModel = DigitalSubscriptionLineTypeSelectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 passes both masks, so a new view model causes both headerInfo and step to be
        // read again.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header binding the same lifecycle owner as this one.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalSubscriptionLineTypeSelectionViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
            case 1 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionLineTypeSelectionViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionLineTypeSelectionViewModelHeaderInfo, int fieldId) {
        // Bit 0x1 passes the 0xd mask but not 0xc: a new headerInfo value gives 0x1 & 0xd = 0x1
        // and 0x1 & 0xc = 0, so only setHeaderInfo runs and step is not read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // Bit 0x2 passes neither mask, so no header values are set; returning true still requests
        // a pass, in which executeBindingsOn(header) runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes arriving later set
            // new bits and get their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int digitalSubscriptionLineTypeSelectionViewModelStep = 0;
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionLineTypeSelectionViewModel digitalSubscriptionLineTypeSelectionViewModel = mDigitalSubscriptionLineTypeSelectionViewModel;
        androidx.lifecycle.LiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionLineTypeSelectionViewModelHeaderInfo = null;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionLineTypeSelectionViewModelHeaderInfoValue = null;

        if ((dirtyFlags & 0xdL) != 0) {
                if (digitalSubscriptionLineTypeSelectionViewModel != null) {
                    // read digitalSubscriptionLineTypeSelectionViewModel.headerInfo
                    digitalSubscriptionLineTypeSelectionViewModelHeaderInfo = digitalSubscriptionLineTypeSelectionViewModel.getHeaderInfo();
                }
                // Points observer slot 0 at the current headerInfo LiveData, or drops it when the
                // view model is null.
                updateLiveDataRegistration(0, digitalSubscriptionLineTypeSelectionViewModelHeaderInfo);

                // If the LiveData or its value is null, the header receives null.
                if (digitalSubscriptionLineTypeSelectionViewModelHeaderInfo != null) {
                    // read digitalSubscriptionLineTypeSelectionViewModel.headerInfo.getValue()
                    digitalSubscriptionLineTypeSelectionViewModelHeaderInfoValue = digitalSubscriptionLineTypeSelectionViewModelHeaderInfo.getValue();
                }
                // Step depends only on the view model, so it is read again only for bits 0x4 or
                // 0x8; with no view model it stays 0.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (digitalSubscriptionLineTypeSelectionViewModel != null) {
                            // read digitalSubscriptionLineTypeSelectionViewModel.step
                            digitalSubscriptionLineTypeSelectionViewModelStep = digitalSubscriptionLineTypeSelectionViewModel.getStep();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.header.setHeaderInfo(digitalSubscriptionLineTypeSelectionViewModelHeaderInfoValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setStep(digitalSubscriptionLineTypeSelectionViewModelStep);
        }
        // Runs the header's pending bindings now, so the values set above reach its views in this
        // same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): digitalSubscriptionLineTypeSelectionViewModel.headerInfo
        flag 1 (0x2L): header
        flag 2 (0x4L): digitalSubscriptionLineTypeSelectionViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
