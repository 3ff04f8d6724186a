/*
 * Binds one Boolean, isDelete, to the visibility of the delete button in the recurring order box.
 * setIsDelete, or setVariable with id 56, stores the value, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the
 * lock, then recomputes and applies visibility whenever either bit is set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class LayoutPaymentRecurringOrderBoxBindingImpl extends LayoutPaymentRecurringOrderBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the label and the card number need an id lookup; the root and the delete button
        // take slots 0 and 1 without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewLabel, 2);
        sViewsWithIds.put(R.id.textViewCardNumber, 3);
    }

    public LayoutPaymentRecurringOrderBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentRecurringOrderBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        this.clOrderBox.setTag(null);
        // The delete button is found by its tag, so that tag is cleared just like the root's.
        this.imageButtonDelete.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. executeBindings tests the mask 0x3, so this
                // bit alone is enough to refresh the visibility.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported back as not set.
        if(56 == variableId) {
            setIsDelete((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDelete(@Nullable Boolean IsDelete) {
        this.mIsDelete = IsDelete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners first, then asks for the rebind that applies the new value.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so a later setIsDelete sets a fresh dirty bit and is
        // applied on the next pass.
        final java.lang.Boolean isDelete = mIsDelete;
        int isDeleteViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // read isDelete ? View.VISIBLE : View.GONE

            if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so setIsDelete(null) hides the button.
                if(androidx.databinding.ViewDataBinding.safeUnbox(isDelete)) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isDelete ? View.VISIBLE : View.GONE
                isDeleteViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isDelete)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setIsDelete(true) the flags are 0x1, the mask test passes and the button
        // becomes VISIBLE. With false it becomes GONE and takes up no layout space.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageButtonDelete.setVisibility(isDeleteViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
