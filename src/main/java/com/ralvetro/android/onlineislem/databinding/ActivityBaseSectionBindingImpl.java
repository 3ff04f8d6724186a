/*
 * Concrete data binding for the base-section layout, which declares no binding variables. The
 * public constructor maps the view tree into a nine-slot array using sViewsWithIds, and the
 * private constructor casts those slots into the superclass fields. Unlike the barcode reader
 * binding, the root ConstraintLayout here is itself a superclass field, constraintLayoutRoot,
 * filled from slot 0. Pending work is tracked by one long, mDirtyFlags, under synchronized(this).
 * invalidateAll sets it and requests a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is nonzero.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBaseSectionBindingImpl extends ActivityBaseSectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The eight ids take slots 1 to 8; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutBaseSection, 1);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.topBar, 2);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewClose, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewBack, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewBack, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewSectionTitle, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewSectionDescription, 7);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.frame_layout_container, 8);
    }

    public ActivityBaseSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBaseSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order. For example, the
        // frame container comes from slot 8, the back image from 4, the section title from 6 and
        // the description from 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the root's tag through the superclass field; setRootTag then records this binding
        // on the root view.
        this.constraintLayoutRoot.setTag(null);
        setRootTag(root);
        // Starts dirty so the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices with no variables; any nonzero value counts as pending.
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
        // Every id is accepted and nothing is stored, because the layout has no variables.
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
            // With no expressions to evaluate, a binding pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
