/*
 * Concrete empty-order binding: mapBindings places the root at slot 0 and four ids at slots 1 to
 * 4, and the private constructor casts those slots into the parent fields. No included layouts and
 * no observed fields exist, so rebinding only moves mDirtyFlags between one set bit and zero.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutRecurringPaymentEmptyOrderBindingImpl extends LayoutRecurringPaymentEmptyOrderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewEmpty, 1);
        sViewsWithIds.put(R.id.textViewEmptyTitle, 2);
        sViewsWithIds.put(R.id.textViewEmptyDescription, 3);
        sViewsWithIds.put(R.id.buttonCreateRecurringPayment, 4);
    }

    /**
     * Starts at -1 and becomes 0x1 when the constructor calls invalidateAll; executeBindings sets
     * it to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutRecurringPaymentEmptyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A five-slot array: root at 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutRecurringPaymentEmptyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange never has anything to handle. Slots go to
        // button 4, root 0, image 1, description 3 and title 2.
        super(bindingComponent, root, 0
                , (com.ralvetro.core.customview.TButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (com.ralvetro.core.customview.TTextView) bindings[3]
                , (com.ralvetro.core.customview.TTextView) bindings[2]
        );
        // The root doubles as constraintRoot, so its mapping tag is cleared through that field.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one bit and asks for a rebind, which ends in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views here, so the rebind only clears the dirty state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
