/*
 * Binds the no-data layout, which has no variables. The constructor maps four views and calls
 * invalidateAll, which sets the only dirty bit, 0x1. The next executeBindings then hands the
 * button and the text view to BindingSetter.cmsText. Each call uses the
 * NativeCorpLoyaltyPageManager page manager and a fixed key. Later passes repeat this only after
 * another invalidateAll.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutNoDataBindingImpl extends LayoutNoDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id, at slot 3. Slots 1 and 2 are tagged views, and slot 0 is
        // the root ConstraintLayout.
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewGroup, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutNoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.buttonNoData.setTag(null);
        // The root ConstraintLayout is kept in its own field because the base class has no field
        // for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // The layout declares no variables, so nothing is stored and every call returns true.
            return variableSet;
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
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so a pass triggered any other way skips these calls.
        if ((dirtyFlags & 0x1L) != 0) {

            com.ralvetro.android.onlineislem.util.databinding.BindingSetter.cmsText(this.buttonNoData, com.sysabex.local.cms.model.PageManager.NativeCorpLoyaltyPageManager, "corpcard.list.navigate.to.category");
            com.ralvetro.android.onlineislem.util.databinding.BindingSetter.cmsText(this.textViewNoData, com.sysabex.local.cms.model.PageManager.NativeCorpLoyaltyPageManager, "corpcard.list.benefit.not.found");
        }
    }
    /**
     * The initial all-ones value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
