/*
 * Binds the gift box history list layout: mapBindings fills a 22-slot array using the id table,
 * the private constructor casts slots 1 to 21 into the superclass fields, and slot 0, the root
 * ConstraintLayout, is kept privately as mboundView0. Nothing is bound from data, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentGiftBoxHistoryListBindingImpl extends FragmentGiftBoxHistoryListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1 to 21 are found by id; slot 0, the root, is not listed and is located by its
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewGiftBoxHistoryEmptyList, 1);
        sViewsWithIds.put(R.id.nestedScrollViewGiftBoxHistory, 2);
        sViewsWithIds.put(R.id.constraintLayoutGiftBoxHistory, 3);
        sViewsWithIds.put(R.id.buttonUnusedGifts, 4);
        sViewsWithIds.put(R.id.linearLayoutGiftBoxFilterSpinner, 5);
        sViewsWithIds.put(R.id.spinnerGiftBoxFilter, 6);
        sViewsWithIds.put(R.id.linearLayoutFilterSet, 7);
        sViewsWithIds.put(R.id.filterFirst, 8);
        sViewsWithIds.put(R.id.linearLayoutFilterSetFirst, 9);
        sViewsWithIds.put(R.id.textViewFilterFirstItemTitle, 10);
        sViewsWithIds.put(R.id.textViewFilterFirstItemValue, 11);
        sViewsWithIds.put(R.id.textViewFilterFirstItemValueCr, 12);
        sViewsWithIds.put(R.id.filterSecond, 13);
        sViewsWithIds.put(R.id.linearLayoutFilterSetSecond, 14);
        sViewsWithIds.put(R.id.textViewFilterSecondItemTitle, 15);
        sViewsWithIds.put(R.id.textViewFilterSecondItemValue, 16);
        sViewsWithIds.put(R.id.textViewFilterSecondItemValueCr, 17);
        sViewsWithIds.put(R.id.recyclerViewGiftBoxHistoryList, 18);
        sViewsWithIds.put(R.id.guidelineStart, 19);
        sViewsWithIds.put(R.id.guidelineEnd, 20);
        sViewsWithIds.put(R.id.guidelineTop, 21);
    }

    /**
     * All bits stay set until the constructor's invalidateAll sets the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentGiftBoxHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the twenty-one ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentGiftBoxHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slots 20,
        // 19 and 21 become guidelineEnd, guidelineStart and guidelineTop.
        super(bindingComponent, root, 0
                , (com.ralvetro.core.customview.TButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.widget.Spinner) bindings[6]
                , (com.ralvetro.core.customview.TTextView) bindings[10]
                , (com.ralvetro.core.customview.TTextView) bindings[11]
                , (com.ralvetro.core.customview.TTextView) bindings[12]
                , (com.ralvetro.core.customview.TTextView) bindings[15]
                , (com.ralvetro.core.customview.TTextView) bindings[16]
                , (com.ralvetro.core.customview.TTextView) bindings[17]
                , (com.ralvetro.core.customview.TTextView) bindings[1]
        );
        // The root has no public field in the superclass, so it is held here only to clear its
        // tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this layout, so any id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
