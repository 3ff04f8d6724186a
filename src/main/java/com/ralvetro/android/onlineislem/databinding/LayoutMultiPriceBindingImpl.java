/*
 * Binds the multi-price layout by writing the approve text into the join button.
 * setApproveButtonText stores the text, sets bit 0x1 and requests a rebind. executeBindings then
 * takes and clears the bits and rewrites the button text when bit 0x1 or the invalidate-all bit
 * 0x4 is set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutMultiPriceBindingImpl extends LayoutMultiPriceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list and divider have ids but no expressions, so they sit in slots 2 and 3, while
        // the button (slot 1) and the root (slot 0) are found by tag.
        sViewsWithIds.put(R.id.recyclerViewPrice, 2);
        sViewsWithIds.put(R.id.divider4, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMultiPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the button, the list and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMultiPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.buttonJoinCampaign.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass writes the button text even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (2 == variableId) {
            setApproveButtonText((java.lang.String) variable);
        }
        else if (85 == variableId) {
            setSolRtaCampaignPriceDTO((com.ralvetro.data.model.response.SolRtaCampaignPriceDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApproveButtonText(@Nullable java.lang.String ApproveButtonText) {
        this.mApproveButtonText = ApproveButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSolRtaCampaignPriceDTO(@Nullable com.ralvetro.data.model.response.SolRtaCampaignPriceDTO SolRtaCampaignPriceDTO) {
        this.mSolRtaCampaignPriceDTO = SolRtaCampaignPriceDTO;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter that races the pass leaves its
        // bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String approveButtonText = mApproveButtonText;

        // Mask 0x5 is 0x1 | 0x4, so either a changed text or invalidateAll rewrites the button; a
        // null text is bound as null.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonJoinCampaign, approveButtonText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag: 0x1 approveButtonText, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
