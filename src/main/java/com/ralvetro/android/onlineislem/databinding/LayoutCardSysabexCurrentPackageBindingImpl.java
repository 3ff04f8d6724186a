/*
 * Fills the current package card from a CurrentPackageCardDTO: the title, the package description,
 * the renewal text, and a usage line built from data usage, data limit and unit value. The static
 * id table and the private constructor put the views into typed fields. mDirtyFlags is guarded by
 * the instance lock: the setter and invalidateAll raise it, and executeBindings clears it, reads
 * the DTO and writes all four texts whenever a bit in 0x3 is set. setVariable routes the generic
 * variable id to the typed setter.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class LayoutCardSysabexCurrentPackageBindingImpl extends LayoutCardSysabexCurrentPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the inner constraint layout is found by id, at slot 5. Slots 0 to 4 are the tagged
        // views cast in the constructor.
        sViewsWithIds.put(R.id.constraintLayoutAll, 5);
    }
    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets the value to 0x2. The
     * DTO setter raises 0x1.
     */
    private long mDirtyFlags = -1L;

    public LayoutCardSysabexCurrentPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5, which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutCardSysabexCurrentPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        // Clears the binding tags on the tagged views. The inner layout at slot 5 is not in this
        // list, and setRootTag records this binding on the root.
        this.cardView.setTag(null);
        this.textViewEndDate.setTag(null);
        this.textViewPackageName.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewUnit.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which runs before any DTO is set.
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
        // 14 is the only variable id handled here. Other ids return false and leave the state
        // unchanged. A value of another type passed with id 14 throws ClassCastException.
        if (14 == variableId) {
            setCurrentPackageCardDTO((com.ralvetro.data.model.card.CurrentPackageCardDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPackageCardDTO(@Nullable com.ralvetro.data.model.card.CurrentPackageCardDTO CurrentPackageCardDTO) {
        // The field is set before the dirty bit, so the pass that requestRebind starts reads the
        // new DTO. notifyPropertyChanged(14) informs observers of this binding.
        this.mCurrentPackageCardDTO = CurrentPackageCardDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty, because no observable fields are tracked.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter call made during this pass raises
        // its bit again and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.card.CurrentPackageCardDTO currentPackageCardDTO = mCurrentPackageCardDTO;
        java.lang.String currentPackageCardDTOPackageDetailsUnitValue = null;
        java.lang.String currentPackageCardDTOPackageDetailsDataLimit = null;
        java.lang.String currentPackageCardDTOTitle = null;
        com.ralvetro.data.model.card.PackageDetails currentPackageCardDTOPackageDetails = null;
        java.lang.String currentPackageCardDTOPackageDetailsRenewal = null;
        java.lang.String currentPackageCardDTOPackageDetailsDataUsage = null;
        java.lang.String currentPackageCardDTOPackageDetailsDescription = null;
        java.lang.String currentPackageCardDTOPackageDetailsDataUsageSlashDataLimitBlankUnitValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null DTO leaves the title null, and the package details stay null, so the next
                // block is skipped.
                if (currentPackageCardDTO != null) {
                    // read currentPackageCardDTO.title
                    currentPackageCardDTOTitle = currentPackageCardDTO.getTitle();
                    // read currentPackageCardDTO.packageDetails
                    currentPackageCardDTOPackageDetails = currentPackageCardDTO.getPackageDetails();
                }


                // Null package details leave the usage, limit, unit, renewal and description all
                // null.
                if (currentPackageCardDTOPackageDetails != null) {
                    // read currentPackageCardDTO.packageDetails.unitValue
                    currentPackageCardDTOPackageDetailsUnitValue = currentPackageCardDTOPackageDetails.getUnitValue();
                    // read currentPackageCardDTO.packageDetails.description
                    currentPackageCardDTOPackageDetailsDescription = currentPackageCardDTOPackageDetails.getDescription();
                    // read currentPackageCardDTO.packageDetails.dataLimit
                    currentPackageCardDTOPackageDetailsDataLimit = currentPackageCardDTOPackageDetails.getDataLimit();
                    // read currentPackageCardDTO.packageDetails.renewal
                    currentPackageCardDTOPackageDetailsRenewal = currentPackageCardDTOPackageDetails.getRenewal();
                    // read currentPackageCardDTO.packageDetails.dataUsage
                    currentPackageCardDTOPackageDetailsDataUsage = currentPackageCardDTOPackageDetails.getDataUsage();
                }

                // builds "usage/limit unit"
                java.lang.String currentPackageCardDTOPackageDetailsDataUsageSlash = null;
                java.lang.String currentPackageCardDTOPackageDetailsDataUsageSlashDataLimit = null;
                java.lang.String currentPackageCardDTOPackageDetailsDataUsageSlashDataLimitBlank = null;

                // String concatenation turns each null part into the text "null", so with no
                // package details the unit line reads "null/null null". With usage "3", limit "10"
                // and unit "GB" it reads "3/10 GB".
                currentPackageCardDTOPackageDetailsDataUsageSlash = (currentPackageCardDTOPackageDetailsDataUsage) + ("/");
                currentPackageCardDTOPackageDetailsDataUsageSlashDataLimit = (currentPackageCardDTOPackageDetailsDataUsageSlash) + (currentPackageCardDTOPackageDetailsDataLimit);
                currentPackageCardDTOPackageDetailsDataUsageSlashDataLimitBlank = (currentPackageCardDTOPackageDetailsDataUsageSlashDataLimit) + (" ");
                currentPackageCardDTOPackageDetailsDataUsageSlashDataLimitBlankUnitValue = (currentPackageCardDTOPackageDetailsDataUsageSlashDataLimitBlank) + (currentPackageCardDTOPackageDetailsUnitValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The renewal text goes to the end-date view and the package description to the
            // package-name view. Only the unit view receives the composed string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEndDate, currentPackageCardDTOPackageDetailsRenewal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPackageName, currentPackageCardDTOPackageDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, currentPackageCardDTOTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUnit, currentPackageCardDTOPackageDetailsDataUsageSlashDataLimitBlankUnitValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): currentPackageCardDTO
        flag 1 (0x2L): null
    flag mapping end*/
}
