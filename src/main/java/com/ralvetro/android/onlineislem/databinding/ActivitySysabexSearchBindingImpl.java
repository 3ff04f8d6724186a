/*
 * Wires the search screen's views into the base binding and links the included header binding to
 * this one. mapBindings fills four slots: the root, the collapsing toolbar, the header binding
 * built from the include table, and the app bar found by id. The header is the one observed local
 * field, so invalidation, pending checks, the lifecycle owner and execution are all passed down to
 * it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvetro.android.onlineislem.R;

public class ActivitySysabexSearchBindingImpl extends ActivitySysabexSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for the four slots; the view in slot 1 holds an include of layout_search_header whose
    // binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"layout_search_header"},
        new int[] {2},
        new int[] {R.layout.layout_search_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBarLayout, 3);
  }

  public ActivitySysabexSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivitySysabexSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (LayoutSearchHeaderBinding) bindings[2]
        );
    this.collapsingToolbarLayout.setTag(null);
    this.coordinatorLayoutRoot.setTag(null);
    // Registers the header as local field 0, so its change reports reach onFieldChange.
    setContainedBinding(this.includeSearchHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a full rebind of this binding; bit 0 is kept for changes reported by the
        // header.
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so hasPendingBindings and the next pass cover it.
    includeSearchHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (includeSearchHeader.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the header observes with the same lifecycle as this binding.
    includeSearchHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeSearchHeader((LayoutSearchHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeSearchHeader(LayoutSearchHeaderBinding IncludeSearchHeader,
      int fieldId) {
    // Only field id 0 sets the header bit; any other id leaves the flags alone and reports no
    // change.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings in this same pass, after this binding's flags are
    // cleared.
    executeBindingsOn(includeSearchHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeSearchHeader
    flag mapping end*/
}
