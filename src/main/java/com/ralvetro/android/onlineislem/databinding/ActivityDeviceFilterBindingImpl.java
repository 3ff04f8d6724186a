/*
 * Builds ActivityDeviceFilterBinding over an inflated filter view tree and tracks pending rebinds
 * with one dirty-flag word. The public constructor has mapBindings fill 27 slots. Slot 0 is the
 * NestedScrollView root, slot 1 an unnamed ConstraintLayout kept only in mboundView1, and slots 2
 * to 26 come from sViewsWithIds. The private constructor casts those slots and wraps slots 2 and 3
 * in LayoutItemFilterBinding, then passes them to the superclass in its parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * and executeBindings only clears it and writes nothing to any view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDeviceFilterBindingImpl extends ActivityDeviceFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here fix where each view lands in the bindings array; the two included
        // filter layouts are matched by id like plain views, since sIncludes is null, and are
        // turned into bindings in the constructor.
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.layout_categories, 2);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.layout_brands, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.layout_header, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.button_back, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.button_clear_all, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.view_divider, 7);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.layout_price, 8);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textView_price_title, 9);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.view_price_badge, 10);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.button_clear_price, 11);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.layout_price_inputs, 12);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.editText_min_price, 13);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textView_min_price_unit, 14);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.view5, 15);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.editText_max_price, 16);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textView_max_price_unit, 17);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textView_price_error, 18);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.view_divider_price, 19);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.switch_stocked_product, 20);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.switch_discount_product, 21);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.switch_contracted, 22);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.card_view, 23);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.button_apply_filter, 24);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 25);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityDeviceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots cover the root, mboundView1 and the 25 ids mapped above, whose highest slot is
        // 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: buttonApplyFilter comes
        // from slot 24 and buttonBack from slot 5, so a new view needs both a slot above and a
        // matching parameter position. The two included layouts become LayoutItemFilterBinding
        // objects only when their slot was filled; an empty slot passes null.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[24]
            , (android.widget.Button) bindings[5]
            , (com.ralvetro.core.customview.TButton) bindings[6]
            , (com.ralvetro.core.customview.TButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.ralvetro.android.onlineislem.customview.TFilterEditText) bindings[16]
            , (com.ralvetro.android.onlineislem.customview.TFilterEditText) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , bindings[3] != null ? com.ralvetro.android.onlineislem.databinding.LayoutItemFilterBinding.bind((android.view.View) bindings[3]) : null
            , bindings[2] != null ? com.ralvetro.android.onlineislem.databinding.LayoutItemFilterBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (com.ralvetro.core.customview.TTextView) bindings[17]
            , (com.ralvetro.core.customview.TTextView) bindings[14]
            , (com.ralvetro.core.customview.TTextView) bindings[18]
            , (com.ralvetro.core.customview.TTextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[10]
            );
        // layoutRoot is the root view itself; its tag is cleared before setRootTag attaches this
        // binding to it.
        this.layoutRoot.setTag(null);
        // The ConstraintLayout in slot 1 has no id and no public field, so it is held here only to
        // clear its tag.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit and replaces the all-ones starting value.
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
        // Every variable id is reported as set, and the value is not stored.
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
