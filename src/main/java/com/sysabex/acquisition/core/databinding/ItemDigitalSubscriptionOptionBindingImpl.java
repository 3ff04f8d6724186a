/*
 * Binds one SubscriptionPreferenceDto to a single CheckBox, which takes its checked state and its
 * text from the dto. Calling the setter, either directly or through setVariable, stores the dto,
 * raises dirty bit 0x1 and asks for a rebind. executeBindings later copies and clears the dirty
 * bits under the instance lock, then pushes both values to the checkbox. The constructor calls
 * invalidateAll, so the first pass always runs.
 */
package com.sysabex.acquisition.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.acquisition.core.BR;

public class ItemDigitalSubscriptionOptionBindingImpl extends ItemDigitalSubscriptionOptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // 0x1: subscriptionPreferenceDto changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public ItemDigitalSubscriptionOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of one slot from the root's binding tags. Both the include
        // and id tables are null, so the CheckBox in slot 0 is the only view found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemDigitalSubscriptionOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        // The binding tag on the view is only needed to locate it. Clearing it leaves the view's
        // tag empty for other uses.
        this.checkBoxOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here. executeBindings tests the mask 0x3, which
                // covers both this full-rebind bit and the variable bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing. A matching id with an object of the
        // wrong type fails at the cast.
        if (BR.subscriptionPreferenceDto == variableId) {
            setSubscriptionPreferenceDto((com.ralvetro.data.model.digitalsubscription.SubscriptionPreferenceDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionPreferenceDto(@Nullable com.ralvetro.data.model.digitalsubscription.SubscriptionPreferenceDto SubscriptionPreferenceDto) {
        this.mSubscriptionPreferenceDto = SubscriptionPreferenceDto;
        synchronized(this) {
            // The OR keeps a full-rebind bit that is still pending, so an early set does not
            // shrink the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscriptionPreferenceDto);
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
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.digitalsubscription.SubscriptionPreferenceDto subscriptionPreferenceDto = mSubscriptionPreferenceDto;
        boolean subscriptionPreferenceDtoChecked = false;
        java.lang.String subscriptionPreferenceDtoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dto the defaults stay in place, false and null, so the checkbox ends
                // up unchecked with null text.
                if (subscriptionPreferenceDto != null) {
                    // read subscriptionPreferenceDto.checked
                    subscriptionPreferenceDtoChecked = subscriptionPreferenceDto.getChecked();
                    // read subscriptionPreferenceDto.title
                    subscriptionPreferenceDtoTitle = subscriptionPreferenceDto.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters run when either bit is set. For example, a full rebind gives 0x2 & 0x3
            // = 0x2, which is nonzero.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxOption, subscriptionPreferenceDtoChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBoxOption, subscriptionPreferenceDtoTitle);
        }
    }
}
