/*
 * Finds the three views of the checkbox layout by id and puts them in a four-slot array, with the
 * root LinearLayout in slot 0. It then passes them to the parent. The class has no variables and
 * observes no fields. Its dirty flag is set at construction and cleared on the first rebind.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class LayoutRecontractBindingImpl extends LayoutRecontractBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 hold the title, the description and the checkbox, and slot 0 is kept for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.textViewDescription, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LayoutRecontractBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRecontractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameters are filled from slots 3, 2 and 1, which matches the parent's order of
        // checkbox, description and title.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TCheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding stale so that the first frame runs executeBindings, which here only
        // clears the flag.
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
        boolean variableSet = true;
            // Nothing is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the instance lock keeps hasPendingBindings consistent with
            // invalidateAll calls from other threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
