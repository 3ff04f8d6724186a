/*
 * Connects the digital subscription summary layout to a DigitalSubscriptionSummaryViewModel by
 * passing the view model's step and the current value of its headerInfo LiveData into the included
 * header binding. The static tables tell mapBindings which slot of a four-element array each bound
 * view lands in, and the private constructor casts those slots into the parent's fields. Setters
 * and change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * copies and clears those bits under the lock, pushes only the values whose bits are set, and runs
 * the header's own pending bindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentDigitalSubscriptionSummaryBindingImpl extends FragmentDigitalSubscriptionSummaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four bound slots in total; the root (slot 0) includes the header layout,
        // whose binding is stored at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {1},
            new int[] {R.layout.layout_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // These indices must match the casts in the private constructor: index 2 is cast to
        // ComposeView and index 3 to TButton.
        sViewsWithIds.put(R.id.composeLayout, 2);
        sViewsWithIds.put(R.id.buttonBottom, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDigitalSubscriptionSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills the array: index 0 is the root
        // ConstraintLayout, 1 the header binding, 2 the ComposeView, 3 the bottom button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the two observed slots that onFieldChange handles: 0
        // for the header binding and 1 for the headerInfo LiveData.
        super(bindingComponent, root, 2
            , (com.ralvetro.core.customview.TButton) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[1]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find this view while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass so that the header receives its initial step and
        // headerInfo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 3 (0x8) rather than OR-ing it in, which replaces the initial
                // all-ones value; 0x8 is inside both masks in executeBindings (0xc and 0xe), so
                // the next pass reads both step and headerInfo.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too because its bindings run inside this binding's
        // executeBindings through executeBindingsOn.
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
        // Only id 42, the same id that the setter passes to notifyPropertyChanged, is accepted;
        // any other id returns false so the caller knows the variable is not part of this layout.
        if (42 == variableId) {
            setDigitalSubscriptionSummaryViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionSummaryViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSummaryViewModel DigitalSubscriptionSummaryViewModel) {
        this.mDigitalSubscriptionSummaryViewModel = DigitalSubscriptionSummaryViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is inside both masks, so a new view model, or null, refreshes step and
            // headerInfo together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so that any LiveData it observes follows the same
        // lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the header binding and 1 is the LiveData
        // that executeBindings registers with updateLiveDataRegistration(1, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionSummaryViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // Only a notification with fieldId 0 marks the flag; returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is in neither mask, so a header change pushes no values of its own
                    // and only leads to executeBindingsOn(header).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionSummaryViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionSummaryViewModelHeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 (0x2) is in 0xe but not in 0xc, so a new headerInfo value re-reads
                    // headerInfo only. For example, dirtyFlags 0x2 gives 0x2 & 0xe = 0x2 and 0x2 &
                    // 0xc = 0, so setStep is skipped.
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
            // Copying and clearing under the lock means that flags set by other threads during
            // this pass stay in mDirtyFlags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0 and null) are what reach the header when no view model is set.
        int digitalSubscriptionSummaryViewModelStep = 0;
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSummaryViewModel digitalSubscriptionSummaryViewModel = mDigitalSubscriptionSummaryViewModel;
        androidx.lifecycle.LiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionSummaryViewModelHeaderInfo = null;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionSummaryViewModelHeaderInfoGetValue = null;

        // 0xc covers flag 2 (view model) and flag 3 (invalidateAll). For example, after
        // setDigitalSubscriptionSummaryViewModel, 0x4 & 0xc = 0x4, so step is read.
        if ((dirtyFlags & 0xcL) != 0) {



                if (digitalSubscriptionSummaryViewModel != null) {
                    // read digitalSubscriptionSummaryViewModel.step
                    digitalSubscriptionSummaryViewModelStep = digitalSubscriptionSummaryViewModel.getStep();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (digitalSubscriptionSummaryViewModel != null) {
                    // read digitalSubscriptionSummaryViewModel.headerInfo
                    digitalSubscriptionSummaryViewModelHeaderInfo = digitalSubscriptionSummaryViewModel.getHeaderInfo();
                }
                // Runs even when the LiveData is null, so slot 1 always observes the LiveData of
                // the current view model and nothing else.
                updateLiveDataRegistration(1, digitalSubscriptionSummaryViewModelHeaderInfo);


                if (digitalSubscriptionSummaryViewModelHeaderInfo != null) {
                    // read digitalSubscriptionSummaryViewModel.headerInfo.getValue()
                    digitalSubscriptionSummaryViewModelHeaderInfoGetValue = digitalSubscriptionSummaryViewModelHeaderInfo.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionSummaryViewModelHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setStep(digitalSubscriptionSummaryViewModelStep);
        }
        // Runs the header's pending bindings right after its setters, so it shows the new values
        // in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionSummaryViewModel.headerInfo
        flag 2 (0x4L): digitalSubscriptionSummaryViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
