/*
 * Concrete empty-result binding: mapBindings sets the root at slot 0 and five ids at slots 1 to 5,
 * and the private constructor hands them to the parent fields. With no includes and no observed
 * fields, rebinding only sets mDirtyFlags to one bit and back to zero.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutSearchEmptyResultBindingImpl extends LayoutSearchEmptyResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null because no other layouts are included.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The separator takes slot 1, ahead of the image, title, description and button.
        sViewsWithIds.put(R.id.viewSeperator, 1);
        sViewsWithIds.put(R.id.imageViewEmpty, 2);
        sViewsWithIds.put(R.id.textViewEmptyTitle, 3);
        sViewsWithIds.put(R.id.textViewEmptyDescription, 4);
        sViewsWithIds.put(R.id.buttonClearFilters, 5);
    }

    /**
     * Starts at -1 and is reset to 0x1 by the constructor's invalidateAll; executeBindings sets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutSearchEmptyResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A six-slot array: the root plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutSearchEmptyResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to track. The slot-to-parameter order is
        // 5, 0, 2, 4, 3, 1.
        super(bindingComponent, root, 0
                , (com.ralvetro.core.customview.TButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (com.ralvetro.core.customview.TTextView) bindings[4]
                , (com.ralvetro.core.customview.TTextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        // The root is constraintRoot, so clearing its tag goes through that field.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets a single bit and requests a rebind.
        synchronized (this) {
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
        // Reports success for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values are bound, so executing bindings only clears the dirty state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
