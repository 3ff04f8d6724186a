/*
 * Concrete binding for fragment_options that wraps a nested binding for an included
 * option_row_layout. The constructor maps the tree using both an include table and an id table. It
 * then registers the nested binding as contained, so the nested binding's changes come back
 * through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the nested binding too, so both are rebound and observed together. Two dirty
 * bits track changes from the nested binding and a full invalidation.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.BR;

public class FragmentOptionsBindingImpl extends FragmentOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: root 0, negativeCv 1, the included row's binding 2 and options_rv
        // 3. setIncludes records that the view at slot 1 contains one include of
        // option_row_layout, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"option_row_layout"},
            new int[] {2},
            new int[] {com.sysabex.cpandroidsdk.R.layout.option_row_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.options_rv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.sysabex.cpandroidsdk.databinding.OptionRowLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeCv.setTag(null);
        // Registers this binding as the container of negativeLayout, so changes in the included
        // binding reach onFieldChange here.
        setContainedBinding(this.negativeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Bit 0x1 is kept for changes reported by
                // negativeLayout.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well keeps both bindings in step. Without it, the included row
        // would not be rebound along with this binding.
        negativeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (negativeLayout.hasPendingBindings()) {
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
        // The included binding is given the same owner, so its observation follows the same
        // lifecycle as this binding.
        negativeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included row binding, is observed. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeNegativeLayout((com.sysabex.cpandroidsdk.databinding.OptionRowLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNegativeLayout(com.sysabex.cpandroidsdk.databinding.OptionRowLayoutBinding NegativeLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. A change to a single
        // property of the child returns false here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock. The child's pending bindings then run outside it.
            mDirtyFlags = 0;
        }
        // Runs the included row's pending bindings as part of this pass, so the nested binding
        // stays current whenever this one executes.
        executeBindingsOn(negativeLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): negativeLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
