/*
 * Binds one SubscriptionTypeDto to a card layout, putting the dto's title and description into the
 * two text views held in binding slots 1 and 2. Setting the dto, through setVariable or
 * setSubscriptionTypeDto, records a dirty bit and requests a rebind. executeBindings later reads
 * and clears the bits under the instance lock, and writes text only when a relevant bit is set.
 * invalidateAll forces a full pass, and the constructor calls it so the first pass always runs.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.ms_digital_subscription.BR;
import com.sysabex.ms_digital_subscription.R;

public class LayoutCardItemMsDigitalSubscriptionTypeSelectBindingImpl extends LayoutCardItemMsDigitalSubscriptionTypeSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get array slots 3 and 4 here, so
        // mapBindings stores them and the private constructor can hand them to the superclass;
        // slot 0 is the card root and slots 1 and 2 are the text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutItem, 3);
        sViewsWithIds.put(R.id.imageViewSubscriptionTypeIcon, 4);
    }
    // views
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView1;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView2;

    public LayoutCardItemMsDigitalSubscriptionTypeSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 5 entries; the count must
        // cover every index the private constructor reads, because a shorter array would make
        // bindings[4] throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCardItemMsDigitalSubscriptionTypeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable child objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Each captured view has its tag cleared once it is stored, so the layout's binding
        // markers do not stay on the views.
        this.cardView.setTag(null);
        this.mboundView1 = (com.ralvetro.core.customview.TTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ralvetro.core.customview.TTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings writes the current dto
        // values, or null text if no dto has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag (mapped as "null" below), and it passes the 0x3
                // mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since this layout holds no nested
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than subscriptionTypeDto, so a caller can tell
        // the layout has no such variable; an object of another type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.subscriptionTypeDto == variableId) {
            setSubscriptionTypeDto((com.ralvetro.data.model.digitalsubscription.SubscriptionTypeDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionTypeDto(@Nullable com.ralvetro.data.model.digitalsubscription.SubscriptionTypeDto SubscriptionTypeDto) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new dto.
        this.mSubscriptionTypeDto = SubscriptionTypeDto;
        synchronized(this) {
            // OR keeps any other bits that are already pending, such as the full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subscriptionTypeDto);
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
            // Copying and clearing the bits in one locked step means a setter called during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // subscriptionTypeDto
        com.ralvetro.data.model.digitalsubscription.SubscriptionTypeDto subscriptionTypeDto = mSubscriptionTypeDto;
        // subscriptionTypeDto.description
        java.lang.String subscriptionTypeDtoDescription = null;
        // subscriptionTypeDto.title
        java.lang.String subscriptionTypeDtoTitle = null;

        // 0x3 combines the dto bit 0x1 and the full-refresh bit 0x2; for example, after only
        // setSubscriptionTypeDto, dirtyFlags is 0x1, 0x1 & 0x3 = 0x1, so title and description are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null dto leaves both strings null, so the text views are set to null text.
                if (subscriptionTypeDto != null) {
                    // read subscriptionTypeDto.description
                    subscriptionTypeDtoDescription = subscriptionTypeDto.getDescription();
                    // read subscriptionTypeDto.title
                    subscriptionTypeDtoTitle = subscriptionTypeDto.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The title goes to the slot 1 view and the description to the slot 2 view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subscriptionTypeDtoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subscriptionTypeDtoDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionTypeDto
        flag 1 (0x2L): null
    flag mapping end*/
}
