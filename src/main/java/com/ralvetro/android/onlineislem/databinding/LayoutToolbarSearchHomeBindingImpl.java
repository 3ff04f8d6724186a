/*
 * Concrete binding for the toolbar search home layout, mapping its Toolbar root and four
 * identified views onto the fields of LayoutToolbarSearchHomeBinding. It declares no variables and
 * observes no fields, so the binding cycle carries one dirty bit: the constructor sets it through
 * invalidateAll, hasPendingBindings reports it, and executeBindings clears it without changing any
 * view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvetro.android.onlineislem.R;

@SuppressWarnings("unchecked")
public class LayoutToolbarSearchHomeBindingImpl extends LayoutToolbarSearchHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root, which makes the
        // array size passed below 5.
        sViewsWithIds.put(R.id.textViewMainBack, 1);
        sViewsWithIds.put(R.id.linearLayoutSearch, 2);
        sViewsWithIds.put(R.id.imageViewToolbarSearchBelow, 3);
        sViewsWithIds.put(R.id.editTextSearch, 4);
    }

    public LayoutToolbarSearchHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarSearchHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 (editTextSearch)
        // comes first and the root Toolbar in slot 0 comes last.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // The toolbar is the root view here, so this clears the root's tag before setRootTag
        // attaches the binding.
        this.toolbar.setTag(null);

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
        // Keeps nothing and reports success for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
