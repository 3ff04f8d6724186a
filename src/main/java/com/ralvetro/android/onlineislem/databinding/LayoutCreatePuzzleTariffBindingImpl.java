/*
 * Concrete binding for the puzzle tariff layout. A static map assigns array slots to three view
 * IDs, and mapBindings fills a four-slot array from it. The private constructor then hands each
 * slot to the parent as a typed view. The layout declares no variables or observed fields, so
 * rebinding only sets and clears one dirty flag.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class LayoutCreatePuzzleTariffBindingImpl extends LayoutCreatePuzzleTariffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, so the three IDs fill slots 1 to 3. These match the indexes
        // the private constructor reads: for example, R.id.recyclerView goes to slot 2 and is cast
        // to RecyclerView there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.stickyConfirmBox, 3);
    }

    public LayoutCreatePuzzleTariffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 is one root slot plus the three mapped IDs. Any change to the ID map needs a
        // matching change to this count and to the constructor's indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCreatePuzzleTariffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The header slot is wrapped by binding its view through
        // LayoutTopupHeaderWithBackBinding.bind. If the slot is empty, null is passed in its
        // place.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (bindings[1] != null) ? com.ralvetro.android.onlineislem.databinding.LayoutTopupHeaderWithBackBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ralvetro.android.onlineislem.customview.TStickyConfirmBox) bindings[3]
            );
        // Only the body view has its mapping tag cleared here. The other three views were located
        // through the ID map.
        this.constraintLayoutBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is set, then requestRebind schedules executeBindings, which clears
                // it again.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change notification is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
