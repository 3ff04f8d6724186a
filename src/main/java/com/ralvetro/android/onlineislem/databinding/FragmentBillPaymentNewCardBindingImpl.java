/*
 * Concrete binding for fragment_bill_payment_new_card that finds its 29 id-bearing views and the
 * root in one pass and hands them to the parent constructor. A static table maps each view id to a
 * slot in a 30-entry array, mapBindings fills that array from the inflated tree, and the private
 * constructor casts each slot to its field type. The layout declares no variables and no
 * observables. After construction, the only state is a dirty flag: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentBillPaymentNewCardBindingImpl extends FragmentBillPaymentNewCardBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Key is the view id, value is its slot in the bindings array; slot 0 is kept for the
        // root, so values run from 1 to 29 with no gaps, matching the size 30 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonBottomPayBill, 1);
        sViewsWithIds.put(R.id.relativeLayoutOwner, 2);
        sViewsWithIds.put(R.id.textInputCardOwner, 3);
        sViewsWithIds.put(R.id.textInputEditTextCardOwner, 4);
        // The id relativeLayouCardNo fills slot 5, which the constructor passes as the
        // relativeLayoutCardNo field; renaming that id in the layout means changing this key as
        // well.
        sViewsWithIds.put(R.id.relativeLayouCardNo, 5);
        sViewsWithIds.put(R.id.textInputCardNumber, 6);
        sViewsWithIds.put(R.id.textInputEditTextCardNumber, 7);
        sViewsWithIds.put(R.id.cardType, 8);
        sViewsWithIds.put(R.id.imageViewScanCardNfc, 9);
        sViewsWithIds.put(R.id.imageViewScanCard, 10);
        // The id lin fills slot 11, which becomes the linearLayoutCardLine field.
        sViewsWithIds.put(R.id.lin, 11);
        sViewsWithIds.put(R.id.textInputCardExpires, 12);
        sViewsWithIds.put(R.id.textInputEditTextCardExpires, 13);
        sViewsWithIds.put(R.id.textInputCardCvv, 14);
        sViewsWithIds.put(R.id.textInputEditTextCardCvv, 15);
        sViewsWithIds.put(R.id.imageViewCVV, 16);
        // The id rel fills slot 17, which becomes the relativeLayoutRel field.
        sViewsWithIds.put(R.id.rel, 17);
        sViewsWithIds.put(R.id.linearLayoutCheckbox, 18);
        sViewsWithIds.put(R.id.checkBoxSaveCard, 19);
        sViewsWithIds.put(R.id.textViewSaveCardCheckbox, 20);
        sViewsWithIds.put(R.id.textViewInstallment, 21);
        sViewsWithIds.put(R.id.linearLayoutAutoPayment, 22);
        sViewsWithIds.put(R.id.checkBoxAutoPayment, 23);
        sViewsWithIds.put(R.id.textViewAutoPaymentCheckbox, 24);
        sViewsWithIds.put(R.id.linearLayoutPaycellIcons, 25);
        sViewsWithIds.put(R.id.imageViewPaycell, 26);
        sViewsWithIds.put(R.id.imageViewVisa, 27);
        sViewsWithIds.put(R.id.imageViewMasterCard, 28);
        sViewsWithIds.put(R.id.textViewPaycell, 29);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentBillPaymentNewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots = 1 root + 29 mapped ids; mapBindings walks the view tree once and stores each
        // view it finds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the parent's parameter order. For example, bindings[1]
     * (buttonBottomPayBill) is the first argument and bindings[8] (cardType) the second. A slot
     * whose view has a different type throws ClassCastException here.
     */
    private FragmentBillPaymentNewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange never
        // reacts.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.ralvetro.core.customview.TCheckBox) bindings[23]
            , (com.ralvetro.core.customview.TCheckBox) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[24]
            , (com.ralvetro.core.customview.TTextView) bindings[21]
            , (com.ralvetro.core.customview.TTextView) bindings[29]
            , (com.ralvetro.core.customview.TTextView) bindings[20]
            );
        // Slot 0 is the layout root; the cast fails if the root element stops being a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears any tag left on the root view after mapping.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind or getBinding on that view finds
        // this instance instead of building another.
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it schedules sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag because there are no variables; any nonzero value means
                // a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once, so repeated invalidations
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag starts with all bits set and is reduced to 0x1 in the constructor, so this
        // returns true from construction until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables: any id is accepted and reported as set, and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to push to views, so clearing the flag is the only effect;
        // after it, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
