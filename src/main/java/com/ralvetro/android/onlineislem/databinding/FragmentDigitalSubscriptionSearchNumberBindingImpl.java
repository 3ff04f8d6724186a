/*
 * Binds the number-search layout to its view model and keeps the included header in step with it.
 * The constructor maps six indexed views, makes this binding the header's container and marks
 * everything dirty. After that, the setter and the LiveData callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and reads
 * headerInfo and step only for the bits that are set. It then pushes those values into the header
 * and runs the header's own bindings, and invalidation and the lifecycle owner are forwarded to
 * the header as well.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalSubscriptionSearchNumberBindingImpl extends FragmentDigitalSubscriptionSearchNumberBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Slot 0 (the root) includes the header layout at slot 1 of the six-slot bindings array. The
    // id map below puts the other views at slots 2 to 5, the order in which the private
    // constructor casts them.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_digital_subscription_header"},
        new int[] {1},
        new int[] {com.ralvetro.android.onlineislem.R.layout.layout_digital_subscription_header});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.recyclerView, 2);
    sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.cardViewFooter, 3);
    sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonSearch, 4);
    sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonContinue, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentDigitalSubscriptionSearchNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentDigitalSubscriptionSearchNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: slot 0 holds the header binding and slot 1
    // holds the headerInfo LiveData, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.ralvetro.core.customview.TButton) bindings[5]
        , (com.ralvetro.core.customview.TButton) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    // Makes this binding the container of the header binding, so rebind requests from the header
    // go through this one.
    setContainedBinding(this.header);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with the invalidate-all bit, so the first
    // pass reads every input.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A plain assignment is enough, because 0x8 is part of both masks tested in executeBindings
      // (0xe and 0xc).
      mDirtyFlags = 0x8L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 36 is handled here; any other id returns false, telling the caller that the variable
    // is not part of this layout.
    if (36 == variableId) {
      setDigitalSubscriptionSearchNumberViewModel((com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionSearchNumberViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setDigitalSubscriptionSearchNumberViewModel(@Nullable com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionSearchNumberViewModel DigitalSubscriptionSearchNumberViewModel) {
    this.mDigitalSubscriptionSearchNumberViewModel = DigitalSubscriptionSearchNumberViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both 0xe and 0xc, so a new view model causes both headerInfo and step to
      // be read again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the registration slots: 0 is the header and 1 is the view model's
    // headerInfo LiveData, which executeBindings registers.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
      case 1 :
        return onChangeDigitalSubscriptionSearchNumberViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDigitalSubscriptionSearchNumberViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionSearchNumberViewModelHeaderInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 matches 0xe but not 0xc, so a new headerInfo value refreshes the header info
          // without reading step again.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int digitalSubscriptionSearchNumberViewModelStep = 0;
    synchronized(this) {
      // Copying and zeroing the bits under the lock means a change that arrives during the pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sysabex.acquisition.digital_subscription.model.HeaderInfo headerInfoGetValue = null;
    com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionSearchNumberViewModel digitalSubscriptionSearchNumberViewModel = mDigitalSubscriptionSearchNumberViewModel;
    androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionSearchNumberViewModelHeaderInfo = null;

    // Mask 0xe covers headerInfo (0x2), the view model (0x4) and invalidate all (0x8). When only
    // the header bit 0x1 is set, nothing is read here.
    if ((dirtyFlags & 0xeL) != 0) {



        if (digitalSubscriptionSearchNumberViewModel != null) {
          // read digitalSubscriptionSearchNumberViewModel.headerInfo
          digitalSubscriptionSearchNumberViewModelHeaderInfo = digitalSubscriptionSearchNumberViewModel.getHeaderInfo();
        }
        // Moves the slot-1 observer to the current LiveData. When there is no view model this
        // passes null, which drops the old observer.
        updateLiveDataRegistration(1, digitalSubscriptionSearchNumberViewModelHeaderInfo);


        if (digitalSubscriptionSearchNumberViewModelHeaderInfo != null) {
          // read digitalSubscriptionSearchNumberViewModel.headerInfo.getValue()
          headerInfoGetValue = digitalSubscriptionSearchNumberViewModelHeaderInfo.getValue();
        }
        // step has no observer, so it is read again only when the view model is replaced or
        // everything is invalidated (0x4 or 0x8). With no view model, the header receives step 0.
        if ((dirtyFlags & 0xcL) != 0) {

            if (digitalSubscriptionSearchNumberViewModel != null) {
              // read digitalSubscriptionSearchNumberViewModel.getStep()
              digitalSubscriptionSearchNumberViewModelStep = digitalSubscriptionSearchNumberViewModel.getStep();
            }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // This runs even when the value is null, so the header is cleared instead of keeping an old
      // value when the view model or LiveData is missing.
      this.header.setHeaderInfo(headerInfoGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.header.setStep(digitalSubscriptionSearchNumberViewModelStep);
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(header);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): digitalSubscriptionSearchNumberViewModel.headerInfo
      flag 2 (0x4L): digitalSubscriptionSearchNumberViewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
