/*
 * Keeps the included header in sync with the eSIM page view model. A new view model, a change of
 * its headerInfo LiveData or a full invalidation each mark a bit in mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears the bits, re-reads headerInfo, hands its value to
 * the header and then runs the header's own pending bindings. invalidateAll, lifecycle owner
 * changes and pending-binding checks also reach the header, so the two stay in step.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentDigitalSubscriptionEsimPageBindingImpl extends FragmentDigitalSubscriptionEsimPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array size 5 matches mapBindings below. Slot 0, the root, includes the header layout,
        // and that binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {1},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The description, compose host and button take slots 2 to 4, which the private
        // constructor casts back to their types.
        sViewsWithIds.put(R.id.textViewESimPageDesc, 2);
        sViewsWithIds.put(R.id.composeLayout, 3);
        sViewsWithIds.put(R.id.buttonBottom, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDigitalSubscriptionEsimPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionEsimPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: local field 0 is the header binding and local field 1 is the
        // observed headerInfo LiveData.
        super(bindingComponent, root, 2
            , (com.ralvetro.core.customview.TButton) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        // Makes this binding the container of the header, so the header's rebinds are driven from
        // here.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full invalidation. The other bits are 0x1 for a header change,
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
        // 23 is the view model's variable id; any other id returns false, meaning it was not
        // handled.
        if (23 == variableId) {
            setDigitalSubscriptionEsimPageViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionEsimPageViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimPageViewModel DigitalSubscriptionEsimPageViewModel) {
        this.mDigitalSubscriptionEsimPageViewModel = DigitalSubscriptionEsimPageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of property 23, then schedules executeBindings to apply the new
        // model.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so LiveData inside it is observed as well.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                // A value change on the LiveData arrives with fieldId 0 and sets bit 0x2; other
                // field ids are ignored.
                return onChangeDigitalSubscriptionEsimPageViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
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
    private boolean onChangeDigitalSubscriptionEsimPageViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionEsimPageViewModelHeaderInfo, int fieldId) {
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
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimPageViewModel digitalSubscriptionEsimPageViewModel = mDigitalSubscriptionEsimPageViewModel;
        androidx.lifecycle.LiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionEsimPageViewModelHeaderInfo = null;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionEsimPageViewModelHeaderInfoGetValue = null;

        // 0xe covers 0x2, 0x4 and 0x8. For example, setting a new view model sets 0x4, so
        // headerInfo is re-read and re-registered, while the step is left as it was.
        if ((dirtyFlags & 0xeL) != 0) {

                if (digitalSubscriptionEsimPageViewModel != null) {
                    // read DigitalSubscriptionEsimPageViewModel.headerInfo
                    digitalSubscriptionEsimPageViewModelHeaderInfo = digitalSubscriptionEsimPageViewModel.getHeaderInfo();
                }
            // Swaps the observation in local field 1 to the current LiveData, or stops observing
            // when it is null; the header then receives null.
            updateLiveDataRegistration(1, digitalSubscriptionEsimPageViewModelHeaderInfo);


            if (digitalSubscriptionEsimPageViewModelHeaderInfo != null) {
                // read DigitalSubscriptionEsimPageViewModel.headerInfo.getValue()
                digitalSubscriptionEsimPageViewModelHeaderInfoGetValue = digitalSubscriptionEsimPageViewModelHeaderInfo.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionEsimPageViewModelHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Constant step, written only when 0x8 shows a full invalidation.
            this.header.setStep(-1);
        }
        // Applies the header's pending changes in the same pass, after its setters above have run.
        executeBindingsOn(header);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
