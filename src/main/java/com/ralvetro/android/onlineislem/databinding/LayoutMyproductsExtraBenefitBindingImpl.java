/*
 * Binds a layout of a title, an amount, an amount unit and two buttons inside a container, and
 * exposes those views as fields without binding any data to them. The constructor maps the view
 * tree into a seven-slot array through the id table, passes six slots to the superclass fields and
 * keeps slot 0 as the root, then invalidates. Because there are no variables, executeBindings only
 * clears the dirty flags.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutMyproductsExtraBenefitBindingImpl extends LayoutMyproductsExtraBenefitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views are found by resource id, not by binding tag; each id is given the slot its view
        // takes in the bindings array, so slots 1 to 6 are filled here and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewExtraBenefitTitle, 1);
        sViewsWithIds.put(R.id.textViewExtraBenefitAmount, 2);
        sViewsWithIds.put(R.id.textViewExtraBenefitAmountUnit, 3);
        sViewsWithIds.put(R.id.layoutButtonExtraBenefit, 4);
        sViewsWithIds.put(R.id.buttonExtraBenefit, 5);
        sViewsWithIds.put(R.id.buttonExtraBenefitAppSelect, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMyproductsExtraBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root slot plus the six id entries, so the array holds indexes 0
        // through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutMyproductsExtraBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slots are passed as 5,
        // 6, 4, 2, 3, 1 rather than in ascending order.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[5]
            , (com.ralvetro.core.customview.TButton) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one flag bit is enough to mark the binding as needing a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this reports pending work until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values depend on data, so a binding pass has nothing to write and only
            // resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
