/*
 * Connects the new-card payment screen's views to the fields of its binding base class, and keeps
 * two included layouts, a loading panel and a top-up error panel, in step with it. Two static
 * tables map include tags and view ids to slots in a 43-entry array, which mapBindings fills from
 * the inflated tree. The private constructor casts each slot into the matching base-class
 * parameter. One mDirtyFlags long, read and written under synchronized(this), tracks pending work:
 * child change callbacks set 0x1 or 0x2, invalidateAll sets 0x4, and executeBindings clears it and
 * then runs both children's bindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentNewCardBindingImpl extends FragmentPaymentNewCardBinding  {

    /**
     * Describes the layouts pulled in with include tags: their tag names, the array slots they go
     * to, and their layout resources.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each referenced view's resource id to its slot in the bindings array, so mapBindings
     * knows where to store the view it finds with that id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 matches the array size passed to mapBindings, which covers slots 0 through 42 as used
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        // Both includes belong to the root view at slot 0; loading goes to slot 2 and the error
        // panel to slot 3, and each is stored as a child binding rather than as a bare view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_content_loading", "layout_topup_error"},
            new int[] {2, 3},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_content_loading,
                com.ralvetro.android.onlineislem.R.layout.layout_topup_error});
        sViewsWithIds = new android.util.SparseIntArray();
        // The header sits in slot 1 as a plain view, not as an include, so the constructor wraps
        // it with LayoutTopupHeaderWithBackBinding.bind itself, and only when the view was found.
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.layout_topup_header, 1);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearlayoutButton, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonBottom, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.agreementInfoBox, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.agreementInfoBoxAutoPayment, 7);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.agreementInfoBoxForceMasterPass, 8);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.nestedScrollViewPayment, 9);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.constraintLayoutPaycell, 10);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputCardNumber, 11);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputEditTextCardNumber, 12);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewScanCard, 13);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.cardType, 14);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputCardExpires, 15);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputEditTextCardExpires, 16);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputCardCvv, 17);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputEditTextCardCvv, 18);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewCVV, 19);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputCardName, 20);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputEditTextCardName, 21);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutPaycellIcons, 22);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewPaycell, 23);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewVisa, 24);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewMasterCard, 25);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewTroy, 26);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewPaycell, 27);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.constraintLayoutMP, 28);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputCardNumberMP, 29);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputEditTextCardNumberMP, 30);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputCardExpiresMP, 31);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputEditTextCardExpiresMP, 32);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputCardCvvMP, 33);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputEditTextCardCvvMP, 34);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewCVVMP, 35);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputCardNameMP, 36);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textInputEditTextCardNameMP, 37);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutPaycellIconsMP, 38);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewVisaMP, 39);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewMasterCardMP, 40);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewTroyMp, 41);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewMasterPass, 42);
    }

    public FragmentPaymentNewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the 43-slot array that the
        // private constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentNewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots for the two included bindings, and
        // these are the localFieldId values 0 and 1 that onFieldChange receives.
        super(bindingComponent, root, 2
            , (com.ralvetro.android.onlineislem.customview.TAgreementInfoBox) bindings[6]
            , (com.ralvetro.android.onlineislem.customview.TAgreementInfoBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (com.ralvetro.core.customview.TButton) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[39]
            , (com.ralvetro.android.onlineislem.databinding.LayoutContentLoadingBinding) bindings[2]
            , (com.ralvetro.android.onlineislem.databinding.LayoutTopupErrorBinding) bindings[3]
            , (bindings[1] != null) ? com.ralvetro.android.onlineislem.databinding.LayoutTopupHeaderWithBackBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (cardtek.masterpass.attributes.MasterPassEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[37]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (cardtek.masterpass.attributes.MasterPassEditText) bindings[30]
            , (com.ralvetro.core.customview.TTextView) bindings[42]
            , (com.ralvetro.core.customview.TTextView) bindings[27]
            );
        // The root's tag is cleared so that setRootTag below can store this binding on it.
        this.constraintLayoutRoot.setTag(null);
        // Registers each included binding as a contained child, so its changes come back through
        // onFieldChange with this binding as parent.
        setContainedBinding(this.layoutContentLoading);
        setContainedBinding(this.layoutTopupError);
        setRootTag(root);
        // Runs last, after all fields are assigned, because invalidateAll reads
        // layoutContentLoading and layoutTopupError.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is replaced, not ORed, so any earlier child bits are dropped; 0x4
                // alone is enough to make hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated outside the lock, so this object's monitor is not held while
        // they take their own.
        layoutContentLoading.invalidateAll();
        layoutTopupError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts; if none is set, each child is asked in turn and the first true
            // answer ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutContentLoading.hasPendingBindings()) {
            return true;
        }
        if (layoutTopupError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both children so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutContentLoading.setLifecycleOwner(lifecycleOwner);
        layoutTopupError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading child and slot 1 is the error child, in the order fixed by the
        // base constructor call; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutContentLoading((com.ralvetro.android.onlineislem.databinding.LayoutContentLoadingBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTopupError((com.ralvetro.android.onlineislem.databinding.LayoutTopupErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutContentLoading(com.ralvetro.android.onlineislem.databinding.LayoutContentLoadingBinding LayoutContentLoading, int fieldId) {
        // Only field id 0, the id data binding uses for a change to the whole object, marks this
        // binding dirty; for slot 0 that sets 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTopupError(com.ralvetro.android.onlineislem.databinding.LayoutTopupErrorBinding LayoutTopupError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The same rule for the error child sets bit 0x2; returning true tells the
                    // caller the change was taken up.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during the child
            // bindings sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now rather than waiting for its own frame callback.
        executeBindingsOn(layoutContentLoading);
        executeBindingsOn(layoutTopupError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutContentLoading
        flag 1 (0x2L): layoutTopupError
        flag 2 (0x4L): null
    flag mapping end*/
}
