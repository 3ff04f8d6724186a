/*
 * Concrete binding for fragment_bill_payment_saved_cards that finds the root and 10 id-bearing
 * views in one tree walk and passes them, cast to their types, to the parent constructor. The
 * layout declares nothing to bind, so apart from the view references the binding only tracks a
 * dirty flag. The constructor sets it through invalidateAll, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentBillPaymentSavedCardsBindingImpl extends FragmentBillPaymentSavedCardsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // View id to slot; slot 0 is the root, so mapped slots run from 1 to 10, matching the
        // array size 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerCreditCards, 1);
        sViewsWithIds.put(R.id.relativeLayoutSavedCards, 2);
        sViewsWithIds.put(R.id.textViewInstallment, 3);
        sViewsWithIds.put(R.id.linearLayoutPaycellIcons, 4);
        sViewsWithIds.put(R.id.imageViewPaycell, 5);
        sViewsWithIds.put(R.id.imageViewVisa, 6);
        sViewsWithIds.put(R.id.imageViewMasterCard, 7);
        sViewsWithIds.put(R.id.textViewPaycellInfo, 8);
        sViewsWithIds.put(R.id.buttonBottomPayBillNow, 9);
        sViewsWithIds.put(R.id.buttonBottomPayBillNewCard, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentBillPaymentSavedCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots = 1 root + 10 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are taken out of order because arguments follow field order. For example,
     * buttonBottomPayBillNewCard maps to slot 10 and is the first argument, and
     * buttonBottomPayBillNow at slot 9 is the second.
     */
    private FragmentBillPaymentSavedCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[10]
            , (com.ralvetro.core.customview.TButton) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[8]
            , (com.ralvetro.core.customview.TViewPager) bindings[1]
            );
        // Slot 0 must stay a RelativeLayout or this cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so bind on that view returns this instance.
        setRootTag(root);
        // Called last so the scheduled rebind runs on a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks the binding dirty; requestRebind then defers
                // executeBindings.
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
        // No layout variables: every id returns true and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields means no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to set on views; clearing the flag makes hasPendingBindings false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
