/*
 * Binds the new line layout, whose header is an included child binding fed from the new line view
 * model. msHeaderInfo is observed as LiveData in local field 1 and goes to setHeaderInfo, while
 * msStep is read during a pass and goes to setStep. Dirty bits decide which of the two is reread:
 * setting the view model or invalidateAll rereads both, while a LiveData change rereads only the
 * header info. The guidelines and RecyclerView are only located here and get no bound values.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.ms_digital_subscription.BR;
import com.sysabex.ms_digital_subscription.R;

public class FragmentMsDigitalSubscriptionNewLineBindingImpl extends FragmentMsDigitalSubscriptionNewLineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, header 1, guidelineEnd 2, guidelineStart 3, recyclerView 4; the
        // include puts the header layout at slot 1 inside the root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {1},
            new int[] {R.layout.layout_ms_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineEnd, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMsDigitalSubscriptionNewLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionNewLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the header binding and 1 for the msHeaderInfo LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Registers the header as a child, so its rebind requests go through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is this layout's invalidate-all bit and lies inside both masks, so the
                // first pass sets both header info and step.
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
        // The child header's pending work counts here because executeBindings runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.digitalSubscriptionNewLineViewModel == variableId) {
            setDigitalSubscriptionNewLineViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionNewLineViewModel) variable);
        }
        else if (BR.digitalSubscriptionViewModel == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionNewLineViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionNewLineViewModel DigitalSubscriptionNewLineViewModel) {
        this.mDigitalSubscriptionNewLineViewModel = DigitalSubscriptionNewLineViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both masks, so a new view model rereads header info and step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.digitalSubscriptionNewLineViewModel);
        super.requestRebind();
    }
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header shares the owner so its own LiveData bindings are observed too.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionNewLineViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // A header change sets 0x1, which neither mask contains, so it only leads to
        // executeBindingsOn(header).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionNewLineViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionNewLineViewModelMsHeaderInfo, int fieldId) {
        // LiveData updates arrive as BR._all and set 0x2, which is in 0x16 but not in 0x14, so
        // only header info is reread.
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
            // Copy and clear under one lock, so changes during the pass leave bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionNewLineViewModel digitalSubscriptionNewLineViewModel = mDigitalSubscriptionNewLineViewModel;
        androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionNewLineViewModelMsHeaderInfo = null;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionNewLineViewModelMsHeaderInfoGetValue = null;
        int digitalSubscriptionNewLineViewModelMsStep = 0;

        // 0x16 = 0x10 | 0x4 | 0x2. Example: a LiveData update leaves the flags at 0x2; 0x2 & 0x16
        // is nonzero, so the value is reread.
        if ((dirtyFlags & 0x16L) != 0) {

                if (digitalSubscriptionNewLineViewModel != null) {
                    // read digitalSubscriptionNewLineViewModel.getMsHeaderInfo()
                    digitalSubscriptionNewLineViewModelMsHeaderInfo = digitalSubscriptionNewLineViewModel.getMsHeaderInfo();
                }
                // Points local field 1 at the current LiveData; a null view model passes null,
                // which ends observation of the previous one.
                updateLiveDataRegistration(1, digitalSubscriptionNewLineViewModelMsHeaderInfo);

                if (digitalSubscriptionNewLineViewModelMsHeaderInfo != null) {
                    // read digitalSubscriptionNewLineViewModel.getMsHeaderInfo().getValue()
                    digitalSubscriptionNewLineViewModelMsHeaderInfoGetValue = digitalSubscriptionNewLineViewModelMsHeaderInfo.getValue();
                }
        }
        // msStep is read without any registration, so only a new view model or invalidate-all
        // rereads it; with a null view model it stays 0.
        if ((dirtyFlags & 0x14L) != 0) {

                if (digitalSubscriptionNewLineViewModel != null) {
                    // read digitalSubscriptionNewLineViewModel.getMsStep()
                    digitalSubscriptionNewLineViewModelMsStep = digitalSubscriptionNewLineViewModel.getMsStep();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Null goes to the header when there is no view model or the LiveData has no value.
            this.header.setHeaderInfo(digitalSubscriptionNewLineViewModelMsHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: after invalidateAll with no view model set, the flags are 0x10 and the
            // header gets step 0.
            this.header.setStep(digitalSubscriptionNewLineViewModelMsStep);
        }
        // Last, so the header binds with the info and step set above in this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionNewLineViewModel.msHeaderInfo
        flag 2 (0x4L): digitalSubscriptionNewLineViewModel
        flag 3 (0x8L): digitalSubscriptionViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
