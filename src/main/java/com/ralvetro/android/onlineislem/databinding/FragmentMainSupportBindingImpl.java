/*
 * Concrete main-support binding that maps the view tree into four slots, registers the loading and
 * reload cards as child bindings and tracks pending work in a dirty-flag word. Bit 0 is set when
 * the reload card reports a change, bit 1 when the loading card does, and bit 2 on full
 * invalidation. executeBindings clears the flags and then runs the loading card's bindings
 * followed by the reload card's, since this class has no expressions of its own. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also cover both children.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMainSupportBindingImpl extends FragmentMainSupportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root RelativeLayout, 1 the loading card, 2 the reload card and 3
        // recyclerView.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Both includes hang under root index 0; the name, slot and layout arrays must line up by
        // position, for example loading at slot 1 and reload at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_content_loading", "layout_card_content_reload"},
            new int[] {1, 2},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_card_content_loading,
                com.ralvetro.android.onlineislem.R.layout.layout_card_content_reload});
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts recyclerView in slot 3, which the constructor casts to RecyclerView.
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMainSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMainSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields; their ids do not follow slot order, because the reload card
        // is field 0 and the loading card is field 1.
        super(bindingComponent, root, 2
            , (com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding) bindings[1]
            , (com.ralvetro.android.onlineislem.databinding.LayoutCardContentReloadBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Both children are registered so their changes reach onFieldChange.
        setContainedBinding(this.layoutCardContentLoading);
        setContainedBinding(this.layoutCardContentReload);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag the root carried for view mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with bit 2 alone; each child is invalidated on its own
                // below.
                mDirtyFlags = 0x4L;
        }
        layoutCardContentLoading.invalidateAll();
        layoutCardContentReload.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any local bit counts as pending before the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in turn, and the first one with pending work ends the check.
        if (layoutCardContentLoading.hasPendingBindings()) {
            return true;
        }
        if (layoutCardContentReload.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutCardContentLoading.setLifecycleOwner(lifecycleOwner);
        layoutCardContentReload.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the reload card and field 1 the loading card; swapping these cases would set
        // the wrong dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCardContentReload((com.ralvetro.android.onlineislem.databinding.LayoutCardContentReloadBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCardContentLoading((com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCardContentReload(com.ralvetro.android.onlineislem.databinding.LayoutCardContentReloadBinding LayoutCardContentReload, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0 (0x1) records a reload-card change.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutCardContentLoading(com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding LayoutCardContentLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 1 (0x2) records a loading-card change.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so changes that arrive while the children run set new bits.
            mDirtyFlags = 0;
        }
        // Runs the loading card's bindings before the reload card's.
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutCardContentLoading);
        androidx.databinding.ViewDataBinding.executeBindingsOn(layoutCardContentReload);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutCardContentReload
        flag 1 (0x2L): layoutCardContentLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
