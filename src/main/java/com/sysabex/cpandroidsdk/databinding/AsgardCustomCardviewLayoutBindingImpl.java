/*
 * Collects the card, the corner view and the root FrameLayout through mapBindings, then passes the
 * two id-tagged views to the base constructor. The layout binds no variables. The dirty flag only
 * tracks whether a rebind was requested, and executeBindings clears it with nothing else to do.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the views of asgard_custom_cardview_layout by id; the layout declares no variables.
 */
public class AsgardCustomCardviewLayoutBindingImpl extends AsgardCustomCardviewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // crdvCustom takes slot 1 and view_corner_triangle takes slot 2. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.crdvCustom, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.view_corner_triangle, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AsgardCustomCardviewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 is the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AsgardCustomCardviewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root here is a FrameLayout. Its tag is cleared before setRootTag records this
        // binding.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Reports pending work from invalidateAll until executeBindings sets the flag back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit is set at first, and the constructor's invalidateAll then leaves 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
