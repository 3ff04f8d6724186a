/*
 * Binds a DigitalSubscriptionNewLineSearch onto the card by writing its label text and button
 * title. The constructor finds the eight views through mapBindings, tags plus the id table, and
 * hands them to the base class. setSubscriptionSearch sets dirty bit 0x1 and invalidateAll sets
 * bit 0x2, while executeBindings copies and clears the flags under the lock and then writes both
 * texts. The other views are only exposed as fields and never written here.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBindingImpl extends LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five views are found by id and placed in slots 3 to 7. Slots 0 to 2, the card root, the
        // label and the button, are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutRoot, 3);
        sViewsWithIds.put(R.id.constraintLayoutExpandable, 4);
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.editTextMask, 7);
    }

    public LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, one for each view handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutCardItemDigitalSubcriptionNewLineLastFourDigitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: button 2, card 0, expandable 4, root
        // layout 3, masked edit 7, end guideline 6, start guideline 5, label 1.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ralvetro.core.customview.TMaskedEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.CheckedTextView) bindings[1]
            );
        // Only the three tag-found views carry a lookup tag, so only their tags are cleared.
        this.submitButton.setTag(null);
        this.cardView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing pending bits. Either bit still passes
                // the 0x3 test in executeBindings.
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
        // Only variable id 25 is handled, and any other id returns false. A value of the wrong
        // type throws ClassCastException in the cast.
        if (25 == variableId) {
            setSubscriptionSearch((com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionSearch(@Nullable com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch SubscriptionSearch) {
        // The field is written outside the lock and read in executeBindings after the flags are
        // copied, so the next pass sees this value.
        this.mSubscriptionSearch = SubscriptionSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and changes inside the
        // model never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter call during the pass
        // sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscriptionSearchButtonTitle = null;
        java.lang.String subscriptionSearchLabel = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch subscriptionSearch = mSubscriptionSearch;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so the button and the label are passed
                // null text.
                if (subscriptionSearch != null) {
                    // read subscriptionSearch.buttonTitle
                    subscriptionSearchButtonTitle = subscriptionSearch.getButtonTitle();
                    // read subscriptionSearch.label
                    subscriptionSearchLabel = subscriptionSearch.getLabel();
                }
        }
        // Both texts are written together whenever bit 0x1 or bit 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, subscriptionSearchButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, subscriptionSearchLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionSearch
        flag 1 (0x2L): null
    flag mapping end*/

}
