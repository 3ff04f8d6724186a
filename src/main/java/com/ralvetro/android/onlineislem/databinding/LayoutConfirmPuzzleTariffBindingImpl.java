/*
 * Concrete binding for the puzzle tariff confirmation layout. It maps seven view slots, wraps the
 * included header in LayoutTopupHeaderWithBackBinding.bind, and passes the views to the base
 * constructor. With no data variables, its dirty-flag cycle tracks only the invalidate bit 0x1,
 * and executeBindings merely clears that bit.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class LayoutConfirmPuzzleTariffBindingImpl extends LayoutConfirmPuzzleTariffBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the root of the included header. Slot 0, the ConstraintLayout root, is not
        // listed and is found by tag.
        sViewsWithIds.put(R.id.layoutHeader, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.recyclerViewPackageCard, 3);
        sViewsWithIds.put(R.id.composeViewSummary, 4);
        sViewsWithIds.put(R.id.textViewEdit, 5);
        sViewsWithIds.put(R.id.stickyConfirmBox, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintLayoutRoot;

    public LayoutConfirmPuzzleTariffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutConfirmPuzzleTariffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.compose.ui.platform.ComposeView) bindings[4]
                , (com.ralvetro.android.onlineislem.databinding.LayoutTopupHeaderWithBackBinding) (bindings[1] != null ? LayoutTopupHeaderWithBackBinding.bind((android.view.View) bindings[1]) : null)
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.ralvetro.android.onlineislem.customview.TStickyConfirmBox) bindings[6]
                , (com.ralvetro.core.customview.TTextView) bindings[5]
        );
        // The root is kept only in this subclass and has its binding tag cleared.
        this.constraintLayoutRoot = (ConstraintLayout) bindings[0];
        this.constraintLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings clears the invalidate bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole effect: no view is updated, and afterwards
        // hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
