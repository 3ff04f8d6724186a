/*
 * Concrete binding for the subscription option row that copies a SubscriptionPreferenceDto's
 * checked state and title onto its single CheckBox. The setter and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and, when either bit is set, pushes the values to the view. The check box is the layout
 * root, so no view-ID map is needed.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.data.model.digitalsubscription.SubscriptionPreferenceDto;

public class ItemDigitalSubscriptionOptionBindingImpl extends ItemDigitalSubscriptionOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        // No ID map is needed because the only view is the root, which lands in slot 0 of the
        // one-slot array built below.
        viewIdMap = null;
    }

    public ItemDigitalSubscriptionOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    private ItemDigitalSubscriptionOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        // Clears the check box's tag after mapBindings has used it; setRootTag then stores this
        // binding on the root.
        this.checkBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the 'null' entry in the mapping below and means rebind all.
                // executeBindings tests mask 0x3, so this bit alone forces an update even before
                // any preference is set.
                mDirtyFlags = 0x2L;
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
        // 86 is the ID this binding maps to the subscription preference. Any other ID leaves the
        // binding unchanged and is reported as not set.
        if (86 == variableId) {
            setSubscriptionPreference((SubscriptionPreferenceDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionPreference(@Nullable SubscriptionPreferenceDto subscriptionPreference) {
        this.mSubscriptionPreference = subscriptionPreference;
        // OR-ing keeps any pending full-rebind bit 0x2 intact alongside the preference bit.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 86 are notified before the rebind is scheduled.
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock. A setter call that races
            // with this pass then sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean subscriptionPreferenceGetChecked = false;
        java.lang.String subscriptionPreferenceGetTitle = null;
        com.ralvetro.data.model.digitalsubscription.SubscriptionPreferenceDto subscriptionPreference = mSubscriptionPreference;

        // Mask 0x3 covers both the preference bit and the full-rebind bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null preference the defaults stay in place: the box is unchecked and the
                // text is null.
                if (subscriptionPreference != null) {
                    // read subscriptionPreference.checked
                    subscriptionPreferenceGetChecked = subscriptionPreference.getChecked();
                    // read subscriptionPreference.title
                    subscriptionPreferenceGetTitle = subscriptionPreference.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, subscriptionPreferenceGetChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, subscriptionPreferenceGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionPreference
        flag 1 (0x2L): null
    flag mapping end*/
}
