/*
 * Concrete binding for the passage home card group list layout. It locates the layout's views by
 * id and hands them to the superclass fields. Because the layout binds no variables or
 * expressions, the dirty-flag cycle only records that a rebind is pending and then clears it. The
 * constructor runs invalidateAll, so a first, empty binding pass is always scheduled.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.zhpan.indicator.IndicatorView;

public class ItemPassageHomeCardGroupListBindingImpl extends ItemPassageHomeCardGroupListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cardCategoryTitle, 1);
    sViewsWithIds.put(R.id.cardCategoryAllTitle, 2);
    sViewsWithIds.put(R.id.recyclerViewCategorizedList, 3);
    sViewsWithIds.put(R.id.recyclerViewCardList, 4);
    sViewsWithIds.put(R.id.indicator, 5);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings first clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public ItemPassageHomeCardGroupListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots are requested: the root at index 0 plus the five ids mapped to 1 through 5 above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemPassageHomeCardGroupListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor order, not slot order: slot 2 is
    // cardCategoryAllTitle and slot 1 is cardCategoryTitle, and the same applies to the recycler
    // views in slots 4 and 3.
    super(bindingComponent, root, 0
        , (TTextView) bindings[2]
        , (TTextView) bindings[1]
        , (IndicatorView) bindings[5]
        , (RecyclerView) bindings[4]
        , (RecyclerView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is in use because there are no variables to track separately.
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
    // No variable ids are handled here; the value is not stored and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions exist to evaluate, so a binding pass only clears the pending flags.
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever triggers a rebind.
    return false;
  }

}
