/*
 * Binds a layout made of a ConstraintLayout root, two guidelines, a RecyclerView and an included
 * header binding, and feeds the header a step number and header info from a new-line view model.
 * Setting that view model, or a change in its headerInfo LiveData, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, rereads only the values
 * whose bits are set, pushes them into the header and runs the header's own bindings. The header
 * also gets this binding's invalidation and lifecycle owner, and its pending work is checked
 * together with this binding's.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalSubscriptionNewLineBindingImpl extends FragmentDigitalSubscriptionNewLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes the header layout, which mapBindings places at slot 1 of the
        // 5-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {1},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_digital_subscription_header});
        // Views found by id get fixed slots 2 to 4, and the constructor casts each slot to its
        // view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 2);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDigitalSubscriptionNewLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 5-element array: index 0 is the root, 1
        // the header binding, and 2 to 4 the guidelines and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionNewLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 for the header binding and slot 1 for the
        // headerInfo LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes every expression due, so the first executeBindings fills the header even with no
        // view model set, using step 0 and null header info.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, with the invalidate-all bit 0x10; both masks in
        // executeBindings (0x14 and 0x16) contain it, so every value is recomputed.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Pending work in the header counts as pending here, because executeBindings ends by
        // running it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 31 selects the new-line view model and 45 the other view model. A value of
        // the wrong type throws ClassCastException, and any other id returns false without storing
        // anything.
        if (31 == variableId) {
            setDigitalSubscriptionNewLineViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionNewLineViewModel) variable);
        }
        else if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDigitalSubscriptionNewLineViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionNewLineViewModel DigitalSubscriptionNewLineViewModel) {
        this.mDigitalSubscriptionNewLineViewModel = DigitalSubscriptionNewLineViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0x14 and 0x16, so a new view model causes both step and
            // headerInfo to be reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its LiveData expressions follow the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which observed object changed. The handlers mark a dirty bit only
        // when fieldId is 0, and a true return leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader(((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object), fieldId);
            case 1 :
                return onChangeDigitalSubscriptionNewLineViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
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
    private boolean onChangeDigitalSubscriptionNewLineViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionNewLineViewModelHeaderInfo, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and gets a later pass of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int digitalSubscriptionNewLineViewModelStep = 0;
        androidx.lifecycle.LiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionNewLineViewModelHeaderInfo = null;
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionNewLineViewModel digitalSubscriptionNewLineViewModel = mDigitalSubscriptionNewLineViewModel;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionNewLineViewModelHeaderInfoGetValue = null;

        // 0x14 is invalidate-all (0x10) or a new view model (0x4). step comes from a plain getter
        // with no LiveData, so only these two bits can refresh it.
        if ((dirtyFlags & 0x14L) != 0) {



                if (digitalSubscriptionNewLineViewModel != null) {
                    // read digitalSubscriptionNewLineViewModel.step
                    digitalSubscriptionNewLineViewModelStep = digitalSubscriptionNewLineViewModel.getStep();
                }
        }
        // 0x16 adds the headerInfo bit 0x2. For example, when only the LiveData's value changes,
        // the flags are 0x2: 0x2 & 0x16 is nonzero, so headerInfo is reread, while 0x2 & 0x14 is
        // zero, so step is not set again.
        if ((dirtyFlags & 0x16L) != 0) {



                if (digitalSubscriptionNewLineViewModel != null) {
                    // read digitalSubscriptionNewLineViewModel.headerInfo
                    digitalSubscriptionNewLineViewModelHeaderInfo = digitalSubscriptionNewLineViewModel.getHeaderInfo();
                }
                // Points local field 1 at the current LiveData, so later value changes reach
                // onFieldChange case 1. With no view model, null is passed here.
                updateLiveDataRegistration(1, digitalSubscriptionNewLineViewModelHeaderInfo);


                if (digitalSubscriptionNewLineViewModelHeaderInfo != null) {
                    // read digitalSubscriptionNewLineViewModel.headerInfo.getValue()
                    digitalSubscriptionNewLineViewModelHeaderInfoGetValue = digitalSubscriptionNewLineViewModelHeaderInfo.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x16L) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionNewLineViewModelHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.header.setStep(digitalSubscriptionNewLineViewModelStep);
        }
        // Runs the header's own pending bindings after the values above are set, so it shows them
        // in this same pass.
        executeBindingsOn(header);
    }

    // only stored; changing it does not trigger a rebind
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionNewLineViewModel.headerInfo
        flag 2 (0x4L): digitalSubscriptionNewLineViewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
