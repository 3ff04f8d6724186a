/*
 * Concrete security dialog binding. The constructor walks the inflated tree once into a 16-slot
 * array, casts each slot to the type the parent constructor expects, and schedules a first rebind.
 * The layout has no variables or observed fields: setVariable accepts any id without storing the
 * value, onFieldChange never requests work, and executeBindings only clears the dirty mask.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutSecurityQuestionDialogBindingImpl extends LayoutSecurityQuestionDialogBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cardViewDialog, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.imageViewClose, 3);
    sViewsWithIds.put(R.id.relativeLayoutBody, 4);
    sViewsWithIds.put(R.id.textViewDialogTitle, 5);
    sViewsWithIds.put(R.id.textViewQuestionTitle, 6);
    sViewsWithIds.put(R.id.textViewQuestion, 7);
    sViewsWithIds.put(R.id.textViewAnswerTitle, 8);
    sViewsWithIds.put(R.id.editTextAnswer, 9);
    sViewsWithIds.put(R.id.divider2, 10);
    sViewsWithIds.put(R.id.checkBox, 11);
    sViewsWithIds.put(R.id.textViewDescription, 12);
    sViewsWithIds.put(R.id.linearLayoutButtons, 13);
    sViewsWithIds.put(R.id.buttonNegative, 14);
    sViewsWithIds.put(R.id.buttonPositive, 15);
  }
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public LayoutSecurityQuestionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root plus the fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private LayoutSecurityQuestionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts are listed in the parent constructor's alphabetical order, so slot 14 feeds
    // buttonNegative first and slot 6 feeds textViewQuestionTitle last. A slot holding the wrong
    // view type fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (com.ralvetro.core.customview.TButton) bindings[14]
        , (com.ralvetro.core.customview.TButton) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.ralvetro.core.customview.TCheckBox) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[10]
        , (android.widget.EditText) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.ralvetro.core.customview.TTextView) bindings[8]
        , (com.ralvetro.core.customview.TTextView) bindings[12]
        , (com.ralvetro.core.customview.TTextView) bindings[5]
        , (com.ralvetro.core.customview.TTextView) bindings[7]
        , (com.ralvetro.core.customview.TTextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root, so a later bind call on the same view returns it instead of
    // building another.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the mask to 1 replaces the starting value of -1; requestRebind then schedules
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
}
