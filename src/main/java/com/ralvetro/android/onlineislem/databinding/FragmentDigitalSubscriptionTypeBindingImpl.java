/*
 * Connects the subscription type layout to a DigitalSubscriptionTypeViewModel by pushing the view
 * model's step and headerInfo value into the included header, while also containing a promo-code
 * bottom sheet binding. mapBindings fills a nine-slot array, which the private constructor casts
 * into the parent's view fields. Setters and change callbacks only set bits in mDirtyFlags.
 * executeBindings copies and clears those bits, updates the header as the bits require, then runs
 * the pending bindings of both included layouts. invalidateAll and setLifecycleOwner are passed on
 * to both included bindings, so they refresh and observe together with this one.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentDigitalSubscriptionTypeBindingImpl extends FragmentDigitalSubscriptionTypeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root ConstraintLayout, 1 the CoordinatorLayout, 2 the header
        // binding, 3 the bottom sheet binding, and 4 to 8 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {2},
            new int[] {R.layout.layout_digital_subscription_header});
        // The bottom sheet is included under slot 1, the CoordinatorLayout, and not under the
        // root.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ds_discount_bottomsheet"},
            new int[] {3},
            new int[] {R.layout.layout_ds_discount_bottomsheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.layoutDimBackground, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDigitalSubscriptionTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers slot 0 for the bottom sheet, slot 1 for the header and
        // slot 2 for the headerInfo LiveData; the order differs from the summary binding, so the
        // switch in onFieldChange must follow these numbers.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDsDiscountBottomsheetBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // The CoordinatorLayout has no entry in sViewsWithIds, so it was located by its tag, which
        // is cleared here.
        this.coordinatorLayout.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.promoCodeBottomSheet);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) lies inside both masks in executeBindings (0x1c and 0x18), so the
                // first pass reads headerInfo and step.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        // Both included bindings are invalidated because executeBindings runs their bindings
        // through executeBindingsOn.
        promoCodeBottomSheet.invalidateAll();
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
        // Reports pending work when this binding or either included binding still has dirty state.
        if (promoCodeBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 43, the id the setter also passes to notifyPropertyChanged; any other id
        // returns false.
        if (43 == variableId) {
            setDigitalSubscriptionTypeViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionTypeViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionTypeViewModel DigitalSubscriptionTypeViewModel) {
        this.mDigitalSubscriptionTypeViewModel = DigitalSubscriptionTypeViewModel;
        synchronized(this) {
            // Flag 3 (0x8) lies in both 0x1c and 0x18, so changing the view model refreshes
            // headerInfo and step.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner as this binding.
        promoCodeBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number here must match its registration number: slot 2 is the one passed to
        // updateLiveDataRegistration(2, ...).
        switch (localFieldId) {
            case 0 :
                return onChangePromoCodeBottomSheet((com.ralvetro.android.onlineislem.databinding.LayoutDsDiscountBottomsheetBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
            case 2 :
                return onChangeDigitalSubscriptionTypeViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoCodeBottomSheet(com.ralvetro.android.onlineislem.databinding.LayoutDsDiscountBottomsheetBinding PromoCodeBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0 is in no mask, so a bottom sheet change only results in
                    // executeBindingsOn(promoCodeBottomSheet).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 1 is likewise in no mask; it only makes hasPendingBindings true until
                    // the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionTypeViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionTypeViewModelHeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 2 (0x4) is in 0x1c but not in 0x18. For example, dirtyFlags 0x4 gives
                    // 0x4 & 0x1c = 0x4 and 0x4 & 0x18 = 0, so only headerInfo is re-read.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so flags set during the pass carry over
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int digitalSubscriptionTypeViewModelStep = 0;
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionTypeViewModel digitalSubscriptionTypeViewModel = mDigitalSubscriptionTypeViewModel;
        androidx.lifecycle.LiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionTypeViewModelHeaderInfo = null;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionTypeViewModelHeaderInfoGetValue = null;

        // 0x1c covers flags 2, 3 and 4: a headerInfo change, a new view model or invalidateAll.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (digitalSubscriptionTypeViewModel != null) {
                    // read digitalSubscriptionTypeViewModel.headerInfo
                    digitalSubscriptionTypeViewModelHeaderInfo = digitalSubscriptionTypeViewModel.getHeaderInfo();
                }
                // Called even when the LiveData is null, so slot 2 tracks the LiveData of the
                // current view model.
                updateLiveDataRegistration(2, digitalSubscriptionTypeViewModelHeaderInfo);


                if (digitalSubscriptionTypeViewModelHeaderInfo != null) {
                    // read digitalSubscriptionTypeViewModel.headerInfo.getValue()
                    digitalSubscriptionTypeViewModelHeaderInfoGetValue = digitalSubscriptionTypeViewModelHeaderInfo.getValue();
                }
            // Because 0x18 (flags 3 and 4) is a subset of 0x1c, step only needs to be checked
            // inside the outer block.
            if ((dirtyFlags & 0x18L) != 0) {


                if (digitalSubscriptionTypeViewModel != null) {
                    // read digitalSubscriptionTypeViewModel.step
                    digitalSubscriptionTypeViewModelStep = digitalSubscriptionTypeViewModel.getStep();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionTypeViewModelHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.header.setStep(digitalSubscriptionTypeViewModelStep);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(header);
        // No values are pushed into the bottom sheet here; only the bottom sheet's own pending
        // bindings are run.
        androidx.databinding.ViewDataBinding.executeBindingsOn(promoCodeBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoCodeBottomSheet
        flag 1 (0x2L): header
        flag 2 (0x4L): digitalSubscriptionTypeViewModel.headerInfo
        flag 3 (0x8L): digitalSubscriptionTypeViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
