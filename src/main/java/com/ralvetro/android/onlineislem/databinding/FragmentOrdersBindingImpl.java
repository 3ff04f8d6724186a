/*
 * Concrete orders binding: it maps the layout's views into a three-slot array, wires the included
 * loading binding as a child and tracks rebinding with a dirty-flag field. Bit 0 records a change
 * reported by the included binding and bit 1 a full invalidation. invalidateAll, onFieldChange and
 * executeBindings set and clear these bits under the object's lock, while the child's pending work
 * is forwarded to the child. The layout has no variables or expressions of its own, so executing
 * bindings only clears the flags and runs the child's bindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentOrdersBindingImpl extends FragmentOrdersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The three slots match what mapBindings fills: 0 the root FrameLayout, 1 the included
        // loading binding, 2 the web view. The include is declared inside slot 0 and stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_content_loading"},
            new int[] {1},
            new int[] {R.layout.layout_content_loading});
        sViewsWithIds = new SparseIntArray();
        // The web view is located by id and stored in slot 2, the index the private constructor
        // casts it from.
        sViewsWithIds.put(R.id.webView, 2);
    }

    public FragmentOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the Object[3] that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is the only observed field, with
        // local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (com.ralvetro.android.onlineislem.databinding.LayoutContentLoadingBinding) bindings[1]
            , (com.ralvetro.android.onlineislem.ui.webview.TWebView) bindings[2]
            );
        // Clears the root FrameLayout's tag now that mapBindings has used the layout tags to
        // locate views.
        this.frameLayoutOrder.setTag(null);
        // Registering the child lets it report changes back through onFieldChange with local field
        // id 0.
        setContainedBinding(this.layoutContentLoading);
        setRootTag(root);
        // Marks everything dirty so the first binding pass also runs the child's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the value becomes exactly 0x2 whatever bits were set
                // before.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated first; requestRebind then schedules executeBindings for this
        // binding.
        layoutContentLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if either this binding's flags are non-zero or the child still
            // has work. For example, flags of 0 with a dirty child still return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutContentLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // This layout declares no variables, so any variableId is accepted, nothing is stored
            // and true is returned.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes the same lifecycle.
        layoutContentLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding registered by setContainedBinding.
                return onChangeLayoutContentLoading((com.ralvetro.android.onlineislem.databinding.LayoutContentLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutContentLoading(com.ralvetro.android.onlineislem.databinding.LayoutContentLoadingBinding LayoutContentLoading, int fieldId) {
        // Only fieldId 0 sets bit 0 (0x1). Any other field id returns false, so that change does
        // not lead to a rebind.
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
            // Flags are cleared before the child runs, so a change reported during the child's
            // pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings; this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(layoutContentLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutContentLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
