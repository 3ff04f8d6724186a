/*
 * Concrete binding for the dialog layout. It fills an index-mapped array from the inflated tree,
 * casts each slot to its field type and passes the views to the abstract parent. The binding cycle
 * is only a dirty flag, always accessed under the instance lock. The constructor and invalidateAll
 * set the flag and request a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package com.ralvetro.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.core.R;

public class LayoutDialogBindingImpl extends LayoutDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 11 ids fill slots 1 to 11 and the root takes slot 0, so mapBindings gets an array
        // size of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewDialog, 1);
        sViewsWithIds.put(R.id.constraintDialog, 2);
        sViewsWithIds.put(R.id.constraintLayoutBody, 3);
        sViewsWithIds.put(R.id.imageViewClose, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.autoFitTextViewDescription, 6);
        sViewsWithIds.put(R.id.autoFitTextViewDescriptionBold, 7);
        sViewsWithIds.put(R.id.linearLayoutButtons, 8);
        sViewsWithIds.put(R.id.buttonNegative, 9);
        sViewsWithIds.put(R.id.buttonPositive, 10);
        sViewsWithIds.put(R.id.imageViewIcon, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Every bit is set at first, then the constructor's invalidateAll call narrows the value to
     * 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast in the parent's parameter order. For example, R.id.imageViewClose maps
        // to 4, so bindings[4] is cast to AppCompatImageView and becomes imageViewClose.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            , (com.ralvetro.core.customview.TButton) bindings[9]
            , (com.ralvetro.core.customview.TButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            );
        // The root must be a ConstraintLayout, or this cast throws. Its tag is cleared before
        // setRootTag records this binding on it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, one bit is enough, because any nonzero value means a rebind
                // is pending.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }

}
