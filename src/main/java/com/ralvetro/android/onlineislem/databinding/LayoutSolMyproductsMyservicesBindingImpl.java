/*
 * Maps the views of a LinearLayout-rooted service-details layout, with its two buttons, into the
 * fields of its base class. The static id table places each child view at slots 1 to 11 of a
 * twelve-slot array, and slot 0 holds the root. The layout has no variables and no observed
 * fields, so invalidation only sets one dirty flag and executeBindings merely clears it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutSolMyproductsMyservicesBindingImpl extends LayoutSolMyproductsMyservicesBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings needs only the id table.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textViewMyServicesTitle, 1);
    sViewsWithIds.put(R.id.imageViewMyServices, 2);
    sViewsWithIds.put(R.id.textViewServiceDescription, 3);
    sViewsWithIds.put(R.id.textViewSolLabel, 4);
    sViewsWithIds.put(R.id.textViewSolValue, 5);
    sViewsWithIds.put(R.id.textViewStartDateTitle, 6);
    sViewsWithIds.put(R.id.textViewStartDate, 7);
    sViewsWithIds.put(R.id.textViewMyServicesCancelInfo, 8);
    sViewsWithIds.put(R.id.linearLayoutButtonsContainer, 9);
    sViewsWithIds.put(R.id.buttonMyServices, 10);
    sViewsWithIds.put(R.id.buttonNewService, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutSolMyproductsMyservicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the root at 0 plus the eleven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private LayoutSolMyproductsMyservicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, since nothing is observed; each cast must match the base constructor's
    // parameter order, so slot 10 goes to buttonMyServices and slot 11 to buttonNewService.
    super(bindingComponent, root, 0
        , (com.ralvetro.core.customview.TButton) bindings[10]
        , (com.ralvetro.core.customview.TButton) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (com.ralvetro.core.customview.TTextView) bindings[1]
        , (com.ralvetro.core.customview.TTextView) bindings[3]
        , (com.ralvetro.core.customview.TTextView) bindings[4]
        , (com.ralvetro.core.customview.TTextView) bindings[5]
        , (com.ralvetro.core.customview.TTextView) bindings[7]
        , (com.ralvetro.core.customview.TTextView) bindings[6]
        );
    // The root LinearLayout has no entry in the id table and always arrives in slot 0.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
    // No variables exist here, so every id is accepted and the value ignored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so no change is ever handled and false is returned.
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
