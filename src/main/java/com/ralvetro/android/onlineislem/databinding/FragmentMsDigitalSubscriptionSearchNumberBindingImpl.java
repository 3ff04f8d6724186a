/*
 * Binds the search-number fragment layout to its view model and feeds the included header binding.
 * The constructor maps the view tree once into a six-slot array and hands the typed views to the
 * base class. Replacing the view model, or a change in its header-info LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the mask under the
 * object lock, re-reads only what the set bits require, and pushes header info and step into the
 * header before running the header's own pending work. Invalidation and the lifecycle owner are
 * forwarded to the header so both bindings stay in step.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMsDigitalSubscriptionSearchNumberBindingImpl extends FragmentMsDigitalSubscriptionSearchNumberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 6 to match the slot count given to mapBindings; slot 0, the root, includes the
        // header layout into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {1},
            new int[] {com.sysabex.ms_digital_subscription.R.layout.layout_ms_digital_subscription_header});
        // These views carry ids but no expressions, and the numbers are the slots the private
        // constructor reads back: recyclerView 2, cardViewFooter 3, buttonSearch 4, buttonContinue
        // 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.recyclerView, 2);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.cardViewFooter, 3);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonSearch, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonContinue, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMsDigitalSubscriptionSearchNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 6-element array, so slot indexes here must
        // agree with sIncludes and sViewsWithIds or the casts below fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionSearchNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: slot 0 for the header binding and slot 1 for the
        // header-info LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralvetro.core.customview.TButton) bindings[5]
            , (com.ralvetro.core.customview.TButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers the included header as a child of this binding, so its invalidation and
        // execution are driven from here.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag served only to locate it during mapping, so it is cleared afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass pushes header info and step
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits with flag 3 alone; 0x8 lies
                // in both 0xe and 0xc, so a full pass runs both branches of executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The header is reset as well so its own expressions are re-evaluated on the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards the read of the mask against setters on other threads; pending work in
        // the header also counts.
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
        // 36 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the layout does not use it.
        if (36 == variableId) {
            setDigitalSubscriptionSearchNumberViewModel((com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels.MsDigitalSubscriptionSearchNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted; executeBindings then passes null header info and step 0 to
     * the header.
     */
    public void setDigitalSubscriptionSearchNumberViewModel(@Nullable com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels.MsDigitalSubscriptionSearchNumberViewModel DigitalSubscriptionSearchNumberViewModel) {
        this.mDigitalSubscriptionSearchNumberViewModel = DigitalSubscriptionSearchNumberViewModel;
        synchronized(this) {
            // Flag 2 (0x4) falls in both 0xe and 0xc, so replacing the view model re-reads both
            // header info and step.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData observed by the header follows the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the header, 1 the LiveData registered by
        // updateLiveDataRegistration(1, ...); any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionSearchNumberViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // Only the catch-all field id marks the header dirty; other field ids return false.
        if (fieldId == com.ralvetro.android.onlineislem.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionSearchNumberViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionSearchNumberViewModelMsHeaderInfo, int fieldId) {
        if (fieldId == com.ralvetro.android.onlineislem.BR._all) {
            synchronized(this) {
                    // Flag 1 (0x2) is in 0xe but not 0xc, so a header-info change re-reads that
                    // value and leaves step alone, for example 0x2 & 0xc = 0.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Defaults of 0 and null stand whenever the view model or its LiveData is missing.
        long dirtyFlags = 0;
        int digitalSubscriptionSearchNumberViewModelMsStep = 0;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionSearchNumberViewModelMsHeaderInfoValue = null;
        com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels.MsDigitalSubscriptionSearchNumberViewModel digitalSubscriptionSearchNumberViewModel = mDigitalSubscriptionSearchNumberViewModel;
        androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionSearchNumberViewModelMsHeaderInfo = null;

        // Taking and clearing the mask in one locked step means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0xe covers flags 1, 2 and 3; a change of the header binding alone (flag 0) does not
        // re-read header info.
        if ((dirtyFlags & 0xeL) != 0) {



                if (digitalSubscriptionSearchNumberViewModel != null) {
                    // read digitalSubscriptionSearchNumberViewModel.msHeaderInfo
                    digitalSubscriptionSearchNumberViewModelMsHeaderInfo = digitalSubscriptionSearchNumberViewModel.getMsHeaderInfo();
                }
                // Rebinds slot 1 to the current LiveData, or to null, so a LiveData from a
                // replaced view model stops triggering this binding.
                updateLiveDataRegistration(1, digitalSubscriptionSearchNumberViewModelMsHeaderInfo);


                if (digitalSubscriptionSearchNumberViewModelMsHeaderInfo != null) {
                    // read digitalSubscriptionSearchNumberViewModel.msHeaderInfo.getValue()
                    digitalSubscriptionSearchNumberViewModelMsHeaderInfoValue = digitalSubscriptionSearchNumberViewModelMsHeaderInfo.getValue();
                }
        }
        // 0xc covers flags 2 and 3 only: step comes from a plain getter with no observer, so it is
        // re-read only on a new view model or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {



                if (digitalSubscriptionSearchNumberViewModel != null) {
                    // read digitalSubscriptionSearchNumberViewModel.msStep
                    digitalSubscriptionSearchNumberViewModelMsStep = digitalSubscriptionSearchNumberViewModel.getMsStep();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionSearchNumberViewModelMsHeaderInfoValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setStep(digitalSubscriptionSearchNumberViewModelMsStep);
        }
        // Runs the header's pending bindings now so the values set above reach its views in this
        // same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionSearchNumberViewModel.msHeaderInfo
        flag 2 (0x4L): digitalSubscriptionSearchNumberViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
