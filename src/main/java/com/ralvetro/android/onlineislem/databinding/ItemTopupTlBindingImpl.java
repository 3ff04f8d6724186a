/*
 * Implements the TL top-up card binding. It shows the product's price and price unit and shows or
 * hides the pay-debt label and the gradient together based on emergencyPackageDebt. It also fills
 * the label text from a CMS key through the top-up page manager. The product setter and
 * invalidateAll share mDirtyFlags under synchronized(this), and executeBindings snapshots and
 * clears those flags. Product values are written on bit 0x1 or 0x2, but the CMS text is written
 * only on 0x2, which only invalidateAll sets.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvetro.android.onlineislem.util.databinding.BindingSetter;
import com.sysabex.local.cms.model.PageManager;

public class ItemTopupTlBindingImpl extends ItemTopupTlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only relativeLayoutEnd is found by id, in slot 5; slots 0 to 4 hold the card root, the
        // gradient, the pay-debt label, the price and the price unit, which carry bindings.
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.relativeLayoutEnd, 5);
    }

    public ItemTopupTlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, for slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTopupTlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the layout root, so cardViewRoot is also the binding's root view.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.SquareMaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Binding tags are cleared once the views are mapped, and setRootTag links the root to
        // this binding.
        this.cardViewRoot.setTag(null);
        this.textViewPayDebt.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewPriceUnit.setTag(null);
        this.viewGradient.setTag(null);
        setRootTag(root);
        // Makes the first pass run with bit 0x2, which also writes the CMS text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing it, so a pending product bit is absorbed into a
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the only variable id accepted; any other id returns false. The cast throws if the
        // object is not a TopUpProductDto.
        if (98 == variableId) {
            setTopUpProductDto((com.ralvetro.data.model.topup.TopUpProductDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopUpProductDto(@Nullable com.ralvetro.data.model.topup.TopUpProductDto TopUpProductDto) {
        this.mTopUpProductDto = TopUpProductDto;
        synchronized(this) {
            // Sets only bit 0x1, so replacing the product rewrites the prices and visibilities but
            // not the CMS text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step, so a setter call during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int topUpProductDtoEmergencyPackageDebtViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTopUpProductDtoEmergencyPackageDebt = false;
        java.lang.String topUpProductDtoPrice = null;
        java.lang.String topUpProductDtoPriceUnit = null;
        com.ralvetro.data.model.topup.TopUpProductDto topUpProductDto = mTopUpProductDto;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null product leaves the flag false and the strings null, so the prices are
                // cleared and both the label and the gradient become GONE.
                if (topUpProductDto != null) {
                    // read topUpProductDto.emergencyPackageDebt
                    androidxDatabindingViewDataBindingSafeUnboxTopUpProductDtoEmergencyPackageDebt = topUpProductDto.isEmergencyPackageDebt();
                    // read topUpProductDto.price
                    topUpProductDtoPrice = topUpProductDto.getPrice();
                    // read topUpProductDto.priceUnit
                    topUpProductDtoPriceUnit = topUpProductDto.getPriceUnit();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTopUpProductDtoEmergencyPackageDebt) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read topUpProductDto.emergencyPackageDebt ? View.VISIBLE : View.GONE
                topUpProductDtoEmergencyPackageDebtViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxTopUpProductDtoEmergencyPackageDebt) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: with emergencyPackageDebt true, textViewPayDebt and viewGradient both get
        // VISIBLE; when it is false, both get GONE, so the two always show or hide together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.textViewPayDebt.setVisibility(topUpProductDtoEmergencyPackageDebtViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.textViewPrice, topUpProductDtoPrice);
            TextViewBindingAdapter.setText(this.textViewPriceUnit, topUpProductDtoPriceUnit);
            this.viewGradient.setVisibility(topUpProductDtoEmergencyPackageDebtViewVISIBLEViewGONE);
        }
        // Only bit 0x2 reaches this branch: the constructor's invalidateAll makes the first pass
        // set the label from the key "topup.TL.ihtiyacAniPaketi.title", and later only another
        // invalidateAll sets it again.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingSetter.cmsText(this.textViewPayDebt, PageManager.TopUpPageManager, "topup.TL.ihtiyacAniPaketi.title");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topUpProductDto
        flag 1 (0x2L): null
    flag mapping end*/
}
