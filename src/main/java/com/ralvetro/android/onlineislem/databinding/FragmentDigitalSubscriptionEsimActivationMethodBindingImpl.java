/*
 * Keeps the included header in sync with the eSIM activation method view model. Setting the view
 * model, a change of its headerInfo LiveData, or a full invalidation each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits, re-reads headerInfo,
 * pushes its current value into the header and finally runs the header's own pending bindings.
 * invalidateAll, the lifecycle owner and pending-binding checks are all forwarded to the header,
 * so parent and child rebind together.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentDigitalSubscriptionEsimActivationMethodBindingImpl extends FragmentDigitalSubscriptionEsimActivationMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array size 4 matches mapBindings below. setIncludes on slot 0 says the root holds one
        // include of the header layout, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {1},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.composeLayout, 2);
        sViewsWithIds.put(R.id.buttonBottom, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDigitalSubscriptionEsimActivationMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionEsimActivationMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: local field 0 is the header binding, and local field 1 is
        // the headerInfo LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.ralvetro.core.customview.TButton) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[1]
            );
        // Links the header to this binding so its rebinds run as part of this one's.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation. The other bits are 0x1 for a header change,
                // 0x2 for a new headerInfo value and 0x4 for a replaced view model.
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the variable id for the view model; any other id returns false, meaning it was not
        // handled.
        if (21 == variableId) {
            setDigitalSubscriptionEsimActivationMethodViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionEsimActivationMethodViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationMethodViewModel DigitalSubscriptionEsimActivationMethodViewModel) {
        this.mDigitalSubscriptionEsimActivationMethodViewModel = DigitalSubscriptionEsimActivationMethodViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 21 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so LiveData bound inside the header is observed with it too.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                // Local field 1 is the LiveData registered in executeBindings. A callback with
                // fieldId 0, a change of the value itself, sets bit 0x2.
                return onChangeDigitalSubscriptionEsimActivationMethodViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionEsimActivationMethodViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionEsimActivationMethodViewModelHeaderInfo, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationMethodViewModel digitalSubscriptionEsimActivationMethodViewModel = mDigitalSubscriptionEsimActivationMethodViewModel;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionEsimActivationMethodViewModelHeaderInfoGetValue = null;
        androidx.lifecycle.LiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionEsimActivationMethodViewModelHeaderInfo = null;

        // 0xe is 0x2 | 0x4 | 0x8: a new headerInfo value, a new view model or a full invalidation.
        // For example, a LiveData update sets only 0x2, so the header info is re-read and
        // reapplied but setStep is skipped.
        if ((dirtyFlags & 0xeL) != 0) {

                if (digitalSubscriptionEsimActivationMethodViewModel != null) {
                    // read DigitalSubscriptionEsimActivationMethodViewModel.headerInfo
                    digitalSubscriptionEsimActivationMethodViewModelHeaderInfo = digitalSubscriptionEsimActivationMethodViewModel.getHeaderInfo();
                }
            // Replaces the observation in local field 1 with the current LiveData. When the view
            // model or its LiveData is null, observing stops and the header then gets null.
            updateLiveDataRegistration(1, digitalSubscriptionEsimActivationMethodViewModelHeaderInfo);


            if (digitalSubscriptionEsimActivationMethodViewModelHeaderInfo != null) {
                // read DigitalSubscriptionEsimActivationMethodViewModel.headerInfo.getValue()
                digitalSubscriptionEsimActivationMethodViewModelHeaderInfoGetValue = digitalSubscriptionEsimActivationMethodViewModelHeaderInfo.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionEsimActivationMethodViewModelHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The step is a constant, so it is written only on a full invalidation (0x8).
            this.header.setStep(-1);
        }
        // Runs the header's pending bindings now, right after the setters above, so its views
        // reflect the new values in the same pass.
        executeBindingsOn(header);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
