/*
 * Concrete binding for the search toolbar layout, which has no variables or expressions.
 * mapBindings puts the tagged root in slot 0 and four id-mapped views in slots 1 to 4. The root is
 * the Toolbar itself, so it goes into the base's toolbar field and no separate root field is
 * needed. invalidateAll schedules a pass that only clears mDirtyFlags.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutToolbarSearchBindingImpl extends LayoutToolbarSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry gives a view id its array slot; slot 0 belongs to the root found by tag.
        sViewsWithIds.put(R.id.textViewMainBack, 1);
        sViewsWithIds.put(R.id.linearLayoutSearch, 2);
        sViewsWithIds.put(R.id.imageViewToolbarSearchBelow, 3);
        sViewsWithIds.put(R.id.editTextSearch, 4);
    }

    public LayoutToolbarSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fill the base parameters in order: editTextSearch from slot 4 down to the
        // toolbar root from slot 0.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // The toolbar is the only view with a binding tag, so it is the only one cleared.
        this.toolbar.setTag(null);
        setRootTag(root);
        // This is called after the fields are set; it sets flag 0x1 and requests the first pass.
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
        // The layout declares no variables, so every id returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no values to apply, the pass only zeroes the flags, so hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
