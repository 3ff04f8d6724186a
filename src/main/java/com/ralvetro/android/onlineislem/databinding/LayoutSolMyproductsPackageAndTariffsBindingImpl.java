/*
 * Maps the package-and-tariff layout's views into the fields of its base class and keeps the small
 * rebind state that class needs. The static id table assigns slots 1 to 11 in a twelve-slot array,
 * with the root LinearLayout at slot 0. There are no variables, includes or observed fields, so
 * the dirty flag only records whether an invalidation is waiting, and executeBindings just resets
 * it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutSolMyproductsPackageAndTariffsBindingImpl extends LayoutSolMyproductsPackageAndTariffsBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Null because the layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textViewPackageTitle, 1);
    sViewsWithIds.put(R.id.textViewTariffPackageDescription, 2);
    sViewsWithIds.put(R.id.linearLayoutSeekbar, 3);
    sViewsWithIds.put(R.id.seekBarPackageAndTariff, 4);
    sViewsWithIds.put(R.id.textViewPackageAndTariffStartDateTitle, 5);
    sViewsWithIds.put(R.id.textViewPackageAndTariffStartDate, 6);
    sViewsWithIds.put(R.id.textViewPackageAndTariffEndDateTitle, 7);
    sViewsWithIds.put(R.id.textViewPackageAndTariffEndDate, 8);
    sViewsWithIds.put(R.id.textViewPackageDescription, 9);
    sViewsWithIds.put(R.id.imageViewPackageImage, 10);
    sViewsWithIds.put(R.id.buttonPackageAndTariff, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutSolMyproductsPackageAndTariffsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots cover the root plus the eleven views in the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutSolMyproductsPackageAndTariffsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts are positional against the base constructor, so slot order differs from table order:
    // slot 11 feeds buttonPackageAndTariff first, and slot 4 the seek bar.
    super(bindingComponent, root, 0
        , (com.ralvetro.core.customview.TButton) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.SeekBar) bindings[4]
        , (com.ralvetro.core.customview.TTextView) bindings[8]
        , (com.ralvetro.core.customview.TTextView) bindings[7]
        , (com.ralvetro.core.customview.TTextView) bindings[6]
        , (com.ralvetro.core.customview.TTextView) bindings[5]
        , (com.ralvetro.core.customview.TTextView) bindings[9]
        , (com.ralvetro.core.customview.TTextView) bindings[1]
        , (com.ralvetro.core.customview.TTextView) bindings[2]
        );
    // Slot 0 holds the root, which has no entry in the id table.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single flag 0x1L stands for a full rebind; with no expressions it only makes
        // hasPendingBindings report true until the next pass.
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
    // Any variable id is accepted and its value discarded, since the layout declares none.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
