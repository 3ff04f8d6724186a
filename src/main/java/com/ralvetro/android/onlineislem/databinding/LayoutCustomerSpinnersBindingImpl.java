/*
 * Concrete spinner binding that keeps subSpinnerContainer's visibility in step with the view
 * model's sub-spinner LiveData. Three dirty bits drive it: 0x1 when the observed LiveData changes,
 * 0x2 when a new view model is set, and 0x4 for a full refresh. Any of them makes executeBindings
 * re-read the LiveData, move the observer onto it and set the container to VISIBLE or GONE.
 * setViewModel and the LiveData callback only mark bits and ask for a rebind; the view itself is
 * written later, in executeBindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ralvetro.android.onlineislem.R;

public class LayoutCustomerSpinnersBindingImpl extends LayoutCustomerSpinnersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These IDs fill slots 2 to 9. Slot 1 is subSpinnerContainer, which is found through its
        // binding tag rather than an ID, and slot 0 is the root, giving an array size of 10.
        sViewsWithIds.put(R.id.guideLineRight, 2);
        sViewsWithIds.put(R.id.guideLineCloseLeft, 3);
        sViewsWithIds.put(R.id.guideLineLeft, 4);
        sViewsWithIds.put(R.id.spinnerContainer, 5);
        sViewsWithIds.put(R.id.textViewSpinnerTitle, 6);
        sViewsWithIds.put(R.id.spinnerHistory, 7);
        sViewsWithIds.put(R.id.textViewSubSpinnerTitle, 8);
        sViewsWithIds.put(R.id.subSpinnerHistory, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCustomerSpinnersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutCustomerSpinnersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that the sub-spinner LiveData
        // uses. The arguments follow the superclass constructor's order, not the slot numbers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the container's tag once it has been found; it is the one child view this binding
        // writes to.
        this.subSpinnerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x7 mask that executeBindings checks, so the first pass
                // always computes the visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 14 is the view model, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false.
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
        this.viewModel = ViewModel;
        // Bit 0x2 makes executeBindings fetch the LiveData from the new view model, which may be
        // null, and move observer slot 0 onto it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners about the new view model, then asks for a rebind. The
        // container's visibility still changes only when executeBindings runs.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observer slot registered in executeBindings for the sub-spinner
        // LiveData. It is the only slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSubSpinnerVisibility, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the general change notification from the LiveData. Setting bit 0x1 and
            // returning true lets the base class schedule a rebind.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being updated then sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSpinnerVisibilityGetValue = null;
        int viewModelSpinnerVisibilityViewVISIBLEViewGONE = 0;
        com.ralvetro.android.onlineislem.ui.customerHistory.viewModels.CustomerHistoryViewModel viewModel = this.viewModel;
        LiveData<java.lang.Boolean> viewModelSubSpinnerVisibility = null;

        // Any of the three bits means the view model or its LiveData may have changed, so the
        // visibility is recomputed from scratch.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSubSpinnerVisibility()
                    viewModelSubSpinnerVisibility = viewModel.getSubSpinnerVisibility();
                }
                // Puts observer slot 0 on the current LiveData, or releases it when the view model
                // or its LiveData is null. Later changes to the value then reach onFieldChange.
                updateLiveDataRegistration(0, viewModelSubSpinnerVisibility);


                if (viewModelSubSpinnerVisibility != null) {
                    // read viewModel.getSubSpinnerVisibility().getValue()
                    viewModelSpinnerVisibilityGetValue = viewModelSubSpinnerVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSubSpinnerVisibility().getValue())
                viewModelSpinnerVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSpinnerVisibilityGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSpinnerVisibilityGetValue) {
                        // Bits 0x10 and 0x8 record which branch of the visibility choice was
                        // taken. They are set only on the local copy of the flags.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSubSpinnerVisibility().getValue()) ? View.VISIBLE : View.GONE
                viewModelSpinnerVisibilityViewVISIBLEViewGONE = ((viewModelSpinnerVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // This container is the only view written. The guideline, spinner and title views keep
            // whatever the layout defines.
            this.subSpinnerContainer.setVisibility(viewModelSpinnerVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
