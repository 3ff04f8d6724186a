/*
 * Shows a subscription type on a card. setSubscriptionType stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings then reads and clears the flags under the lock and writes the
 * type's title and description into two text views held only by this class. invalidateAll sets bit
 * 0x2 so the first pass writes both texts. The card, the item layout and the icon are exposed
 * through the parent class.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.digitalsubscription.SubscriptionTypeDto;

public class LayoutCardItemDigitalSubscriptionTypeSelectBindingImpl extends LayoutCardItemDigitalSubscriptionTypeSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // linearLayoutItem and the icon are found by id and placed at indexes 3 and 4, which the
        // constructor reads as bindings[3] and bindings[4]. Indexes 0 to 2 hold the card and the
        // two text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutItem, 3);
        sViewsWithIds.put(R.id.imageViewSubscriptionTypeIcon, 4);
    }
    // views
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView1;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView2;

    public LayoutCardItemDigitalSubscriptionTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the highest index used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCardItemDigitalSubscriptionTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.cardView.setTag(null);
        // The two text views are kept private here rather than in the parent, so only this binding
        // pass writes to them.
        this.mboundView1 = (com.ralvetro.core.customview.TTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralvetro.core.customview.TTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Guarantees that the first pass writes the title and description even if no subscription
        // type is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 88 is the id that setSubscriptionType reports. Other ids return false, and a value of
        // the wrong type fails at the cast.
        if (88 == variableId) {
            setSubscriptionType((SubscriptionTypeDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionType(@Nullable SubscriptionTypeDto SubscriptionType) {
        this.mSubscriptionType = SubscriptionType;
        synchronized(this) {
            // OR-ing keeps a pending invalidateAll bit set alongside the new value's bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter call during this
            // pass schedules its own rebind.
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.digitalsubscription.SubscriptionTypeDto dataHelper = mSubscriptionType;
        java.lang.String databaseDescription = null;
        java.lang.String databaseTitle = null;

        // Example: flags 0x1 after a setter, or 0x2 after invalidateAll, each give a non-zero
        // result with 0x3, so both texts are rewritten. Flags 0 skip the pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null type, both strings stay null and are still passed to setText.
            if (dataHelper != null) {
                // read dataHelper.description
                databaseDescription = dataHelper.getDescription();
                // read dataHelper.title
                databaseTitle = dataHelper.getTitle();
            }
            // Title and description are written in the same pass from the same dataHelper, so the
            // two views always show one type's values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, databaseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, databaseDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionType
        flag 1 (0x2L): null
    flag mapping end*/
}
