/*
 * Implements the top-up binding around the included error layout. The static tables tell
 * mapBindings that the root at index 0 includes layout_topup_error at index 1. The constructor
 * hands that included binding to the base class and keeps the ConstraintLayout root in a private
 * field. mDirtyFlags tracks pending work: invalidateAll and change callbacks from the error
 * binding set bits, executeBindings clears them and runs the error binding's own bindings, and
 * hasPendingBindings reports true if either side has work. The flags are only touched while
 * holding the instance lock.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTopupBindingImpl extends ActivityTopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 for the root, index 1 for the included error layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_topup_error"},
            new int[] {1},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_topup_error});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 2 has to match the table, since bindings[1] is read from the array that
        // mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the error binding is the single observed field, with local
        // id 0.
        super(bindingComponent, root, 1
            , (com.ralvetro.android.onlineislem.databinding.LayoutTopupErrorBinding) bindings[1]
            );
        // Links the included binding as a child so that its rebinds go through this one.
        setContainedBinding(this.layoutTopupError);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any earlier bits are replaced by the full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // The included binding is refreshed too, before a rebind is scheduled for this one.
        layoutTopupError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTopupError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored, and every id returns true.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTopupError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTopupError((com.ralvetro.android.onlineislem.databinding.LayoutTopupErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTopupError(com.ralvetro.android.onlineislem.databinding.LayoutTopupErrorBinding ViewLayoutTopupError, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole included binding, marks flag 0x1. Any other
            // id returns false and triggers nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so bits set by a change during the child's run stay set for the next
            // pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTopupError);
    }
    /**
     * All bits are set at the start; the constructor's invalidateAll replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTopupError
        flag 1 (0x2L): null
    flag mapping end*/
}
