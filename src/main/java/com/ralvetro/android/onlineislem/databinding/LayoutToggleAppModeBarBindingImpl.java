/*
 * Binds the toggle app mode bar layout to typed view fields, with no variables and no observed
 * data. The public constructor has mapBindings fill a seven-slot array, and the private one casts
 * each slot into the base constructor. One dirty bit drives the cycle: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvetro.android.onlineislem.R;

@SuppressWarnings("unchecked")
public class LayoutToggleAppModeBarBindingImpl extends LayoutToggleAppModeBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot mapBindings fills for that id. Slot 0 is kept for the root,
        // so indices start at 1 and the array size passed below is 7.
        sViewsWithIds.put(R.id.frameLayoutSwitch, 1);
        sViewsWithIds.put(R.id.tabSwitchBackgroundView, 2);
        sViewsWithIds.put(R.id.indicator, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.imageViewNotification, 5);
        sViewsWithIds.put(R.id.tempViewPager, 6);
    }

    public LayoutToggleAppModeBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutToggleAppModeBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go in the base constructor's order, not slot order: slot 5
        // (imageViewNotification) is cast to AppCompatImageView before slot 3 (indicator).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Clears the root layout's tag after mapping, before setRootTag attaches this binding to
        // root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets the dirty bit right after construction, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Stores nothing and reports success for any variable id.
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
