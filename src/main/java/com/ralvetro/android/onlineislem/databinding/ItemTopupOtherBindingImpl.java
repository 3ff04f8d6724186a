/*
 * Copies price, price unit and title from a TopUpProductDto into the three text views of an
 * item_topup_other row. setTopUpProductDto and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and writes the views when bit
 * 0x1 or 0x2 is set. A null product writes null text to all three views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

@SuppressWarnings("unchecked")
public class ItemTopupOtherBindingImpl extends ItemTopupOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // relativeLayoutEnd carries no binding expression, so it is found by id and placed in slot
        // 4.
        sViewsWithIds.put(R.id.relativeLayoutEnd, 4);
    }

    public ItemTopupOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: slots 0 to 3 hold the card root and the three tagged text
        // views, and slot 4 holds the layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTopupOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is the title, slot 2 the price and slot
        // 3 the price unit.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.cardViewRoot.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewPriceUnit.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Ends with a full-refresh request, so the first pass writes all three text views even if
        // no product is ever set.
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
        // Variable id 98 is the only one accepted; any other id returns false without changing
        // anything.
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
        // The field is set before the dirty bit, so the pass this call schedules reads the new
        // product.
        this.mTopUpProductDto = TopUpProductDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a product set during this pass raises the bit again
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String topUpProductDtoPrice = null;
        java.lang.String topUpProductDtoTitle = null;
        com.ralvetro.data.model.topup.TopUpProductDto topUpProductDto = mTopUpProductDto;
        java.lang.String topUpProductDtoPriceUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (topUpProductDto != null) {
                    // read topUpProductDto.price
                    topUpProductDtoPrice = topUpProductDto.getPrice();
                    // read topUpProductDto.title
                    topUpProductDtoTitle = topUpProductDto.getTitle();
                    // read topUpProductDto.priceUnit
                    topUpProductDtoPriceUnit = topUpProductDto.getPriceUnit();
                }
        }
        // Text is written only when the product changed or a full refresh was requested; otherwise
        // the views keep what they show.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, topUpProductDtoPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceUnit, topUpProductDtoPriceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, topUpProductDtoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
