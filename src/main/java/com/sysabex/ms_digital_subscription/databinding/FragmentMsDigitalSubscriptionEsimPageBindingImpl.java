/*
 * Binds the eSIM page layout to its view model. The public constructor gathers the inflated views
 * into a five-slot array and hands the button, compose view, included header binding and
 * description text to the superclass. Setting the view model, a change in its msHeaderInfo
 * LiveData, or a header change sets bits in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the object lock, re-observes the LiveData, pushes its current
 * value into the header binding, and sets the header step to -1 after a full invalidation. It then
 * runs the header's own pending bindings, and the header also shares this binding's lifecycle
 * owner and invalidation.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.ms_digital_subscription.BR;

public class FragmentMsDigitalSubscriptionEsimPageBindingImpl extends FragmentMsDigitalSubscriptionEsimPageBinding  {

    /**
     * Describes the one included layout: the root (slot 0) includes the header layout, whose
     * binding is stored in array slot 1 of the five slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 2 to 4 so mapBindings puts the description text, compose view
     * and bottom button at fixed indices that the private constructor casts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {1},
            new int[] {com.sysabex.ms_digital_subscription.R.layout.layout_ms_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.textViewESimPageDesc, 2);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.composeLayout, 3);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.buttonBottom, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMsDigitalSubscriptionEsimPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of exactly 5 slots using sIncludes
        // and sViewsWithIds; the slot numbers there must agree with the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionEsimPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching ids 0 (header) and 1
        // (msHeaderInfo) in onFieldChange. Arguments follow the superclass parameter order: slot 4
        // button, slot 3 compose view, slot 1 header, slot 2 text.
        super(bindingComponent, root, 2
            , (com.ralvetro.core.customview.TButton) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[3]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then stores this binding on the
        // root so it can be found from the view.
        this.mboundView0.setTag(null);
        // Registers the header as a child binding, so its invalidation and lifecycle follow this
        // one.
        setContainedBinding(this.header);
        setRootTag(root);
        // Sets flag 0x8, so the first executeBindings both pushes header info and calls
        // setStep(-1).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, dropping other pending bits; 0x8 alone still passes
                // both checks in executeBindings (0x8 & 0xe = 0x8, 0x8 & 0x8 = 0x8).
                mDirtyFlags = 0x8L;
        }
        // The header must be invalidated too, or its views would keep stale values after a full
        // refresh.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock, then asks the header outside it; either
        // having work means a rebind is pending.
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
        // Returns false for any variable id other than the view model, telling the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.digitalSubscriptionEsimPageViewModel == variableId) {
            setDigitalSubscriptionEsimPageViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionEsimPageViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimPageViewModel DigitalSubscriptionEsimPageViewModel) {
        this.mDigitalSubscriptionEsimPageViewModel = DigitalSubscriptionEsimPageViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xe, so the next pass re-reads msHeaderInfo from the new
            // model and moves the LiveData observer; it is outside 0x8, so setStep is not
            // repeated.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of this binding hear that the view model property changed.
        notifyPropertyChanged(BR.digitalSubscriptionEsimPageViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included header, id 1 the msHeaderInfo LiveData; any other id returns false,
        // meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionEsimPageViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // Only a whole-object change counts. Bit 0x1 is outside both masks (0x1 & 0xe = 0), so a
        // header change only leads to executeBindingsOn(header) in the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionEsimPageViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionEsimPageViewModelMsHeaderInfo, int fieldId) {
        // A LiveData value change arrives as BR._all; bit 0x2 is inside mask 0xe, so the next pass
        // re-reads the value and passes it to the header.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives while
        // binding sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionEsimPageViewModelMsHeaderInfo = null;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionEsimPageViewModelMsHeaderInfoGetValue = null;
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionEsimPageViewModel digitalSubscriptionEsimPageViewModel = mDigitalSubscriptionEsimPageViewModel;

        // Mask 0xe covers bits 1 to 3: a new msHeaderInfo value, a new view model, or a full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {



                if (digitalSubscriptionEsimPageViewModel != null) {
                    // read DigitalSubscriptionEsimPageViewModel.msHeaderInfo
                    digitalSubscriptionEsimPageViewModelMsHeaderInfo = digitalSubscriptionEsimPageViewModel.getMsHeaderInfo();
                }
                // Moves the observer in slot 1 to the current LiveData, or drops it when the view
                // model is null, so later value changes reach onFieldChange with id 1.
                updateLiveDataRegistration(1, digitalSubscriptionEsimPageViewModelMsHeaderInfo);


                // The value stays null when there is no view model, no LiveData or no value yet;
                // that null is still passed to the header.
                if (digitalSubscriptionEsimPageViewModelMsHeaderInfo != null) {
                    // read DigitalSubscriptionEsimPageViewModel.msHeaderInfo.getValue()
                    digitalSubscriptionEsimPageViewModelMsHeaderInfoGetValue = digitalSubscriptionEsimPageViewModelMsHeaderInfo.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionEsimPageViewModelMsHeaderInfoGetValue);
        }
        // Only a full invalidation sets 0x8, so the step is reset to -1 just on the first bind or
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.header.setStep(-1);
        }
        // Runs the header's pending bindings in this same pass, after its header info and step
        // were set above.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionEsimPageViewModel.msHeaderInfo
        flag 2 (0x4L): digitalSubscriptionEsimPageViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
