/*
 * Implements the top-up package card binding by placing the inflated views into slots and copying
 * the product's title, price, price unit and description into four text views. Setting a product
 * or invalidating sets dirty bits and asks for a rebind. executeBindings later snapshots and
 * clears those bits, reads the product once and writes all four texts. mDirtyFlags is the only
 * state that the setter, invalidateAll, hasPendingBindings and executeBindings share, and each of
 * them touches it only inside synchronized(this).
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTopupPackageNewBindingImpl extends ItemTopupPackageNewBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 12 of the bindings array; slots 0 to 4 hold the root and the
        // four text views with binding expressions, which are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.cardViewBadge, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewBadgeTitle, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.cardViewRoot, 7);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.constraintLayoutAll, 8);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutTopColor, 9);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.constraintLayoutTop, 10);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.viewSeperator, 11);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.constraintLayoutBottom, 12);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is kept here because the base class has no field
     * for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTopupPackageNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each indexed view from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTopupPackageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false. Each
        // slot is cast to the type of its base field, so moving a view to another index or type
        // shows up here as a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views are mapped, and setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewPriceUnit.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass write the texts even if no product is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending product bit is replaced by the full-rebind
                // bit 0x2; executeBindings treats both alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 98 is the only variable id this binding accepts; any other id returns false, so the
        // caller learns the variable does not belong here. The cast throws if the object is not a
        // TopUpProductDto.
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
            // Bit 0x1 marks the product as changed and is set under the lock, so a concurrent
            // executeBindings either takes it in this pass or leaves it for the next one.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 98 that setVariable matches.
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
        // Copies and clears the bits in one locked step, so a setter call during this pass sets
        // bits for a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String topUpProductDtoTitle = null;
        java.lang.String topUpProductDtoPriceUnit = null;
        java.lang.String topUpProductDtoPrice = null;
        java.lang.String topUpProductDtoDescription = null;
        com.ralvetro.data.model.topup.TopUpProductDto topUpProductDto = mTopUpProductDto;

        // Example: after invalidateAll the bits are 0x2, and after only setTopUpProductDto they
        // are 0x1; the 0x3 mask covers both, so either case reads the product.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product all four strings stay null, so the four text views are
                // cleared.
                if (topUpProductDto != null) {
                    // read topUpProductDto.title
                    topUpProductDtoTitle = topUpProductDto.getTitle();
                    // read topUpProductDto.priceUnit
                    topUpProductDtoPriceUnit = topUpProductDto.getPriceUnit();
                    // read topUpProductDto.price
                    topUpProductDtoPrice = topUpProductDto.getPrice();
                    // read topUpProductDto.description
                    topUpProductDtoDescription = topUpProductDto.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The texts are written only when a bit is set, so a rebind with no change leaves the
            // views as they are.
            TextViewBindingAdapter.setText(this.textViewDescription, topUpProductDtoDescription);
            TextViewBindingAdapter.setText(this.textViewPrice, topUpProductDtoPrice);
            TextViewBindingAdapter.setText(this.textViewPriceUnit, topUpProductDtoPriceUnit);
            TextViewBindingAdapter.setText(this.textViewTitle, topUpProductDtoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topUpProductDto
        flag 1 (0x2L): null
    flag mapping end*/
}
