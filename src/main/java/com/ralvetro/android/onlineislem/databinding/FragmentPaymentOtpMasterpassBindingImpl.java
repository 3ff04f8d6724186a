/*
 * Binds the MasterPass OTP screen's views into the base class fields and accepts its timer and
 * screen view models by numeric variable id. The static table gives every referenced view a slot
 * in a 10-entry array, with no include tags, and mapBindings fills that array from the root. The
 * view models are only stored, and executeBindings does nothing except reset mDirtyFlags, so
 * setting a variable changes nothing on screen.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPaymentOtpMasterpassBindingImpl extends FragmentPaymentOtpMasterpassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so only the id table below is used.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.layout_topup_header, 1);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewLogo, 2);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.editTextOtpView, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutTimeInfo, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewTimer, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewInfoBottom, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonBottom, 7);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewResend, 8);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageCloseButton, 9);
    }

    public FragmentPaymentOtpMasterpassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine ids mapped above at 1 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentOtpMasterpassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observed children or observable fields,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[7]
            , (cardtek.masterpass.attributes.MasterPassEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (bindings[1] != null) ? com.ralvetro.android.onlineislem.databinding.LayoutTopupHeaderWithBackBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[8]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.paymentRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x4L;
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
        // Id 96 goes to the timer setter and id 100 to the screen view-model setter; any other id
        // leaves both untouched and returns false.
        if (96 == variableId) {
            setTimerViewModel((com.ralvetro.core.util.viewmodels.TimerViewModel) variable);
        }
        else if (100 == variableId) {
            setViewModel((com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentOtpMasterPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimerViewModel(@Nullable com.ralvetro.core.util.viewmodels.TimerViewModel TimerViewModel) {
        // Only stores the reference; it marks nothing dirty and requests no rebind.
        this.mTimerViewModel = TimerViewModel;
    }
    public void setViewModel(@Nullable com.ralvetro.android.onlineislem.ui.topup.payment.creditCard.viewmodel.PaymentOtpMasterPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no change is routed here, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view takes a value from the
            // variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
