/*
 * Concrete binding for activity_customer_history that shows or hides two views based on a view
 * model and passes that model to two included layouts. Setting the model, or a change in either
 * observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and recomputes only the views they affect. The header and
 * spinner bindings are invalidated, checked for pending work, given the lifecycle owner and
 * executed alongside this one, so both levels refresh together.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvetro.android.onlineislem.R;

public class ActivityCustomerHistoryBindingImpl extends ActivityCustomerHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, app bar 1, list 2, info text 3, header include 4, spinner include
        // 5, guideline 6. Each setIncludes call names the parent slot, so the header is inflated
        // inside the root and the spinners inside the app bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_customer_history_header"},
            new int[] {4},
            new int[] {R.layout.layout_customer_history_header});
        sIncludes.setIncludes(1, 
            new String[] {"layout_customer_spinners"},
            new int[] {5},
            new int[] {R.layout.layout_customer_spinners});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id; the other slots are found through their tags.
        sViewsWithIds.put(R.id.guideLineBottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityCustomerHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed-field slots match the four cases in onFieldChange: 0 and 1 for the p and n
        // LiveData, 2 and 3 for the included bindings.
        super(bindingComponent, root, 4
            , (com.ralvetro.android.onlineislem.databinding.LayoutCustomerHistoryHeaderBinding) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ralvetro.android.onlineislem.databinding.LayoutCustomerSpinnersBinding) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        // Makes this binding the container of the header, so a rebind the header requests is
        // routed through this one.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setContainedBinding(this.spinners);
        this.textViewInfo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x20. That bit overlaps every mask in
        // executeBindings, so the first pass sets both visibilities and hands the model to the
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidate bit; assigning it instead of OR-ing it drops the
                // finer bits, because this bit already covers them.
                mDirtyFlags = 0x20L;
        }
        header.invalidateAll();
        spinners.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an include counts as pending here, because executeBindings runs the
        // includes as its last steps.
        if (header.hasPendingBindings()) {
            return true;
        }
        if (spinners.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is handled, and it is the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (14 == variableId) {
            setViewModel((com.ralvetro.android.onlineislem.ui.customerHistory.viewModels.CustomerHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvetro.android.onlineislem.ui.customerHistory.viewModels.CustomerHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks a new model. The masks 0x31, 0x32 and 0x30 all contain it, so a new model
            // recomputes both visibilities and reaches both includes.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their LiveData observers start and stop with this
        // binding's owner.
        spinners.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. fieldId 0 means the whole observed object
        // changed, and only that case sets a bit and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSecondaryLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutCustomerHistoryHeaderBinding) object, fieldId);
            case 3 :
                return onChangeSpinners((com.ralvetro.android.onlineislem.databinding.LayoutCustomerSpinnersBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrimaryLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> PrimaryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondaryLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SecondaryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutCustomerHistoryHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSpinners(com.ralvetro.android.onlineislem.databinding.LayoutCustomerSpinnersBinding Spinners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and is handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.android.onlineislem.ui.customerHistory.viewModels.CustomerHistoryViewModel viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetPIsVisibleFieldViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelGetNIsVisibleFieldViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetPIsVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetP = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelN = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelGetNIsVisible = false;

        // Worked case: only p emits, so onChangePrimaryLiveData sets 0x1. Then 0x1 & 0x31 is
        // nonzero and 0x1 & 0x32 is zero, so only the p branch runs. The 0x30 mask is not met, so
        // only textViewInfo's visibility is written.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.p
                    viewModelGetP = viewModel.p();
                }
                // This runs even when the LiveData is null, so the slot 0 observer follows
                // whichever LiveData the current model returns.
                updateLiveDataRegistration(0, viewModelGetP);

                // safeUnbox turns a null value into false, so an unset LiveData or a missing model
                // leaves the info text GONE.
                if (viewModelGetP != null) {
                    // read viewModel.p.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetPIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetP.getValue());
                }
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelGetPIsVisible) {
                        // Bits 0x200 and 0x100 go only into the local copy and record which branch
                        // of the visibility choice was taken.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // visible while viewModel.p holds true, gone otherwise
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetPIsVisibleFieldViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGetPIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.n
                    viewModelN = viewModel.n();
                }
                // Slot 1 observes n in the same way slot 0 observes p.
                updateLiveDataRegistration(1, viewModelN);

                if (viewModelN != null) {
                    // read viewModel.n.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetNIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelN.getValue());
                }
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelGetNIsVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // visible while viewModel.n holds true, gone otherwise
                androidxDatabindingViewDataBindingSafeUnboxViewModelGetNIsVisibleFieldViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelGetNIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Only a new model or a full invalidate reaches the includes; a change in p or n alone
            // does not pass the model to them again.
            this.header.setViewModel(viewModel);
            this.spinners.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The list follows n and the info text follows p. Each is written only when its own
            // mask is met, so the other view keeps its current visibility.
            this.recyclerView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGetNIsVisibleFieldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.textViewInfo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelGetPIsVisibleFieldViewVISIBLEViewGONE);
        }
        // Runs after the model hand-off above, so the includes bind with the current model in this
        // same pass.
        executeBindingsOn(header);
        executeBindingsOn(spinners);
    }
    // pending-change bits; all set until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
