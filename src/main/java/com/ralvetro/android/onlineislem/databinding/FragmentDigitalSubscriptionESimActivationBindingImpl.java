/*
 * Binds the esim activation layout. It maps the root container and the Compose host once, then
 * accepts the esim activation view model through setVariable and stores it in the inherited field.
 * No observed fields are registered and executeBindings writes no views, so each pass only clears
 * the dirty flags.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvetro.android.onlineislem.R;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionEsimActivationViewModel;

public class FragmentDigitalSubscriptionESimActivationBindingImpl extends FragmentDigitalSubscriptionESimActivationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // compose_view fills slot 1, and the root is slot 0 of the two slots mapped below.
        sViewsWithIds.put(R.id.compose_view, 1);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentDigitalSubscriptionESimActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentDigitalSubscriptionESimActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[1]
            , (ConstraintLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only resets mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 22 is accepted; any other id returns false and leaves the field unchanged. A
        // value of another type makes the cast throw ClassCastException.
        if (22 == variableId) {
            setDigitalSubscriptionEsimActivationViewModel((DigitalSubscriptionEsimActivationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDigitalSubscriptionEsimActivationViewModel(@Nullable DigitalSubscriptionEsimActivationViewModel DigitalSubscriptionEsimActivationViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mDigitalSubscriptionEsimActivationViewModel = DigitalSubscriptionEsimActivationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no field change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is read or written here, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
