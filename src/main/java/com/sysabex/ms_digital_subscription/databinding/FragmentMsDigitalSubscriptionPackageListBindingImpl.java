/*
 * Maps the package list layout's root and its ComposeView into slots and passes the view to the
 * base class. It tracks dirty bits but binds no view data: the setters only store their view model
 * and executeBindings only clears the flags.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.ms_digital_subscription.BR;

public class FragmentMsDigitalSubscriptionPackageListBindingImpl extends FragmentMsDigitalSubscriptionPackageListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. compose_view gets slot 1 and the root takes slot 0, which
        // is why mapBindings is asked for 2 slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.compose_view, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMsDigitalSubscriptionPackageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionPackageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is registered, which is consistent
        // with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x4 and schedules a pass, and
        // that pass just clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x4, marks a full refresh. The setters never set bits, so after
                // the first pass hasPendingBindings returns false until invalidateAll is called
                // again.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids return false. A matched id given a value of another type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.digitalSubscriptionPackageListViewModel == variableId) {
            setDigitalSubscriptionPackageListViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionPackageListViewModel) variable);
        }
        else if (BR.digitalSubscriptionViewModel == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionPackageListViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionPackageListViewModel DigitalSubscriptionPackageListViewModel) {
        // Stores the reference without setting a flag or requesting a rebind, so setting it
        // changes no view by itself.
        this.mDigitalSubscriptionPackageListViewModel = DigitalSubscriptionPackageListViewModel;
    }
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): digitalSubscriptionPackageListViewModel
        flag 1 (0x2L): digitalSubscriptionViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
