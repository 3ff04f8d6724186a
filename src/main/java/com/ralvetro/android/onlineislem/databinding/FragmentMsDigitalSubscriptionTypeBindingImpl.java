/*
 * Binds a fragment layout to a subscription-type view model and keeps its included header and
 * bottom-sheet layouts in step with it. The static tables assign each included layout and each
 * id-tagged view a slot in a nine-entry array, and the constructor hands those slots to the
 * superclass. A long bit mask records which inputs changed: setters and change callbacks OR bits
 * into it and request a rebind. executeBindings then takes and clears the mask, reads only the
 * view-model values whose bits are set, pushes them into the header binding, and runs both child
 * bindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.ms_digital_subscription.R;

public class FragmentMsDigitalSubscriptionTypeBindingImpl extends FragmentMsDigitalSubscriptionTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 9 matches the slot count given to mapBindings: slot 0 is the root, 1 the coordinator
        // layout, 2 and 3 the included bindings, and 4 through 8 the id-tagged views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The header include sits inside slot 0 and lands in slot 2; its layout id comes from the
        // imported R class, not the app's own.
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {2},
            new int[] {R.layout.layout_ms_digital_subscription_header});
        // The bottom sheet include sits inside slot 1, the coordinator layout, and lands in slot
        // 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_ms_ds_discount_bottomsheet"},
            new int[] {3},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_ms_ds_discount_bottomsheet});
        // These views carry ids but no expressions; each id maps to the slot that the private
        // constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineTop, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.recyclerView, 7);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.layoutDimBackground, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentMsDigitalSubscriptionTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the nine-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching onFieldChange cases 0 to 2;
        // each slot index must match the cast type or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (com.ralvetro.android.onlineislem.databinding.LayoutMsDsDiscountBottomsheetBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.coordinatorLayout.setTag(null);
        // Registers the header as a child of this binding, as is done for the bottom sheet below.
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.promoCodeBottomSheet);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last because it touches header and promoCodeBottomSheet, which are only assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; both read masks 0x1c and 0x18 contain 0x10, so the next
                // pass rereads header info and step.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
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
        if (promoCodeBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 43 is known here; any other id returns false and stores nothing.
        if (43 == variableId) {
            setDigitalSubscriptionTypeViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionTypeViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionTypeViewModel DigitalSubscriptionTypeViewModel) {
        this.mDigitalSubscriptionTypeViewModel = DigitalSubscriptionTypeViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x1c and 0x18, so a new view model rereads both header info and
            // step.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so LiveData bound inside the includes follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.promoCodeBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a child or LiveData was registered under: 0 bottom sheet, 1
        // header, 2 the header-info LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangePromoCodeBottomSheet((com.ralvetro.android.onlineislem.databinding.LayoutMsDsDiscountBottomsheetBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 2 :
                return onChangeDigitalSubscriptionTypeViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePromoCodeBottomSheet(com.ralvetro.android.onlineislem.databinding.LayoutMsDsDiscountBottomsheetBinding PromoCodeBottomSheet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is in neither read mask, so this change only makes executeBindings run
                    // the child binding again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionTypeViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionTypeViewModelMsHeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls in 0x1c, so only header info is reread; step is not.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a change during the pass sets bits for the next
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionTypeViewModel digitalSubscriptionTypeViewModel = mDigitalSubscriptionTypeViewModel;
        int digitalSubscriptionTypeViewModelMsStep = 0;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionTypeViewModelMsHeaderInfoValue = null;
        androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionTypeViewModelMsHeaderInfo = null;

        // Example: after only the header-info LiveData changes, the mask is 0x4; 0x4 & 0x1c is
        // 0x4, so this block runs, while 0x4 & 0x18 is 0 and the step block is skipped.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (digitalSubscriptionTypeViewModel != null) {
                    // read digitalSubscriptionTypeViewModel.msHeaderInfo
                    digitalSubscriptionTypeViewModelMsHeaderInfo = digitalSubscriptionTypeViewModel.getMsHeaderInfo();
                }
                // Runs even with a null LiveData, which replaces whatever observer slot 2 held for
                // the previous view model.
                updateLiveDataRegistration(2, digitalSubscriptionTypeViewModelMsHeaderInfo);


                if (digitalSubscriptionTypeViewModelMsHeaderInfo != null) {
                    // read digitalSubscriptionTypeViewModel.msHeaderInfo.getValue()
                    digitalSubscriptionTypeViewModelMsHeaderInfoValue = digitalSubscriptionTypeViewModelMsHeaderInfo.getValue();
                }
        }
        // msStep is a plain value with no observer, so it is reread only on a new view model (0x8)
        // or a full refresh (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                if (digitalSubscriptionTypeViewModel != null) {
                    // read digitalSubscriptionTypeViewModel.msStep
                    digitalSubscriptionTypeViewModelMsStep = digitalSubscriptionTypeViewModel.getMsStep();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no view model or no LiveData value, the header receives null.
            this.header.setHeaderInfo(digitalSubscriptionTypeViewModelMsHeaderInfoValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Without a view model the header receives step 0.
            this.header.setStep(digitalSubscriptionTypeViewModelMsStep);
        }
        // Children run after their variables are set, so they see this pass's values.
        executeBindingsOn(header);
        executeBindingsOn(promoCodeBottomSheet);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoCodeBottomSheet
        flag 1 (0x2L): header
        flag 2 (0x4L): digitalSubscriptionTypeViewModel.msHeaderInfo
        flag 3 (0x8L): digitalSubscriptionTypeViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
