/*
 * Finds the link layout, its text, its icon and the root LinearLayout through mapBindings, then
 * passes the three id-tagged views to the base constructor. No variables or observed fields exist.
 * The dirty flag only records a requested rebind, and executeBindings clears it without touching
 * any view.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the views of asgard_custom_detail_button_layout by id; the layout declares no variables.
 */
public class AsgardCustomDetailButtonLayoutBindingImpl extends AsgardCustomDetailButtonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // lytDetailButton is slot 1, btnDetail slot 2 and btnDetailIcon slot 3. Slot 0 is the
        // root.
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.lytDetailButton, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.btnDetail, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.btnDetailIcon, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AsgardCustomDetailButtonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AsgardCustomDetailButtonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in parameter order, so 2, 3, then 1: lytDetailButton sits in slot 1 but
        // is the last argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores its value.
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
