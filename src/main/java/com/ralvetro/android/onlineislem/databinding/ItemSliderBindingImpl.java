/*
 * Concrete binding for item_slider, which declares no variables of its own and only hosts an
 * included layout_slider binding. The constructor maps the inflated tree into a nine-slot array,
 * using the include table and id table built in the static block. It then hands the slots to the
 * parent constructor and registers the included binding. mDirtyFlags, guarded by synchronizing on
 * this, records pending work. Invalidation, pending checks, lifecycle changes and binding
 * execution are also forwarded to the included binding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ItemSliderBindingImpl extends ItemSliderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, 1 is the included layout_slider binding, and 2 to 8 are
        // the views whose ids are listed below; the include is declared on the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_slider"},
            new int[] {1},
            new int[] {R.layout.layout_slider});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewSliderType, 2);
        sViewsWithIds.put(R.id.textViewSliderValue, 3);
        sViewsWithIds.put(R.id.textViewSliderUnit, 4);
        sViewsWithIds.put(R.id.constraintLayoutGift, 5);
        sViewsWithIds.put(R.id.textViewGiftValue, 6);
        sViewsWithIds.put(R.id.textViewGiftUnit, 7);
        sViewsWithIds.put(R.id.textViewGiftLabel, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single watched field, the included binding
        // with local id 0, handled in onFieldChange. The slot indices must match the tables above;
        // for example, slot 5 is constraintLayoutGift and slot 1 is tSlider.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.ralvetro.android.onlineislem.databinding.LayoutSliderBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.tSlider);
        setRootTag(root);
        // Starts with work pending so that the first pass runs both this binding and the included
        // one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the general invalidate bit; flag 0 is raised only by a change
                // reported from the included binding.
                mDirtyFlags = 0x2L;
        }
        tSlider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding is dirty.
        if (tSlider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, because this layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding follows the same lifecycle.
        tSlider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTSlider((com.ralvetro.android.onlineislem.databinding.LayoutSliderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTSlider(com.ralvetro.android.onlineislem.databinding.LayoutSliderBinding TSlider, int fieldId) {
        // Only field id 0 marks this binding dirty; any other field id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view here reads data, so executing only clears the flags and then runs the
            // included binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tSlider);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TSlider
        flag 1 (0x2L): null
    flag mapping end*/
}
