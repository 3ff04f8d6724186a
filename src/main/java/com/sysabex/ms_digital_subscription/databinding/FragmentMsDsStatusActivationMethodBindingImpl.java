/*
 * Feeds the shared header from the activation-method view model: a rebind pass reads the view
 * model's header-info LiveData and step, sets them on the included header binding, then runs the
 * header's bindings. The bottom button and ComposeView are only looked up and passed to the
 * superclass. Invalidation, pending checks and the lifecycle owner all reach the header as well.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.ms_digital_subscription.BR;
import com.sysabex.ms_digital_subscription.R;

public class FragmentMsDsStatusActivationMethodBindingImpl extends FragmentMsDsStatusActivationMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the LinearLayout root, holds one include of the header layout, whose binding
        // takes slot 1; IncludedLayouts(4) matches the array size.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {1},
            new int[] {R.layout.layout_ms_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonBottom, 2);
        sViewsWithIds.put(R.id.composeView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMsDsStatusActivationMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMsDsStatusActivationMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 for the header binding and 1 for the header-info LiveData,
        // as routed in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralvetro.core.customview.TButton) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[1]
            );
        // Registers this as the header's containing binding, so the header's rebind requests go
        // through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks, 0xe and 0xc, so the first pass after construction sets
                // both header info and step.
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
        // The header's own pending work also counts, since each pass ends by running the header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dSActivationMethodViewModel == variableId) {
            setDSActivationMethodViewModel((com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDSActivationMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDSActivationMethodViewModel(@Nullable com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDSActivationMethodViewModel DSActivationMethodViewModel) {
        this.mDSActivationMethodViewModel = DSActivationMethodViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread both values and move the LiveData observation to
            // the new view model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.dSActivationMethodViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so the LiveData it binds to can be observed.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDSActivationMethodViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDSActivationMethodViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DSActivationMethodViewModelMsHeaderInfo, int fieldId) {
        // Only BR._all, a change of the whole LiveData value, marks bit 0x2 and asks for a rebind.
        if (fieldId == BR._all) {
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
            // Copy-then-clear under one lock: bits that another thread sets during the pass stay
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDSActivationMethodViewModel dSActivationMethodViewModel = mDSActivationMethodViewModel;
        androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> dSActivationMethodViewModelMsHeaderInfo = null;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo dSActivationMethodViewModelMsHeaderInfoGetValue = null;
        int dSActivationMethodViewModelMsStep = 0;

        // Mask 0xe holds bits 0x2, 0x4 and 0x8, so both a replaced view model (0x4) and a LiveData
        // post (0x2) pass it.
        if ((dirtyFlags & 0xeL) != 0) {

                if (dSActivationMethodViewModel != null) {
                    // read dSActivationMethodViewModel.getMsHeaderInfo()
                    dSActivationMethodViewModelMsHeaderInfo = dSActivationMethodViewModel.getMsHeaderInfo();
                }
                // Called even when the LiveData is null, which drops observation of a previous
                // one; field 1 then tracks the current LiveData.
                updateLiveDataRegistration(1, dSActivationMethodViewModelMsHeaderInfo);

                if (dSActivationMethodViewModelMsHeaderInfo != null) {
                    // read dSActivationMethodViewModel.getMsHeaderInfo().getValue()
                    dSActivationMethodViewModelMsHeaderInfoGetValue = dSActivationMethodViewModelMsHeaderInfo.getValue();
                }
        }
        // Mask 0xc leaves out 0x2, so a LiveData post alone keeps the old step: flags 0x2 give 0x2
        // & 0xc = 0.
        if ((dirtyFlags & 0xcL) != 0) {

                if (dSActivationMethodViewModel != null) {
                    // read dSActivationMethodViewModel.getMsStep()
                    dSActivationMethodViewModelMsStep = dSActivationMethodViewModel.getMsStep();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.header.setHeaderInfo(dSActivationMethodViewModelMsHeaderInfoGetValue);
        }
        // When the view model is null the header still receives values: null info above and step 0
        // here.
        if ((dirtyFlags & 0xcL) != 0) {
            this.header.setStep(dSActivationMethodViewModelMsStep);
        }
        // Header flag 0x1 alone matches neither mask, so on such a pass this call is all that
        // happens; it runs the header's pending bindings right away.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): dSActivationMethodViewModel.msHeaderInfo
        flag 2 (0x4L): dSActivationMethodViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
