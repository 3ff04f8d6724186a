/*
 * Binds a HeaderInfo description to the small header's text view and shows that view only when the
 * description is non-empty. setHeaderInfo stores the model, sets bit 0x1 in mDirtyFlags under the
 * object lock, announces the property and asks for a rebind. executeBindings then takes and clears
 * the bits, and refreshes the view when bit 0x1 or the full refresh bit 0x2 is set. No observed
 * fields or included layouts are involved, so the flags alone decide whether work is pending.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class LayoutDigitalSubscriptionHeaderSmallBindingImpl extends LayoutDigitalSubscriptionHeaderSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots. The root is at 0 and the description view at 1; that view is not
        // id-mapped, and the constructor clears its tag. The two id-mapped views are at 2 and 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerBackground, 2);
        sViewsWithIds.put(R.id.imageViewClose, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDigitalSubscriptionHeaderSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDigitalSubscriptionHeaderSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local observed fields, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSectionDescription.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2, so the first pass fills in the
        // description.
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
        // Only id 52 is accepted, and it is routed to setHeaderInfo. Every other id returns false
        // and leaves state unchanged.
        if (52 == variableId) {
            setHeaderInfo((com.sysabex.acquisition.digital_subscription.model.HeaderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderInfo(@Nullable com.sysabex.acquisition.digital_subscription.model.HeaderInfo HeaderInfo) {
        this.mHeaderInfo = HeaderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setHeaderInfo call during the
        // pass marks the next pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo headerInfo = mHeaderInfo;
        java.lang.String descriptionHeaderinfoDescription = null;
        boolean isDescriptionEmpty = false;
        int descriptionHeaderinfoDescriptionViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves the description null, which isEmpty treats as empty, so the view
            // is hidden.
            if (headerInfo != null) {
                // read headerInfo.description
                descriptionHeaderinfoDescription = headerInfo.getDescription();

            }


            // For example, "Monthly plan" gives VISIBLE and "" gives GONE.
            isDescriptionEmpty = android.text.TextUtils.isEmpty(descriptionHeaderinfoDescription);
            if((dirtyFlags & 0x3L) != 0) {
                if(isDescriptionEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read TextUtils.isEmpty(headerInfo.description) ? View.GONE : View.VISIBLE
            descriptionHeaderinfoDescriptionViewGONEViewVISIBLE = ((isDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and visibility come from the same snapshot, so the hidden state always matches
            // an empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSectionDescription, descriptionHeaderinfoDescription);
            this.textViewSectionDescription.setVisibility(descriptionHeaderinfoDescriptionViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(headerInfo.description) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(headerInfo.description) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
