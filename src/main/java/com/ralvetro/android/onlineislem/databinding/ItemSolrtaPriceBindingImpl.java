/*
 * Concrete binding for item_solrta_price that formats one SolRtaCampaignPriceDTO into three texts.
 * The range line is built from startRange, endRange and timeUnit, the amount is shown as it is,
 * and the unit line is built from priceUnit and timeUnit. The setter stores the DTO, raises flag 0
 * and schedules a rebind; invalidateAll raises flag 1. executeBindings takes and clears the flags
 * under the lock and recomputes every string when either flag is set. No field is observed, so
 * changes inside the DTO show up only after the setter or invalidateAll runs again.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSolrtaPriceBindingImpl extends ItemSolrtaPriceBinding  {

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

    public ItemSolrtaPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three text views at 1 to 3, which the private
        // constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSolrtaPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewMonth.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewPriceUnit.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first pass runs even if no DTO has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with just flag 1; executeBindings treats it the same
                // as a new DTO because it tests the mask 0x3.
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
        // 85 is the only id accepted, and it is the same id that notifyPropertyChanged reports;
        // any other id returns false and changes nothing.
        if (85 == variableId) {
            setSolRtaCampaignPriceDTO((com.ralvetro.data.model.response.SolRtaCampaignPriceDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSolRtaCampaignPriceDTO(@Nullable com.ralvetro.data.model.response.SolRtaCampaignPriceDTO SolRtaCampaignPriceDTO) {
        this.mSolRtaCampaignPriceDTO = SolRtaCampaignPriceDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter call made during binding is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer solRtaCampaignPriceDTOStartRange = null;
        java.lang.String textViewPricePriceUnitStartRange = null;
        java.lang.String solRtaCampaignPriceDTOPriceUnit = null;
        java.lang.String textViewMonthAmountTextViewPriceUnitTextViewPriceEndRangeStartRange = null;
        java.lang.Integer solRtaCampaignPriceDTOEndRange = null;
        java.lang.String solRtaCampaignPriceDTOAmount = null;
        java.lang.String solRtaCampaignPriceDTOTimeUnit = null;
        java.lang.String textViewMonthAmountTextViewPriceUnitTextViewPriceEndRangeStartRangeTextViewMonthTimeUnit = null;
        java.lang.String textViewPricePriceUnitEndRange = null;
        java.lang.String textViewPricePriceUnitEndRangeTimeUnit = null;
        int solRtaCampaignPriceDTOStartRangeInt = 0;
        int solRtaCampaignPriceDTOEndRangeInt = 0;
        String solRtaCampaignPriceDTOEndRangeTextViewMonthAmountTextViewPriceUnitTextViewPrice = null;
        java.lang.String solRtaCampaignPriceDTOEndRangeSpace = null;
        com.ralvetro.data.model.response.SolRtaCampaignPriceDTO solRtaCampaignPriceDTO = mSolRtaCampaignPriceDTO;

        // Example: startRange 1, endRange 12, timeUnit "month", priceUnit "EUR" and amount "99"
        // give textViewMonth "1 - 12 month", textViewPrice "99" and textViewPriceUnit "EUR/month".
        // Every string is rebuilt from scratch on each pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the DTO is null, all five reads are skipped, but the strings are still
                // built. safeUnbox turns each null range into 0, and concatenation writes a null
                // unit as the text null. The result is "0 - 0 null", a null price and "null/null".
                if (solRtaCampaignPriceDTO != null) {
                    // read solRtaCampaignPriceDTO.startRange
                    solRtaCampaignPriceDTOStartRange = solRtaCampaignPriceDTO.getStartRange();
                    // read solRtaCampaignPriceDTO.priceUnit
                    solRtaCampaignPriceDTOPriceUnit = solRtaCampaignPriceDTO.getPriceUnit();
                    // read solRtaCampaignPriceDTO.endRange
                    solRtaCampaignPriceDTOEndRange = solRtaCampaignPriceDTO.getEndRange();
                    // read solRtaCampaignPriceDTO.amount
                    solRtaCampaignPriceDTOAmount = solRtaCampaignPriceDTO.getAmount();
                    // read solRtaCampaignPriceDTO.timeUnit
                    solRtaCampaignPriceDTOTimeUnit = solRtaCampaignPriceDTO.getTimeUnit();
                }


                // read ViewDataBinding.safeUnbox(solRtaCampaignPriceDTO.startRange)
                solRtaCampaignPriceDTOStartRangeInt = ViewDataBinding.safeUnbox(solRtaCampaignPriceDTOStartRange);
                // read solRtaCampaignPriceDTO.priceUnit + "/"
                textViewPricePriceUnitStartRange = (solRtaCampaignPriceDTOPriceUnit) + ("/");
                // read ViewDataBinding.safeUnbox(solRtaCampaignPriceDTO.endRange)
                solRtaCampaignPriceDTOEndRangeInt = ViewDataBinding.safeUnbox(solRtaCampaignPriceDTOEndRange);

                // read String.valueOf(ViewDataBinding.safeUnbox(solRtaCampaignPriceDTO.startRange)) + " - "
                textViewMonthAmountTextViewPriceUnitTextViewPriceEndRangeStartRange = (java.lang.Integer.toString(solRtaCampaignPriceDTOStartRangeInt)) + (" - ");
                // read (solRtaCampaignPriceDTO.priceUnit + "/") + (solRtaCampaignPriceDTO.timeUnit)
                textViewPricePriceUnitEndRangeTimeUnit = (textViewPricePriceUnitStartRange) + (solRtaCampaignPriceDTOTimeUnit);
                // read String.valueOf(ViewDataBinding.safeUnbox(solRtaCampaignPriceDTO.endRange))
                textViewPricePriceUnitEndRange = (java.lang.Integer.toString(solRtaCampaignPriceDTOEndRangeInt));

                // read (String.valueOf(ViewDataBinding.safeUnbox(solRtaCampaignPriceDTO.startRange)) + " - ") + (String.valueOf(ViewDataBinding.safeUnbox(solRtaCampaignPriceDTO.endRange)))
                solRtaCampaignPriceDTOEndRangeTextViewMonthAmountTextViewPriceUnitTextViewPrice = (textViewMonthAmountTextViewPriceUnitTextViewPriceEndRangeStartRange) + (textViewPricePriceUnitEndRange);
                // read (startRange + " - " + endRange) + " "
                solRtaCampaignPriceDTOEndRangeSpace = (solRtaCampaignPriceDTOEndRangeTextViewMonthAmountTextViewPriceUnitTextViewPrice) + (" ");
                // read (startRange + " - " + endRange + " ") + (solRtaCampaignPriceDTO.timeUnit)
                textViewMonthAmountTextViewPriceUnitTextViewPriceEndRangeStartRangeTextViewMonthTimeUnit = (solRtaCampaignPriceDTOEndRangeSpace) + (solRtaCampaignPriceDTOTimeUnit);
        }
        // Writes all three texts together on the same flag test; the amount goes to textViewPrice
        // unchanged, without any unit attached.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMonth, textViewMonthAmountTextViewPriceUnitTextViewPriceEndRangeStartRangeTextViewMonthTimeUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, solRtaCampaignPriceDTOAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceUnit, textViewPricePriceUnitEndRangeTimeUnit);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, so property changes inside the DTO
        // never mark this binding dirty by themselves.
        return false;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): solRtaCampaignPriceDTO
        flag 1 (0x2L): null
    flag mapping end*/
}
