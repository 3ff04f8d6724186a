/*
 * Binds fragment_ds_status_activation_method, whose root includes a header layout with its own
 * binding and has two views with ids. The header is kept in step with the outer binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own flag first and then forward to the header, so one pass on the outer binding also
 * refreshes it. The view model reaches the binding either through setVariable with id 15 or
 * through its setter directly.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

/**
 * With no bound expressions, this binding keeps the view references, the included header and the
 * screen's view model.
 */
public class FragmentDsStatusActivationMethodBindingImpl extends FragmentDsStatusActivationMethodBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 4 matches the slot count given to mapBindings. The include attached to view index 0
        // (the root) puts the header binding into slot 1, which leaves slots 2 and 3 for the ids
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
                , new String[]{"layout_digital_subscription_header"}
                , new int[]{1}
                , new int[]{R.layout.layout_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.composeView, 2);
        sViewsWithIds.put(R.id.buttonBottom, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDsStatusActivationMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the header, composeView and buttonBottom.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDsStatusActivationMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot is declared. onFieldChange returns false for any change, so no
        // field change triggers a rebind.
        super(bindingComponent, root, 1
            , (com.ralvetro.core.customview.TButton) bindings[3]
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[1]
            );
        // Registers the header as a child binding, so its rebind requests are routed through this
        // binding rather than scheduled on their own.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is set here, while the flag map assigns bit 0 to the view model.
                // Either value is nonzero, so hasPendingBindings reports work and a pass runs.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so its bindings are redone in the same pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's own flag clear, work can still be pending in the header, so the
        // header's answer decides.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is mapped, to the view model. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (15 == variableId) {
            // The cast accepts null, which simply clears the stored model.
            setDSActivationMethodViewModel((com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSActivationMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDSActivationMethodViewModel(@Nullable com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSActivationMethodViewModel DSActivationMethodViewModel) {
        // No expression in the layout reads this model, so no rebind is requested.
        this.mDSActivationMethodViewModel = DSActivationMethodViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that observers in the header follow the same lifecycle owner as the outer
        // layout.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the outer flag is cleared and lets the header run its own pending bindings in
        // this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dSActivationMethodViewModel
    flag mapping end*/
}
