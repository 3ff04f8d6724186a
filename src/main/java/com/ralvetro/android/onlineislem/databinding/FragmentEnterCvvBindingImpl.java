/*
 * Implements the CVV entry binding: a static table maps ten ids to slots 1 to 10, and mapBindings
 * fills an array from the tree using that table. The private constructor then casts each slot to
 * the type the base constructor expects, and keeps the RelativeLayout root from slot 0 privately.
 * There are no variables or observable fields, so the dirty flag only marks a pending rebind, and
 * executeBindings clears it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentEnterCvvBindingImpl extends FragmentEnterCvvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * For example, R.id.textInputEditTextCardCvv is put at 6, so the constructor casts bindings[6]
     * to TextInputEditText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonBottomCvv, 1);
        sViewsWithIds.put(R.id.textViewPaymentAmountTitle, 2);
        sViewsWithIds.put(R.id.textViewPaymentAmountInfo, 3);
        sViewsWithIds.put(R.id.viewDivider, 4);
        sViewsWithIds.put(R.id.textInputCardCvv, 5);
        sViewsWithIds.put(R.id.textInputEditTextCardCvv, 6);
        sViewsWithIds.put(R.id.textViewCVVInfo, 7);
        sViewsWithIds.put(R.id.linearLayoutAutoPayment, 8);
        sViewsWithIds.put(R.id.checkBoxAutoPayment, 9);
        sViewsWithIds.put(R.id.textViewAutoPaymentCheckbox, 10);
    }
    /**
     * Root from slot 0. The layout's root must be a RelativeLayout, or the cast in the constructor
     * fails.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentEnterCvvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten mapped ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEnterCvvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[1]
            , (com.ralvetro.core.customview.TCheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[10]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's view tag, lets setRootTag store this binding on the root, then
        // schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
