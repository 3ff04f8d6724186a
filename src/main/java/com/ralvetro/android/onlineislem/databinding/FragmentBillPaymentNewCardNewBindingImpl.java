/*
 * Concrete binding for fragment_bill_payment_new_card_new whose constructor locates the root and
 * 25 id-bearing views in one tree walk and passes them to the parent. A static id-to-slot table
 * sizes and fills a 26-entry array through mapBindings, and the private constructor casts each
 * slot to its field type in parameter order. With no variables or observables in the layout, the
 * binding keeps only a dirty flag. The constructor and invalidateAll set it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentBillPaymentNewCardNewBindingImpl extends FragmentBillPaymentNewCardNewBinding  {

    /**
     * Null since there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot; slot 0 is the root, so mapped slots run from 1 to 25, matching the
        // array size 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearlayoutButton, 1);
        sViewsWithIds.put(R.id.buttonBottomPayBill, 2);
        // Slots 3 and 4 hold two ids that differ only in case, linearlayoutCheckBox and
        // linearLayoutCheckbox; they become separate fields.
        sViewsWithIds.put(R.id.linearlayoutCheckBox, 3);
        sViewsWithIds.put(R.id.linearLayoutCheckbox, 4);
        sViewsWithIds.put(R.id.checkBoxAgreementConfirm, 5);
        sViewsWithIds.put(R.id.textViewAgreementConfirm, 6);
        sViewsWithIds.put(R.id.linearLayoutAutoPayment, 7);
        sViewsWithIds.put(R.id.checkBoxAutoPayment, 8);
        sViewsWithIds.put(R.id.textViewAutoPaymentCheckbox, 9);
        sViewsWithIds.put(R.id.textInputCardNumber, 10);
        sViewsWithIds.put(R.id.textInputEditTextCardNumber, 11);
        sViewsWithIds.put(R.id.imageViewScanCard, 12);
        sViewsWithIds.put(R.id.cardType, 13);
        sViewsWithIds.put(R.id.textInputCardExpires, 14);
        sViewsWithIds.put(R.id.textInputEditTextCardExpires, 15);
        sViewsWithIds.put(R.id.textInputCardCvv, 16);
        sViewsWithIds.put(R.id.textInputEditTextCardCvv, 17);
        sViewsWithIds.put(R.id.imageViewCVV, 18);
        sViewsWithIds.put(R.id.textInputCardOwner, 19);
        sViewsWithIds.put(R.id.textInputEditTextCardOwner, 20);
        sViewsWithIds.put(R.id.linearLayoutPaycellIcons, 21);
        sViewsWithIds.put(R.id.imageViewPaycell, 22);
        sViewsWithIds.put(R.id.imageViewVisa, 23);
        sViewsWithIds.put(R.id.imageViewMasterCard, 24);
        sViewsWithIds.put(R.id.textViewPaycell, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBillPaymentNewCardNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots = 1 root + 25 mapped ids, filled in a single pass over the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Example of the mapping: bindings[2] (buttonBottomPayBill) is the first argument, while
     * bindings[1] (linearlayoutButton) is the thirteenth, because arguments follow field order
     * rather than slot order.
     */
    private FragmentBillPaymentNewCardNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.ralvetro.core.customview.TCheckBox) bindings[5]
            , (com.ralvetro.core.customview.TCheckBox) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[9]
            , (com.ralvetro.core.customview.TTextView) bindings[25]
            );
        // Slot 0 is the root; the cast requires it to remain a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears any tag left on the root after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups from that view return this instance.
        setRootTag(root);
        // Called only after all fields are assigned so the scheduled rebind sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the sole flag bit; with no variables there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame, so several calls in a row cause one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when the flag starts with every bit set, until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout: any id returns true and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view properties to set; the only work is marking the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
