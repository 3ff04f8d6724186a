/*
 * Holds the package list layout's root and its ComposeView, which is found by id at index 1 of a
 * two-slot array. Neither view model is written into any view, so the dirty mask is only set by
 * invalidateAll and cleared by executeBindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentDigitalSubscriptionPackageListBindingImpl extends FragmentDigitalSubscriptionPackageListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The ComposeView is the only view located by id, and the root occupies index 0.
    sViewsWithIds.put(R.id.compose_view, 1);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;
  public FragmentDigitalSubscriptionPackageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentDigitalSubscriptionPackageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observer slots means nothing is ever registered, and onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Marks the binding dirty so hasPendingBindings reports true until the next executeBindings
      // clears the mask.
      mDirtyFlags = 0x4L;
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
    // Unknown ids return false, so the caller can tell the variable does not belong to this
    // layout.
    if (35 == variableId) {
      setDigitalSubscriptionPackageListViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionPackageListViewModel) variable);
    }
    else if (45 == variableId) {
      setDigitalSubscriptionViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setDigitalSubscriptionPackageListViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionPackageListViewModel DigitalSubscriptionPackageListViewModel) {
    // Only stores the reference. It sets no dirty bit and requests no rebind.
    this.mDigitalSubscriptionPackageListViewModel = DigitalSubscriptionPackageListViewModel;
  }
  public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
    this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is the whole pass, because no view here takes a bound value.
      mDirtyFlags = 0;
    }
  }
}
