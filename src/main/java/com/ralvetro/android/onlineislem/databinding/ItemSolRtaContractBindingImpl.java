/*
 * Concrete binding for item_sol_rta_contract that shows a SolRtaAgreement. The agreement's name
 * goes to contractTitle as plain text, and its content goes to textViewContract through
 * BindingSetter.setHtmlText. Setting the variable raises flag 0 and requests a rebind, while
 * invalidateAll raises flag 1. executeBindings takes and clears the flags under the lock, then
 * rewrites both views when either flag is set. There are no ids to map and no observable fields.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSolRtaContractBindingImpl extends ItemSolRtaContractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSolRtaContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the two text views at 1 and 2; with no id or include
        // tables, the views are located by their tags, which the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSolRtaContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        this.contractTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewContract.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 84 is the only id this binding accepts, and it is also the id that notifyPropertyChanged
        // reports. Any other id returns false and leaves the variable unchanged.
        if (84 == variableId) {
            setSolRtaAgreement((com.ralvetro.data.model.response.SolRtaAgreement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSolRtaAgreement(@Nullable com.ralvetro.data.model.response.SolRtaAgreement SolRtaAgreement) {
        this.mSolRtaAgreement = SolRtaAgreement;
        synchronized(this) {
            // Flag 0 alone is enough for a full rebind, because executeBindings tests both flags
            // together with the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a set that arrives during binding raises a
            // fresh flag and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String solRtaAgreementName = null;
        String solRtaAgreementContent = null;
        com.ralvetro.data.model.response.SolRtaAgreement solRtaAgreement = mSolRtaAgreement;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null agreement both strings stay null, and both views are handed null on
                // this pass instead of keeping the previous agreement's text.
                if (solRtaAgreement != null) {
                    // read solRtaAgreement.name
                    solRtaAgreementName = solRtaAgreement.getName();
                    // read solRtaAgreement.content
                    solRtaAgreementContent = solRtaAgreement.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractTitle, solRtaAgreementName);
            com.ralvetro.android.onlineislem.util.databinding.BindingSetter.setHtmlText(this.textViewContract, solRtaAgreementContent);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered, so changes inside the agreement
        // object never mark this binding dirty.
        return false;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): solRtaAgreement
        flag 1 (0x2L): null
    flag mapping end*/
}
