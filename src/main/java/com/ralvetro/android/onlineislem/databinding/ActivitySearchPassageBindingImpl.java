/*
 * Implements the passage search binding, whose only bound content is the included search header.
 * The static tables tell mapBindings that the root view at index 0 includes layout_search_header
 * at index 1, which gives a two-element array that the constructor unpacks. mDirtyFlags records
 * pending work: invalidateAll and header change callbacks set bits, executeBindings clears them
 * and runs the header's own bindings, and hasPendingBindings checks both this object and the
 * header. Reads and writes of the flags happen while holding the instance lock.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySearchPassageBindingImpl extends ActivitySearchPassageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 2 matches the two binding slots: the root and the included header.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_header"},
            new int[] {1},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_search_header});
        sViewsWithIds = null;
    }

    public ActivitySearchPassageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 here must match the slot count above. With a smaller count, mapBindings returns an
        // array too short for the bindings[1] read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySearchPassageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the header binding, which onFieldChange knows as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralvetro.android.onlineislem.databinding.LayoutSearchHeaderBinding) bindings[1]
            );
        // Clears the root's tag, which mapBindings used to find it, before setRootTag stores this
        // binding on the root.
        this.constraintLayoutPassageSearch.setTag(null);
        // Registers the header as a child binding so that its updates run from this binding's
        // rebind.
        setContainedBinding(this.layoutSearchHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-refresh bit, and replaces any earlier bits instead of
                // adding to them.
                mDirtyFlags = 0x2L;
        }
        // The header is refreshed as well, before a rebind is scheduled for this binding.
        layoutSearchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the header uses the same lifecycle owner as this screen.
        layoutSearchHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearchHeader((com.ralvetro.android.onlineislem.databinding.LayoutSearchHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchHeader(com.ralvetro.android.onlineislem.databinding.LayoutSearchHeaderBinding ViewLayoutSearchHeader, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole header object and marks flag 0x1. Any
            // other field id is ignored and returns false.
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
            // The flags are cleared before the header runs, so a change reported during that run
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSearchHeader);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearchHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
