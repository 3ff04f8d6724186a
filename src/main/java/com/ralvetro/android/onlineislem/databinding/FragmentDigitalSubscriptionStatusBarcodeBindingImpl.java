/*
 * Keeps the barcode-status screen's views in step with two view models. The shared subscription
 * view model supplies the button title, image URL and description. The barcode-status view model
 * supplies a LiveData of header info, which is passed into the included header binding. Setters
 * and LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and refreshes only the views whose mask they hit. The
 * header binding shares this binding's invalidation, pending check and lifecycle owner, and it is
 * executed at the end of every pass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDigitalSubscriptionStatusBarcodeBindingImpl extends FragmentDigitalSubscriptionStatusBarcodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots in all: the root in slot 0 includes the header layout, and
        // the header's binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {4},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines are found by id into slots 5 and 6, while slots 1 to 3 (description text,
        // image and button) are not in this map.
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 6);
    }
    /**
     * The bits are 0x1 for the header binding changing, 0x2 for the header-info LiveData changing,
     * 0x4 for the subscription view model being set, 0x8 for the barcode-status view model being
     * set and 0x10 for a full invalidation; starting at -1 sets every bit until the constructor's
     * invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public FragmentDigitalSubscriptionStatusBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the seven-slot array, which the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionStatusBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 is the header binding and field 1 is the
        // header-info LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralvetro.core.customview.TButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.buttonNext.setTag(null);
        // Registers the header as a child binding contained in this one.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewDescription.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so every view gets filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced by 0x10; every
                // mask in executeBindings includes 0x10, so all blocks run.
                mDirtyFlags = 0x10L;
        }
        // The included header is invalidated too, so its own views rebind on the same pass.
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
        // A clean parent still reports pending work when only the header has unbound changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised variable id is routed to its typed setter, and a wrong object type fails
        // at the cast; an unknown id leaves everything untouched and returns false.
        if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel) variable);
        }
        else if (38 == variableId) {
            setDigitalSubscriptionStatusBarcodeViewModel((com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusBarcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            // Bit 0x4 only reaches the 0x14 mask, so setting this model refreshes the button,
            // image and description but not the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setDigitalSubscriptionStatusBarcodeViewModel(@Nullable com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusBarcodeViewModel DigitalSubscriptionStatusBarcodeViewModel) {
        this.mDigitalSubscriptionStatusBarcodeViewModel = DigitalSubscriptionStatusBarcodeViewModel;
        synchronized(this) {
            // Bit 0x8 only reaches the 0x1a mask: 0x8 & 0x1a is 0x8 while 0x8 & 0x14 is 0, so only
            // the header info is re-read and re-observed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field id, and an unknown id returns false, so no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionStatusBarcodeViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // Only field id 0 is handled here; it sets 0x1, which none of the masks below test, but
        // executeBindingsOn(header) still runs at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionStatusBarcodeViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionStatusBarcodeViewModelHeaderInfo, int fieldId) {
        // A new LiveData value arrives as field id 0 and sets 0x2, which lies inside the 0x1a
        // mask, so the header info is pushed again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made while this method
            // runs sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusBarcodeViewModel digitalSubscriptionStatusBarcodeViewModel = mDigitalSubscriptionStatusBarcodeViewModel;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionStatusBarcodeViewModelHeaderInfoGetValue = null;
        java.lang.String simBarcodeScanScreenScanBarcodeButtonTitle = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeScanScreen simBarcodeScanScreen = null;
        java.lang.String simBarcodeScanScreenImageUrl = null;
        com.ralvetro.core.model.ButtonDto simBarcodeScanScreenScanBarcodeButton = null;
        androidx.lifecycle.LiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionStatusBarcodeViewModelHeaderInfo = null;
        java.lang.String simBarcodeScanScreenDescription = null;

        // Every step of the chain is null-checked, so a missing view model, scan screen or button
        // leaves the matching string null, and that null is what the view receives.
        if ((dirtyFlags & 0x14L) != 0) {



                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.simBarcodeScanScreen
                    simBarcodeScanScreen = digitalSubscriptionViewModel.getSimBarcodeScanScreen();
                }


                if (simBarcodeScanScreen != null) {
                    // read digitalSubscriptionViewModel.simBarcodeScanScreen.scanBarcodeButton
                    simBarcodeScanScreenScanBarcodeButton = simBarcodeScanScreen.getScanBarcodeButton();
                    // read digitalSubscriptionViewModel.simBarcodeScanScreen.imageUrl
                    simBarcodeScanScreenImageUrl = simBarcodeScanScreen.getImageUrl();
                    // read digitalSubscriptionViewModel.simBarcodeScanScreen.description
                    simBarcodeScanScreenDescription = simBarcodeScanScreen.getDescription();
                }


                if (simBarcodeScanScreenScanBarcodeButton != null) {
                    // read digitalSubscriptionViewModel.simBarcodeScanScreen.scanBarcodeButton.title
                    simBarcodeScanScreenScanBarcodeButtonTitle = simBarcodeScanScreenScanBarcodeButton.getTitle();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (digitalSubscriptionStatusBarcodeViewModel != null) {
                    // read digitalSubscriptionStatusBarcodeViewModel.headerInfo
                    digitalSubscriptionStatusBarcodeViewModelHeaderInfo = digitalSubscriptionStatusBarcodeViewModel.getHeaderInfo();
                }
                // This is called even when the LiveData is null, so the observer at field 1
                // follows the current LiveData or is dropped when there is none.
                updateLiveDataRegistration(1, digitalSubscriptionStatusBarcodeViewModelHeaderInfo);


                if (digitalSubscriptionStatusBarcodeViewModelHeaderInfo != null) {
                    // read digitalSubscriptionStatusBarcodeViewModel.headerInfo.getValue()
                    digitalSubscriptionStatusBarcodeViewModelHeaderInfoGetValue = digitalSubscriptionStatusBarcodeViewModelHeaderInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonNext, simBarcodeScanScreenScanBarcodeButtonTitle);
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.mboundView2, simBarcodeScanScreenImageUrl, null, null, 14);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, simBarcodeScanScreenDescription);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionStatusBarcodeViewModelHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The header step is set only on a full invalidation, since 0x10 is the sole bit this
            // mask checks.
            this.header.setStep(-1);
        }
        // The header binding is flushed last, after its header info and step have been set.
        executeBindingsOn(header);
    }
}
