/*
 * Fills the device filter base binding from the inflated views and keeps the least rebind state a
 * layout needs when it has no variables or observed fields. mapBindings walks the root into a
 * 27-slot array using the id-to-slot table built once in the static block, and the private
 * constructor casts each slot into the matching base field. mDirtyFlags drives rebinding:
 * invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and executeBindings
 * only clears it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TFilterEditText;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public class ActivitySysabexDeviceFilterBindingImpl extends ActivitySysabexDeviceFilterBinding {
  /**
   * Null since the two filter lists are bound from their mapped views in the constructor, not
   * through an include table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings returns; for example
    // R.id.editText_min_price goes to slot 13, which the constructor casts and passes as
    // editTextMinPrice.
    sViewsWithIds = new SparseIntArray();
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
    sViewsWithIds.put(R.id.layout_price_inputs, 12);
    sViewsWithIds.put(R.id.editText_min_price, 13);
    sViewsWithIds.put(R.id.textView_min_price_unit, 14);
    sViewsWithIds.put(R.id.view5, 15);
    sViewsWithIds.put(R.id.editText_max_price, 16);
    sViewsWithIds.put(R.id.textView_max_price_unit, 17);
    sViewsWithIds.put(R.id.textView_price_error, 18);
    sViewsWithIds.put(R.id.view_divider_price, 19);
    sViewsWithIds.put(R.id.switch_stocked_product, 20);
    sViewsWithIds.put(R.id.switch_discount_product, 21);
    sViewsWithIds.put(R.id.switch_contracted, 22);
    sViewsWithIds.put(R.id.card_view, 23);
    sViewsWithIds.put(R.id.button_apply_filter, 24);
    sViewsWithIds.put(R.id.guidelineStart, 25);
    sViewsWithIds.put(R.id.guidelineEnd, 26);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView1;

  public ActivitySysabexDeviceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 27 is the highest slot index, 26, plus one; slots 0 and 1 have no id entry and hold the root
    // and the inner ConstraintLayout stored in mboundView1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private ActivitySysabexDeviceFilterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields; slots are cast in the base constructor's argument order, and slots 3
    // and 2 go through LayoutItemFilterBinding.bind, giving null for an empty slot.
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
        , (bindings[3] != null) ? LayoutItemFilterBinding.bind((android.view.View) bindings[3]) : null
        , (bindings[2] != null) ? LayoutItemFilterBinding.bind((android.view.View) bindings[2]) : null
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
    this.layoutRoot.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root so a later bind call on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses; it replaces the all-ones value the field
        // starts with.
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
      // There are no variables to hold; every id is answered with true and the value is not kept.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered no local fields, so no change can be observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, a pass only resets the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
