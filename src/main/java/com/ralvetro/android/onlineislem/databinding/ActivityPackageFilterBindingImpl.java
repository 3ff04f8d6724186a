/*
 * Concrete binding for the package filter layout. It locates each view once by id, hands the views
 * to the parent's fields and keeps only a dirty flag for rebinding. The layout declares no
 * variables or observable fields, so setVariable accepts any id, onFieldChange ignores changes and
 * executeBindings only clears the flag. Construction ends with setRootTag and invalidateAll, which
 * attach this binding to the root and schedule one empty rebind.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class ActivityPackageFilterBindingImpl extends ActivityPackageFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
        // listed: they hold the root and an unnamed inner ConstraintLayout, which are found by tag
        // and have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_package, 2);
        sViewsWithIds.put(R.id.layout_package_group, 3);
        sViewsWithIds.put(R.id.layout_data, 4);
        sViewsWithIds.put(R.id.layout_voice, 5);
        sViewsWithIds.put(R.id.layout_header, 6);
        sViewsWithIds.put(R.id.button_back, 7);
        sViewsWithIds.put(R.id.button_clear_all, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.layout_price, 10);
        sViewsWithIds.put(R.id.textView_price_title, 11);
        sViewsWithIds.put(R.id.view_price_badge, 12);
        sViewsWithIds.put(R.id.button_clear_price, 13);
        sViewsWithIds.put(R.id.layout_price_inputs, 14);
        sViewsWithIds.put(R.id.editText_min_price, 15);
        sViewsWithIds.put(R.id.textView_min_price_unit, 16);
        sViewsWithIds.put(R.id.view5, 17);
        sViewsWithIds.put(R.id.editText_max_price, 18);
        sViewsWithIds.put(R.id.textView_max_price_unit, 19);
        sViewsWithIds.put(R.id.textView_price_error, 20);
        sViewsWithIds.put(R.id.view_divider_price, 21);
        sViewsWithIds.put(R.id.switch_offers, 22);
        sViewsWithIds.put(R.id.guidelineStart, 23);
        sViewsWithIds.put(R.id.card_view, 24);
        sViewsWithIds.put(R.id.button_apply_filter, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityPackageFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length, covering slots 0 through 25: the 24 ids above plus the two
        // tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPackageFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing here is observed. An included filter
        // section is wrapped in LayoutItemFilterBinding only when its slot is non-null; otherwise
        // that field receives null.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[25]
            , (android.widget.Button) bindings[7]
            , (com.ralvetro.core.customview.TButton) bindings[8]
            , (com.ralvetro.core.customview.TButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (com.ralvetro.android.onlineislem.customview.TFilterEditText) bindings[18]
            , (com.ralvetro.android.onlineislem.customview.TFilterEditText) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , bindings[4] != null ? LayoutItemFilterBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , bindings[2] != null ? LayoutItemFilterBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? LayoutItemFilterBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[5] != null ? LayoutItemFilterBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (com.ralvetro.core.customview.TTextView) bindings[19]
            , (com.ralvetro.core.customview.TTextView) bindings[16]
            , (com.ralvetro.core.customview.TTextView) bindings[20]
            , (com.ralvetro.core.customview.TTextView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that were used to locate the root and mboundView1 during mapBindings.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit and stands for the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set, although nothing is stored.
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
            // There is nothing to bind, so running bindings only marks the state clean and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so bindings read as pending until the constructor's
     * invalidateAll lowers the mask to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
