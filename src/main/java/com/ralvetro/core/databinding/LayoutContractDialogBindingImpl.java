/*
 * Concrete binding for the contract dialog layout. It maps the inflated view tree into an array by
 * index, casts each slot to the type of its field and hands the views to the abstract parent. It
 * has no variables and no observed fields, so the binding cycle is just a dirty flag. The
 * constructor and invalidateAll set the flag and request a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set. Every read and write of the flag holds the
 * instance lock.
 */
package com.ralvetro.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.core.R;

public class LayoutContractDialogBindingImpl extends LayoutContractDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these 19 ids fill slots 1 to 19, which is why the array size passed to mapBindings is
        // 20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewDialog, 1);
        sViewsWithIds.put(R.id.constraintDialog, 2);
        sViewsWithIds.put(R.id.constraintLayoutBody, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.nestedScrollViewDescription, 5);
        sViewsWithIds.put(R.id.textViewDescription, 6);
        sViewsWithIds.put(R.id.linearLayoutBottomSection, 7);
        sViewsWithIds.put(R.id.layout_first_check_box, 8);
        sViewsWithIds.put(R.id.checkboxFirst, 9);
        sViewsWithIds.put(R.id.text_first_check_box, 10);
        sViewsWithIds.put(R.id.textViewCheckBoxErrorFirst, 11);
        sViewsWithIds.put(R.id.layout_second_check_box, 12);
        sViewsWithIds.put(R.id.checkboxSecond, 13);
        sViewsWithIds.put(R.id.text_second_check_box, 14);
        sViewsWithIds.put(R.id.textViewCheckBoxErrorSecond, 15);
        sViewsWithIds.put(R.id.linearLayoutButtons, 16);
        sViewsWithIds.put(R.id.buttonNegative, 17);
        sViewsWithIds.put(R.id.buttonPositive, 18);
        sViewsWithIds.put(R.id.imageViewIcon, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll call narrows it to 0x1 before the
     * constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutContractDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and puts each view whose id appears in
        // sViewsWithIds at its mapped index, with the root itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutContractDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order. For example, R.id.buttonNegative maps to
        // 17, so bindings[17] is cast to TButton and becomes buttonNegative. If the view in a slot
        // has a different type, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[17]
            , (com.ralvetro.core.customview.TButton) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ralvetro.core.customview.TCheckBox) bindings[9]
            , (com.ralvetro.core.customview.TCheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[10]
            , (com.ralvetro.core.customview.TTextView) bindings[14]
            , (com.ralvetro.core.customview.TTextView) bindings[11]
            , (com.ralvetro.core.customview.TTextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            );
        // Slot 0 holds the root, which must be a ConstraintLayout. Its tag is cleared, and
        // setRootTag then records this binding on the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released. requestRebind schedules executeBindings to run later
        // instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. Within this class, executeBindings is the one
            // place that sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted and ignored, and true is returned
        // without changing the dirty flags.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to react to, so no change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the entire pass.
            // After it, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

}
