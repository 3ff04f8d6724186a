/*
 * Concrete binding for the new-line number search card that copies the search model's label and
 * button title onto the label view and the search button. The constructor maps the eight-view
 * hierarchy into an array, hands the entries to the base class, then calls invalidateAll so the
 * first pass runs. Setters and invalidation record bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings then takes and clears those bits in one locked step, reads the
 * model outside the lock, and writes text only when bit 0x1 or 0x2 is set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutCardItemDigitalSubcriptionNewLineAllNumberBindingImpl extends LayoutCardItemDigitalSubcriptionNewLineAllNumberBinding {

    /**
     * No included layouts, so no slots are reserved for nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views known only by id, each mapped to its slot in the bindings array. Slots 0 to 2 (card,
     * label, button) are not listed here, and those are the views that get written to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.constraintLayoutRoot, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.constraintLayoutExpandable, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.editTextMask, 7);
    }

    /**
     * Scans root to fill an eight-slot array and forwards it to the private constructor.
     */
    public LayoutCardItemDigitalSubcriptionNewLineAllNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its field type. For example, slot 2 becomes buttonSearchNumber and slot 7
     * becomes editTextMask, so each cast must match its slot. The zero local field count means no
     * observable fields are tracked.
     */
    private LayoutCardItemDigitalSubcriptionNewLineAllNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags on the three bound views once mapping is done, then tags the root so it
        // can be matched back to this binding.
        this.buttonSearchNumber.setTag(null);
        this.cardView.setTag(null);
        this.textViewLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2 rather than OR-ing into them. That bit alone still makes
     * executeBindings write both texts, because its mask 0x3 includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit remains, including the all-ones value the field
     * starts with.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 30 to the typed setter. Any other id returns false and leaves state
     * unchanged. A value of another type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setDigitalSubscriptionNewLineSearch((com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDigitalSubscriptionNewLineSearch(@Nullable com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch DigitalSubscriptionNewLineSearch) {
        // Sets the field before raising the flag, so the scheduled pass reads the new model. For
        // example, with 0x2 still pending the OR gives 0x3, and one later executeBindings writes
        // both texts once.
        this.mDigitalSubscriptionNewLineSearch = DigitalSubscriptionNewLineSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so every change notification is ignored and reported as
     * unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock. A setter running meanwhile then sets
        // a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String digitalSubscriptionNewLineSearchLabel = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch digitalSubscriptionNewLineSearch = mDigitalSubscriptionNewLineSearch;
        java.lang.String digitalSubscriptionNewLineSearchButtonTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and the views below are still updated
                // with those nulls.
                if (digitalSubscriptionNewLineSearch != null) {
                    // read digitalSubscriptionNewLineSearch.label
                    digitalSubscriptionNewLineSearchLabel = digitalSubscriptionNewLineSearch.getLabel();
                    // read digitalSubscriptionNewLineSearch.buttonTitle
                    digitalSubscriptionNewLineSearchButtonTitle = digitalSubscriptionNewLineSearch.getButtonTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are always written together, even when only one value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSearchNumber, digitalSubscriptionNewLineSearchButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLabel, digitalSubscriptionNewLineSearchLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
