/*
 * Implements the bill summary binding: it finds each view of the tree by id, hands the views to
 * FragmentBillSummaryBinding and implements the rebind hooks of ViewDataBinding. The static
 * sViewsWithIds table maps layout ids to slots in the array that mapBindings fills, and the
 * private constructor reads those slots back by index, so the table and the cast list must agree.
 * The layout has no variables or observable fields, so the dirty flag only records that a rebind
 * is pending, and executeBindings just clears it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentBillSummaryBindingImpl extends FragmentBillSummaryBinding  {

    /**
     * Null, so mapBindings treats no child as an included layout needing its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps an R.id value to its slot in the bindings array. Slot 0 is absent because the root goes
     * there. For example, R.id.spinnerBillPeriod maps to 8, so the constructor later casts
     * bindings[8] to Spinner.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutBillTitle, 1);
        sViewsWithIds.put(R.id.textViewBillDateLabel, 2);
        sViewsWithIds.put(R.id.textViewDueDateLabel, 3);
        sViewsWithIds.put(R.id.textViewBillDate, 4);
        sViewsWithIds.put(R.id.textViewDueDate, 5);
        sViewsWithIds.put(R.id.textViewBillAmount, 6);
        sViewsWithIds.put(R.id.textViewBillCurrency, 7);
        sViewsWithIds.put(R.id.spinnerBillPeriod, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.scrollViewSummary, 10);
        sViewsWithIds.put(R.id.relativeLayoutSummaryContent, 11);
        sViewsWithIds.put(R.id.relativeLayoutContainer, 12);
        sViewsWithIds.put(R.id.linearLayoutSummary, 13);
        sViewsWithIds.put(R.id.imageViewAmountDivider, 14);
        sViewsWithIds.put(R.id.textViewSummaryTotal, 15);
        sViewsWithIds.put(R.id.textViewSummaryTotalAmount, 16);
        sViewsWithIds.put(R.id.textViewSummaryTotalAmountCurrency, 17);
        sViewsWithIds.put(R.id.imageViewDiscountAmountDivider, 18);
        sViewsWithIds.put(R.id.relativeLayoutDiscountAmount, 19);
        sViewsWithIds.put(R.id.textViewDiscountedSummaryTotal, 20);
        sViewsWithIds.put(R.id.textViewDiscountedSummaryTotalAmount, 21);
        sViewsWithIds.put(R.id.textViewDiscountedSummaryTotalAmountCurrency, 22);
        sViewsWithIds.put(R.id.textViewPaymentDateTitle, 23);
        sViewsWithIds.put(R.id.textViewPaymentDate, 24);
        sViewsWithIds.put(R.id.textViewAccountNoTitle, 25);
        sViewsWithIds.put(R.id.textViewAccountNo, 26);
        sViewsWithIds.put(R.id.textViewReferenceTitle, 27);
        sViewsWithIds.put(R.id.textViewReference, 28);
        sViewsWithIds.put(R.id.linearLayoutBottom, 29);
        sViewsWithIds.put(R.id.constraintLayoutDispute, 30);
        sViewsWithIds.put(R.id.textViewDisputeTitle, 31);
        sViewsWithIds.put(R.id.buttonMyBillDispute, 32);
        sViewsWithIds.put(R.id.relativeLayoutBillWarning, 33);
        // This id is spelled imageViewDividerButtom. Slot 34 is what feeds the base field
        // imageViewDividerBottom.
        sViewsWithIds.put(R.id.imageViewDividerButtom, 34);
        sViewsWithIds.put(R.id.imageViewIcon, 35);
        sViewsWithIds.put(R.id.textViewBillNotes, 36);
        sViewsWithIds.put(R.id.textViewSummaryPageText, 37);
    }

    /**
     * Walks the tree under root once and collects views into an array of 38 slots. That covers
     * slot 0 for the root plus indices 1 to 37 from the table. A new slot number above 37 would
     * need this size raised too.
     */
    public FragmentBillSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Casts every slot, 0 through 37 each used once, to the type the base constructor expects, in
     * its parameter order. A ClassCastException here means a view in the layout is of a different
     * class than its slot expects.
     */
    private FragmentBillSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.Spinner) bindings[8]
            , (com.ralvetro.core.customview.TTextView) bindings[26]
            , (com.ralvetro.core.customview.TTextView) bindings[25]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (com.ralvetro.core.customview.TTextView) bindings[20]
            , (com.ralvetro.core.customview.TTextView) bindings[21]
            , (com.ralvetro.core.customview.TTextView) bindings[22]
            , (com.ralvetro.core.customview.TTextView) bindings[31]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[24]
            , (com.ralvetro.core.customview.TTextView) bindings[23]
            , (com.ralvetro.core.customview.TTextView) bindings[28]
            , (com.ralvetro.core.customview.TTextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (com.ralvetro.core.customview.TTextView) bindings[15]
            , (com.ralvetro.core.customview.TTextView) bindings[16]
            , (com.ralvetro.core.customview.TTextView) bindings[17]
            , (android.view.View) bindings[9]
            );
        // Clears the root's own view tag after mapping. setRootTag then records this binding on
        // the root so later lookups from the view find it.
        this.constraintLayoutRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind only after all fields are
        // assigned.
        invalidateAll();
    }

    /**
     * Sets the dirty flag to 1 under this object's lock, then asks the base class to schedule
     * executeBindings. The lock is released before requestRebind runs.
     */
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
