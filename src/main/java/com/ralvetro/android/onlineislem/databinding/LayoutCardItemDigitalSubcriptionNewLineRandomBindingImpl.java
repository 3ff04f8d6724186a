/*
 * Binds one search item to a card. setSearch stores the value, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later takes and clears the bits under the object lock and writes the
 * search label into textViewInfo. invalidateAll sets bit 0x2, so a binding pass runs even when no
 * search was set. Setters and the binding pass share mDirtyFlags, so each read and write of it
 * inside the methods happens under synchronized(this).
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch;

public class LayoutCardItemDigitalSubcriptionNewLineRandomBindingImpl extends LayoutCardItemDigitalSubcriptionNewLineRandomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only constraintLayoutRoot is looked up through this map. It lands at index 2 of the
        // bindings array, which is why the constructor casts bindings[2] to ConstraintLayout. The
        // card and the text view fill indexes 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutRoot, 2);
    }

    public LayoutCardItemDigitalSubcriptionNewLineRandomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 is the highest index used, 2, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCardItemDigitalSubcriptionNewLineRandomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.CheckedTextView) bindings[1]
            );
        // Clears the tags of the two bound views once they have been placed. setRootTag then ties
        // the root to this binding.
        this.cardView.setTag(null);
        this.textViewInfo.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so the label is written on the first pass even if setSearch is
        // never called.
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
        // 25 is the id that setSearch reports through notifyPropertyChanged. Any other id returns
        // false, which tells the caller the variable does not belong to this layout.
        if (25 == variableId) {
            setSearch((DigitalSubscriptionNewLineSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable DigitalSubscriptionNewLineSearch Search) {
        this.mSearch = Search;
        synchronized(this) {
            // OR-ing keeps a pending invalidateAll bit (0x2) set alongside the new search bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so field
        // changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setSearch that runs during
            // this pass therefore sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNewLineSearch dataHelper = mSearch;
        java.lang.String databaseLabel = null;

        // Example: after setSearch alone the flags are 0x1, and after invalidateAll they are 0x2.
        // Either value ANDed with 0x3 is non-zero, so the label is written. With flags at 0,
        // nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null search leaves databaseLabel null, and that null is still passed to setText.
            if (dataHelper != null) {
                // read dataHelper.label
                databaseLabel = dataHelper.getLabel();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInfo, databaseLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): search
        flag 1 (0x2L): null
    flag mapping end*/
}
