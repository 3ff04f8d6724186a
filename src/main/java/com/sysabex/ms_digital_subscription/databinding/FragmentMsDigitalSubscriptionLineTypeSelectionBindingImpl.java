/*
 * Binds the line-type selection layout to its view model. The view model's header-info LiveData
 * and step are forwarded into the included header binding. A view model change or a header-info
 * change sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits,
 * reads the needed values, and calls setHeaderInfo and setStep on the header before running the
 * header's own bindings. The ComposeView and bottom button are only exposed as fields, with no
 * bound values.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.ms_digital_subscription.BR;
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionLineTypeSelectionViewModel;

public class FragmentMsDigitalSubscriptionLineTypeSelectionBindingImpl extends FragmentMsDigitalSubscriptionLineTypeSelectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: the root in slot 0 and the header binding in slot 1, with ids below
        // taking slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {1},
            new int[] {com.sysabex.ms_digital_subscription.R.layout.layout_ms_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.composeLayout, 2);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.buttonBottom, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMsDigitalSubscriptionLineTypeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionLineTypeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the header and 1 for the header-info LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.ralvetro.core.customview.TButton) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[1]
            );
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 is in both masks used in executeBindings (0xe and 0xc), so it forces both the header
     * info and the step to be re-applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.digitalSubscriptionLineTypeSelectionViewModel == variableId) {
            setDigitalSubscriptionLineTypeSelectionViewModel((MsDigitalSubscriptionLineTypeSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both 0xe and 0xc, so a new view model re-reads the header info (re-observing
     * it) and the step. A null view model sets null header info and step 0.
     */
    public void setDigitalSubscriptionLineTypeSelectionViewModel(@Nullable MsDigitalSubscriptionLineTypeSelectionViewModel DigitalSubscriptionLineTypeSelectionViewModel) {
        this.mDigitalSubscriptionLineTypeSelectionViewModel = DigitalSubscriptionLineTypeSelectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.digitalSubscriptionLineTypeSelectionViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the header and 1 is the header-info LiveData; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionLineTypeSelectionViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<MsHeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 sits only in mask 0xe, so a header-info change refreshes the header info but not the
     * step.
     */
    private boolean onChangeDigitalSubscriptionLineTypeSelectionViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<MsHeaderInfo> DigitalSubscriptionLineTypeSelectionViewModelMsHeaderInfo, int fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change arriving mid-pass sets new
        // bits for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsHeaderInfo digitalSubscriptionLineTypeSelectionViewModelMsHeaderInfoGetValue = null;
        MsDigitalSubscriptionLineTypeSelectionViewModel digitalSubscriptionLineTypeSelectionViewModel = mDigitalSubscriptionLineTypeSelectionViewModel;
        androidx.lifecycle.LiveData<MsHeaderInfo> digitalSubscriptionLineTypeSelectionViewModelMsHeaderInfo = null;
        int digitalSubscriptionLineTypeSelectionViewModelMsStep = 0;

        // 0xe covers bits 1 to 3 (header info, view model, full invalidation); the header-only bit
        // 0x1 reads nothing here.
        if ((dirtyFlags & 0xeL) != 0) {



                if (digitalSubscriptionLineTypeSelectionViewModel != null) {
                    // read digitalSubscriptionLineTypeSelectionViewModel.getMsHeaderInfo()
                    digitalSubscriptionLineTypeSelectionViewModelMsHeaderInfo = digitalSubscriptionLineTypeSelectionViewModel.getMsHeaderInfo();
                }
                // Registers the LiveData as local field 1, replacing any previous one; null drops
                // the observer.
                updateLiveDataRegistration(1, digitalSubscriptionLineTypeSelectionViewModelMsHeaderInfo);


                if (digitalSubscriptionLineTypeSelectionViewModelMsHeaderInfo != null) {
                    // read digitalSubscriptionLineTypeSelectionViewModel.getMsHeaderInfo().getValue()
                    digitalSubscriptionLineTypeSelectionViewModelMsHeaderInfoGetValue = digitalSubscriptionLineTypeSelectionViewModelMsHeaderInfo.getValue();
                }
            // getMsStep is read only when the view model is replaced or everything is invalidated,
            // since nothing observes it. A later change in the step shows only after one of those.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read digitalSubscriptionLineTypeSelectionViewModel.getMsStep()
                    if (digitalSubscriptionLineTypeSelectionViewModel != null) {
                        // With no view model the step stays 0.
                        digitalSubscriptionLineTypeSelectionViewModelMsStep = digitalSubscriptionLineTypeSelectionViewModel.getMsStep();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionLineTypeSelectionViewModelMsHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setStep(digitalSubscriptionLineTypeSelectionViewModelMsStep);
        }
        // Runs the header's pending bindings after the two setters above, so the header shows the
        // new values in this pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionLineTypeSelectionViewModel.msHeaderInfo
        flag 2 (0x4L): digitalSubscriptionLineTypeSelectionViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
