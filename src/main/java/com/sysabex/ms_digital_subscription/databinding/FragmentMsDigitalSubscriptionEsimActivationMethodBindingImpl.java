/*
 * Binds the eSIM activation method layout, which includes the shared header layout as a child
 * binding. The view model's msHeaderInfo LiveData is observed as local field 1, and its value is
 * pushed into the header through setHeaderInfo. Setting the view model, a LiveData change or
 * invalidateAll each sets a dirty bit and leads to a rebind, in which executeBindings rereads the
 * view model, moves the LiveData registration and runs the header's bindings. A lifecycle owner
 * must be set for the LiveData to be observed.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.ms_digital_subscription.BR;
import com.sysabex.ms_digital_subscription.R;

public class FragmentMsDigitalSubscriptionEsimActivationMethodBindingImpl extends FragmentMsDigitalSubscriptionEsimActivationMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(4) covers four slots; the include below says the root, slot 0, holds the
        // header layout, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {1},
            new int[] {R.layout.layout_ms_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonBottom, 2);
        sViewsWithIds.put(R.id.composeLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMsDigitalSubscriptionEsimActivationMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionEsimActivationMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 is the header binding and 1 is the msHeaderInfo LiveData, the ids
        // onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.ralvetro.core.customview.TButton) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[1]
            );
        // Makes the header a child of this binding, so a rebind the header requests is run through
        // this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is this layout's invalidate-all bit; the header is invalidated too so its
                // own bindings rerun.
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
        // Pending work in the child header counts too, because executeBindings runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.digitalSubscriptionEsimActivationMethodViewModel == variableId) {
            setDigitalSubscriptionEsimActivationMethodViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionEsimActivationMethodViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationMethodViewModel DigitalSubscriptionEsimActivationMethodViewModel) {
        this.mDigitalSubscriptionEsimActivationMethodViewModel = DigitalSubscriptionEsimActivationMethodViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings reread msHeaderInfo from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.digitalSubscriptionEsimActivationMethodViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so any LiveData it binds is observed with it.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionEsimActivationMethodViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // A whole-object change of the header sets bit 0x1; that bit is outside the 0xe masks, so
        // it only leads to executeBindingsOn(header).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionEsimActivationMethodViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionEsimActivationMethodViewModelMsHeaderInfo, int fieldId) {
        // LiveData updates are reported with BR._all, so each new header info sets bit 0x2;
        // returning true makes the base schedule a rebind.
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
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // bindings run sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimActivationMethodViewModel digitalSubscriptionEsimActivationMethodViewModel = mDigitalSubscriptionEsimActivationMethodViewModel;
        androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionEsimActivationMethodViewModelMsHeaderInfo = null;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionEsimActivationMethodViewModelMsHeaderInfoGetValue = null;

        // 0xe covers msHeaderInfo, the view model and invalidate-all. Example: after a new view
        // model the flags are 0x4, 0x4 & 0xe is nonzero, so msHeaderInfo is reread.
        if ((dirtyFlags & 0xeL) != 0) {

                if (digitalSubscriptionEsimActivationMethodViewModel != null) {
                    // read digitalSubscriptionEsimActivationMethodViewModel.getMsHeaderInfo()
                    digitalSubscriptionEsimActivationMethodViewModelMsHeaderInfo = digitalSubscriptionEsimActivationMethodViewModel.getMsHeaderInfo();
                }
                // Moves observation of local field 1 to the current LiveData; with a null view
                // model it is null and observation of the old LiveData ends.
                updateLiveDataRegistration(1, digitalSubscriptionEsimActivationMethodViewModelMsHeaderInfo);

                if (digitalSubscriptionEsimActivationMethodViewModelMsHeaderInfo != null) {
                    // read digitalSubscriptionEsimActivationMethodViewModel.getMsHeaderInfo().getValue()
                    digitalSubscriptionEsimActivationMethodViewModelMsHeaderInfoGetValue = digitalSubscriptionEsimActivationMethodViewModelMsHeaderInfo.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or a LiveData without a value sends null to the header.
            this.header.setHeaderInfo(digitalSubscriptionEsimActivationMethodViewModelMsHeaderInfoGetValue);
        }
        // Runs last so the header binds with the info set just above in this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionEsimActivationMethodViewModel.msHeaderInfo
        flag 2 (0x4L): digitalSubscriptionEsimActivationMethodViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
