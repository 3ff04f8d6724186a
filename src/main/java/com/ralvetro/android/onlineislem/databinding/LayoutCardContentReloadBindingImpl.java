/*
 * A concrete binding for layout_card_content_reload, which has no variables. It maps the root, the
 * description text and the button into the base class fields by slot. A single dirty bit is set by
 * the constructor and cleared by each binding pass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for layout_card_content_reload, written by hand in the form of its generated neighbours: the layout
 * declares no variables, so a binding pass only clears the dirty flag.
 */
public class LayoutCardContentReloadBindingImpl extends LayoutCardContentReloadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view takes slot 1, the button slot 2, and the root stays in slot 0.
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.tvDesc, 1);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.button, 2);
    }

    public LayoutCardContentReloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must match the root plus the two id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCardContentReloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order of button, container and text, hence slots
        // 2, 0 and 1; the root becomes the container field.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        // Slot 0 is the root, so clearing the tag through container prepares the root for
        // setRootTag.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the bit and schedules the first pass, so hasPendingBindings returns true until that
        // pass runs.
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
            // Accepts any id and keeps no value.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit ends the pending state until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
