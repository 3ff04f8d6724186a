/*
 * Concrete binding for the package-filter layout: it maps the root ConstraintLayout and the
 * ComposeView, and accepts two view models by variable id. No expressions are bound, so the
 * setters only store references without marking anything dirty, onFieldChange never reports a
 * change, and executeBindings only clears the flags.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentDsPackageFilterBindingImpl extends FragmentDsPackageFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the ComposeView is found by id in slot 1, and the root
        // takes slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compose_view, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDsPackageFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDsPackageFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so nothing is ever registered that could reach
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two mapped flags; it keeps hasPendingBindings true until
                // the next executeBindings clears it.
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
        boolean variableSet = true;
        // Ids 16 and 45 select the two setters; any other id returns false and stores nothing.
        if (16 == variableId) {
            setDSPackageFilterScreenViewModel((com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel) variable);
        }
        else if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDSPackageFilterScreenViewModel(@Nullable com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel DSPackageFilterScreenViewModel) {
        // Stores the reference only; no dirty bit or rebind follows, because no view reads it.
        this.mDSPackageFilterScreenViewModel = DSPackageFilterScreenViewModel;
    }
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to views; clearing the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dSPackageFilterScreenViewModel
        flag 1 (0x2L): digitalSubscriptionViewModel
    flag mapping end*/
}
