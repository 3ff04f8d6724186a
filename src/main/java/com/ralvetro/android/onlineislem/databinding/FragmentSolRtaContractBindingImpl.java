/*
 * Connects a contract check box to a SolRtaContractViewModel in both directions. The box's text
 * follows the model's contract-text LiveData, and its checked state follows the agreement
 * LiveData. When the user toggles the box, the new state is written back to the agreement
 * LiveData. Setting the view model, a LiveData change or invalidateAll each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then rereads and applies only the parts those
 * bits affect, and re-registers the LiveData in observation slots 0 and 1.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentSolRtaContractBindingImpl extends FragmentSolRtaContractBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bound expressions are listed here. The root and the check box carry
        // bindings, take slots 0 and 1, and are found through their layout tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.guidelineStart, 2);
        sViewsWithIds.put(R.id.guidelineEnd, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.cardViewRoot, 5);
    }
    // Writes the checkbox state back into viewModel.isAgreementCheckedLiveData
    private androidx.databinding.InverseBindingListener checkBoxContractandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // If there is no view model or no LiveData, the user's change is dropped rather than
            // stored.
            boolean checked = checkBoxContract.isChecked();
            com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel.SolRtaContractViewModel viewModel = mSolRtaContractViewModel;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAgreementCheckedLiveData = null;

            boolean viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {

                viewModelIsAgreementCheckedLiveData = viewModel.isAgreementCheckedLiveData();

                if (viewModelIsAgreementCheckedLiveData != null) {
                    viewModelIsAgreementCheckedLiveData.setValue(((boolean) checked));
                }
            }
        }
    };
    /**
     * Bit meanings: 0x1 means the contract text changed, 0x2 the agreement value changed, 0x4 the
     * view model was replaced, and 0x8 a full invalidate. invalidateAll in the constructor
     * replaces the all-ones start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentSolRtaContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSolRtaContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.ralvetro.core.customview.TNestedRecyclerView) bindings[4]
            );
        this.checkBoxContract.setTag(null);
        this.constraintLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. Both read masks in executeBindings include 0x8, so
                // a full invalidate rereads both values and also installs the check box listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false, telling the caller the
        // variable was not set here.
        if (86 == variableId) {
            setSolRtaContractViewModel((com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel.SolRtaContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSolRtaContractViewModel(@Nullable com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel.SolRtaContractViewModel SolRtaContractViewModel) {
        this.mSolRtaContractViewModel = SolRtaContractViewModel;
        synchronized(this) {
            // Marks the view model as replaced. 0x4 is part of both read masks, so the next rebind
            // rereads the text and the checked state from the new model.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners using the same id that setVariable accepts.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These slot numbers match the ones passed to updateLiveDataRegistration in
                // executeBindings: 0 for the contract text, 1 for the agreement flag.
                return onChangeSolRtaContractViewModelSolRtaContractText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSolRtaContractViewModelIsAgreementCheckedLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSolRtaContractViewModelSolRtaContractText(androidx.lifecycle.MutableLiveData<java.lang.String> SolRtaContractViewModelSolRtaContractText, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Only then is the bit set and true
        // returned, so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSolRtaContractViewModelIsAgreementCheckedLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SolRtaContractViewModelIsAgreementCheckedLiveData, int fieldId) {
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
            // Copies and clears the flags under the lock. Changes made during this pass then set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSolRtaContractTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAgreementCheckedLiveData = null;
        boolean agreementChecked = false;
        com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel.SolRtaContractViewModel viewModel = mSolRtaContractViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSolRtaContractText = null;
        java.lang.Boolean viewModelIsAgreementCheckedLiveDataGetValue = null;

        // 0xf covers all four bits; when none is set, nothing below is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the text, view-model and invalidate bits. Example: a text change alone
            // gives flags 0x1. That passes this test (0x1 & 0xd is nonzero) but fails the
            // agreement test (0x1 & 0xe is 0), so only the text is reread and applied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.solRtaContractText
                        viewModelSolRtaContractText = viewModel.getSolRtaContractText();
                    }
                    // Passing a null LiveData here still drops the observer left in this slot by
                    // an earlier view model.
                    updateLiveDataRegistration(0, viewModelSolRtaContractText);


                    if (viewModelSolRtaContractText != null) {
                        // read viewModel.solRtaContractText.getValue()
                        viewModelSolRtaContractTextGetValue = viewModelSolRtaContractText.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAgreementCheckedLiveData
                        viewModelIsAgreementCheckedLiveData = viewModel.isAgreementCheckedLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelIsAgreementCheckedLiveData);


                    if (viewModelIsAgreementCheckedLiveData != null) {
                        // read viewModel.isAgreementCheckedLiveData.getValue()
                        viewModelIsAgreementCheckedLiveDataGetValue = viewModelIsAgreementCheckedLiveData.getValue();
                    }

                    // A null model, a null LiveData or a null value all end up as false here.
                    agreementChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreementCheckedLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter does nothing when the box already shows this state. So when the inverse
            // listener writes a value back and it returns here, it changes nothing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxContract, agreementChecked);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.ralvetro.android.onlineislem.util.databinding.BindingSetter.setHtmlText(this.checkBoxContract, viewModelSolRtaContractTextGetValue);
        }
        // Runs only on a full invalidate, so the listener is installed once after construction,
        // not on every rebind. The null argument means no other change listener is passed along.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxContract, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxContractandroidCheckedAttrChanged);
        }
    }
}
