/*
 * Concrete binding for fragment_appointment. The static tables tell mapBindings which slot of a
 * 4-element array each view fills: slot 0 is the RelativeLayout root, slot 1 the included loading
 * layout, slot 2 the recycler view and slot 3 the error text. A bitmask of dirty flags records
 * pending work. Bit 0x1 is set when the included binding reports field 0 as changed, and 0x2 is
 * set by invalidateAll. executeBindings clears the mask and rebinds the included layout. No
 * variables are declared.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentAppointmentBindingImpl extends FragmentAppointmentBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the binding array. The setIncludes call records that the view in slot 0
        // contains the include named layout_card_content_loading, whose binding goes into slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_card_content_loading"},
            new int[] {1},
            new int[] {R.layout.layout_card_content_loading});
        sViewsWithIds = new SparseIntArray();
        // Ids listed here are found by id and stored at the given slot. Here the recycler view
        // goes to slot 2 and the error text to slot 3.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.textViewError, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Starts with all bits set. The constructor's invalidateAll call replaces this with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAppointmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 must equal the array size expected by sIncludes and the slot indexes used in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed field, the included binding.
        // onFieldChange receives it as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        // Registers the included binding as a child of this one, so it is rebound together with
        // this binding.
        setContainedBinding(this.layoutCardContentLoading);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then associates this binding with the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the catch-all flag, then invalidates the included binding as well,
                // so a single requestRebind covers both.
                mDirtyFlags = 0x2L;
        }
        layoutCardContentLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding's own mask is non-zero or the included binding
        // still has work.
        if (layoutCardContentLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so this returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on to the included binding, so that binding is driven by the
        // same owner.
        layoutCardContentLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCardContentLoading((com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCardContentLoading(com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding LayoutCardContentLoading, int fieldId) {
        // Only fieldId 0 from the included binding marks this binding dirty, by setting 0x1. Any
        // other field returns false, meaning it is not handled.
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
            // The mask is cleared under the lock before the child is rebound outside it, so
            // changes that arrive during the child's rebind set fresh flags.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutCardContentLoading);
    }
    /* flag mapping
        flag 0 (0x1L): layoutCardContentLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
