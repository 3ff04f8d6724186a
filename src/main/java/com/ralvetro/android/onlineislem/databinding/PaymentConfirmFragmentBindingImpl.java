/*
 * Turns the payment_confirm_fragment view tree into the parent binding's fields. mapBindings walks
 * the tree once and fills an array whose slots are given by the sViewsWithIds table, and the
 * private constructor casts each slot into place. After that, the binding takes part in
 * ViewDataBinding's dirty-flag cycle. No variable is stored and no field is observed, so a rebind
 * only clears mDirtyFlags.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TAgreementInfoBox;
import com.ralvetro.android.onlineislem.customview.TMasterPassRegisterBox;
import com.ralvetro.android.onlineislem.customview.TPaymentInfoBox;
import com.ralvetro.android.onlineislem.customview.TStickyConfirmBox;
import com.ralvetro.core.customview.TTextView;

public class PaymentConfirmFragmentBindingImpl extends PaymentConfirmFragmentBinding  {

    /**
     * With no include table, mapBindings treats the header at slot 1 as a plain view. The
     * constructor then wraps it with LayoutTopupHeaderWithBackBinding.bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table maps each view id to its array slot, and slot 0 is left for the root. For
        // example, R.id.mpWebview goes to slot 13, which the constructor casts to
        // MasterPassWebView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_topup_header, 1);
        sViewsWithIds.put(R.id.constraintLayoutRoot, 2);
        sViewsWithIds.put(R.id.constraintProcessContainer, 3);
        sViewsWithIds.put(R.id.txtProcessSummaryTitle, 4);
        sViewsWithIds.put(R.id.phoneInfoBox, 5);
        sViewsWithIds.put(R.id.productInfoBox, 6);
        sViewsWithIds.put(R.id.txtPaymentTypeTitle, 7);
        sViewsWithIds.put(R.id.masterPassRegisterBox, 8);
        sViewsWithIds.put(R.id.recyclerViewSaveCreditCard, 9);
        sViewsWithIds.put(R.id.agreementInfoBox, 10);
        sViewsWithIds.put(R.id.autoPaymentAgreementInfoBox, 11);
        sViewsWithIds.put(R.id.stickyConfirmBox, 12);
        sViewsWithIds.put(R.id.mpWebview, 13);
        sViewsWithIds.put(R.id.imageCloseButton, 14);
    }

    public PaymentConfirmFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 15 covers the 14 ids in the table plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PaymentConfirmFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index here must match the slot set in the static block, or the cast fails or lands
        // on the wrong view. The 0 means there are no observable fields.
        super(bindingComponent, root, 0
            , (TAgreementInfoBox) bindings[10]
            , (TAgreementInfoBox) bindings[11]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (AppCompatImageView) bindings[14]
            , bindings[1] != null ? LayoutTopupHeaderWithBackBinding.bind((View) bindings[1]) : null
            , (TMasterPassRegisterBox) bindings[8]
            , (MasterPassWebView) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (TPaymentInfoBox) bindings[5]
            , (TPaymentInfoBox) bindings[6]
            , (RecyclerView) bindings[9]
            , (TStickyConfirmBox) bindings[12]
            , (TTextView) bindings[7]
            , (TTextView) bindings[4]
            );
        // Clearing the root's tag first lets setRootTag tag the root with this binding.
        // DataBindingUtil.getBinding can then find the binding from the view.
        this.paymentRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing beyond "needs a rebind" is tracked.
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

    /**
     * Field initializers run after super returns, so this all-ones value exists only until the
     * constructor's invalidateAll sets the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
