/*
 * Wires the filter screen's layout to typed view references and runs the binding life cycle for
 * it. A static table maps view ids to slots, the public constructor has mapBindings fill a 20-slot
 * array from the root, and the private constructor casts each slot into the superclass fields,
 * binding the two included item layouts when they exist. No variables or observable fields are
 * declared, so the shared mDirtyFlags only moves between one set bit after invalidateAll and zero
 * after executeBindings, which writes nothing to the views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array; slots 0 and 1 are
        // not listed because the root scroll view and the inner ConstraintLayout are located by
        // their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_categories, 2);
        sViewsWithIds.put(R.id.layout_brands, 3);
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.button_back, 5);
        sViewsWithIds.put(R.id.button_clear_all, 6);
        sViewsWithIds.put(R.id.view_divider, 7);
        sViewsWithIds.put(R.id.layout_price, 8);
        sViewsWithIds.put(R.id.textView_price_title, 9);
        sViewsWithIds.put(R.id.view_price_badge, 10);
        sViewsWithIds.put(R.id.button_clear_price, 11);
        sViewsWithIds.put(R.id.editText_min_price, 12);
        sViewsWithIds.put(R.id.textView_min_price_unit, 13);
        sViewsWithIds.put(R.id.view5, 14);
        sViewsWithIds.put(R.id.editText_max_price, 15);
        sViewsWithIds.put(R.id.textView_max_price_unit, 16);
        sViewsWithIds.put(R.id.view_divider_price, 17);
        sViewsWithIds.put(R.id.switch_stocked_product, 18);
        sViewsWithIds.put(R.id.button_apply_filter, 19);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot index in the table, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; slots 3 and 2 hold the roots of included
        // layouts and become LayoutItemFilterBinding objects, or null when mapBindings left the
        // slot empty.
        super(bindingComponent, root, 0
                , (com.ralvetro.core.customview.TButton) bindings[19]
                , (android.widget.Button) bindings[5]
                , (com.ralvetro.core.customview.TButton) bindings[6]
                , (com.ralvetro.core.customview.TButton) bindings[11]
                , (com.ralvetro.android.onlineislem.customview.TFilterEditText) bindings[15]
                , (com.ralvetro.android.onlineislem.customview.TFilterEditText) bindings[12]
                , bindings[3] != null ? LayoutItemFilterBinding.bind((View) bindings[3]) : null
                , bindings[2] != null ? LayoutItemFilterBinding.bind((View) bindings[2]) : null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.appcompat.widget.SwitchCompat) bindings[18]
                , (com.ralvetro.core.customview.TTextView) bindings[16]
                , (com.ralvetro.core.customview.TTextView) bindings[13]
                , (com.ralvetro.core.customview.TTextView) bindings[9]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[10]
        );
        this.scrollViewFilter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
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
        // No variable ids exist for this layout, so both arguments are ignored and true is
        // returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there are no expressions to write to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
