/*
 * Shows a campaign price and a button label in four text views. Each setter stores its value, sets
 * its own bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings then
 * snapshots and clears the bits and rewrites only the views whose inputs changed. invalidateAll
 * sets a third bit that both view groups test, so a full refresh rewrites all four texts. No
 * fields are observed, so new data arrives only through the setters or setVariable.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutPriceBindingImpl extends LayoutPriceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array before the private constructor casts the slots. Slot
        // 0 is the root and slots 1 to 4 are the views found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number: slot 4 is the button, slot 1 the plain text view, and slots 2
        // and 3 the styled text views.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        // This clears the tags that mapBindings used to find the views. setRootTag then links this
        // binding to the root.
        this.buttonJoinCampaign.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewMonth.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewPriceUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the all-ones start value rather than ORing into it.
                // Bit 0x4 falls inside both masks, 0x5 and 0x6, so both view groups refresh.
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
        // An id that matches neither branch returns false, which tells the caller the variable is
        // not part of this layout.
        if (85 == variableId) {
            setSolRtaCampaignPriceDTO((com.ralvetro.data.model.response.SolRtaCampaignPriceDTO) variable);
        }
        else if (2 == variableId) {
            setApproveButtonText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSolRtaCampaignPriceDTO(@Nullable com.ralvetro.data.model.response.SolRtaCampaignPriceDTO SolRtaCampaignPriceDTO) {
        // The reference is stored before bit 0x1 is set, so a rebind that sees the bit also reads
        // the new object.
        this.mSolRtaCampaignPriceDTO = SolRtaCampaignPriceDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setApproveButtonText(@Nullable String ApproveButtonText) {
        this.mApproveButtonText = ApproveButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setter that runs later
            // in this pass sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.response.SolRtaCampaignPriceDTO solRtaCampaignPriceDTO = mSolRtaCampaignPriceDTO;
        java.lang.String approveButtonText = mApproveButtonText;
        java.lang.Integer solRtaCampaignPriceDTOStartRange = null;
        java.lang.Integer solRtaCampaignPriceDTOEndRange = null;
        java.lang.String solRtaCampaignPriceDTOPriceUnit = null;
        java.lang.String solRtaCampaignPriceDTOTimeUnit = null;
        java.lang.String solRtaCampaignPriceDTOAmount = null;
        java.lang.String solRtaCampaignPriceDTOPriceUnitSlashTimeUnit = null;
        java.lang.String solRtaCampaignPriceDTORangeTimeUnit = null;

        // Mask 0x5 combines the object bit and the invalidate bit. When the object is null, every
        // getter is skipped and the locals stay null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (solRtaCampaignPriceDTO != null) {
                solRtaCampaignPriceDTOStartRange = solRtaCampaignPriceDTO.getStartRange();
                solRtaCampaignPriceDTOPriceUnit = solRtaCampaignPriceDTO.getPriceUnit();
                solRtaCampaignPriceDTOEndRange = solRtaCampaignPriceDTO.getEndRange();
                solRtaCampaignPriceDTOAmount = solRtaCampaignPriceDTO.getAmount();
                solRtaCampaignPriceDTOTimeUnit = solRtaCampaignPriceDTO.getTimeUnit();
            }
            // a missing range bound is shown as 0
            int startRange = safeUnbox(solRtaCampaignPriceDTOStartRange);
            int endRange = safeUnbox(solRtaCampaignPriceDTOEndRange);
            // Java concatenation writes a null part as "null". A price unit of "EUR" with a time
            // unit of "month" gives "EUR/month", but a null time unit gives "EUR/null".
            solRtaCampaignPriceDTOPriceUnitSlashTimeUnit = solRtaCampaignPriceDTOPriceUnit + "/" + solRtaCampaignPriceDTOTimeUnit;
            // A start of 1, an end of 12 and a time unit of "month" give "1 - 12 month". A null
            // object gives "0 - 0 null".
            solRtaCampaignPriceDTORangeTimeUnit = java.lang.Integer.toString(startRange) + " - " + java.lang.Integer.toString(endRange) + " " + solRtaCampaignPriceDTOTimeUnit;
        }
        // Mask 0x6 combines the label bit and the invalidate bit, so a change to the price alone
        // leaves the button text as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonJoinCampaign, approveButtonText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMonth, solRtaCampaignPriceDTORangeTimeUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, solRtaCampaignPriceDTOAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceUnit, solRtaCampaignPriceDTOPriceUnitSlashTimeUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): solRtaCampaignPriceDTO
        flag 1 (0x2L): approveButtonText
        flag 2 (0x4L): null
    flag mapping end*/
}
