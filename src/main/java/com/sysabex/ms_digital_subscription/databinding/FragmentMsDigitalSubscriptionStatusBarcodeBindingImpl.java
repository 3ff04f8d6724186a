/*
 * Binds the barcode-scan status screen. It copies a button title, an image URL and a description
 * from the shared subscription view model's scan screen onto three views. It also passes the
 * status view model's header info to an included header binding. Setters and change callbacks only
 * OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose mask is hit. The included header is invalidated,
 * given the lifecycle owner and flushed together with this binding, so its pending work counts as
 * this binding's own.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.ms_digital_subscription.BR;

public class FragmentMsDigitalSubscriptionStatusBarcodeBindingImpl extends FragmentMsDigitalSubscriptionStatusBarcodeBinding {

    /**
     * Describes the one include: the header layout sits under root slot 0 and lands at index 4 of
     * the 7-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {4},
            new int[] {com.sysabex.ms_digital_subscription.R.layout.layout_ms_digital_subscription_header});
        // These views are found by id rather than by binding tag. The guidelines go to indices 5
        // and 6, which the private constructor hands to the base as guidelineStart (5) and
        // guidelineEnd (6).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.guidelineStart, 5);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.guidelineEnd, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * mapBindings walks root and fills 7 slots: 0 root, 1 description text, 2 image, 3 button, 4
     * header binding, 5 and 6 guidelines. The private constructor then casts and unpacks them.
     */
    public FragmentMsDigitalSubscriptionStatusBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionStatusBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching onFieldChange: id 0 is the header
        // binding and id 1 is the msHeaderInfo LiveData.
        super(bindingComponent, root, 2
            , (com.ralvetro.core.customview.TButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views; the guidelines, found
        // by id, are not touched.
        this.buttonNext.setTag(null);
        // Marks the header as contained in this binding, so its bindings are driven from here, as
        // executeBindingsOn(header) does at the end of executeBindings.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.textViewDescription.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and replaces it
        // with 0x10. That bit is in every mask, so the first pass takes every branch of
        // executeBindings, including header.setStep(-1).
        invalidateAll();
    }

    /**
     * Assigns 0x10 instead of OR-ing. 0x10 is part of all three masks in executeBindings, so this
     * one bit refreshes every view. The header keeps its own flags and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local bit is set or the included header still has work, since
     * executeBindings also flushes the header.
     */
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

    /**
     * Dispatches by BR id to one of the two typed setters. An unknown id returns false and changes
     * nothing, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.digitalSubscriptionViewModel == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel) variable);
        }
        else if (BR.digitalSubscriptionStatusBarcodeViewModel == variableId) {
            setDigitalSubscriptionStatusBarcodeViewModel((com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusBarcodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 falls inside mask 0x14 only. Replacing this view model therefore refreshes the
     * button title, image and description but not the header info.
     */
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.digitalSubscriptionViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is inside mask 0x1a but not 0x14: 0x8 & 0x14 = 0 and 0x8 & 0x1a = 0x8. Only the
     * header info is re-read, and the msHeaderInfo observer moves to the new view model's
     * LiveData.
     */
    public void setDigitalSubscriptionStatusBarcodeViewModel(@Nullable com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusBarcodeViewModel DigitalSubscriptionStatusBarcodeViewModel) {
        this.mDigitalSubscriptionStatusBarcodeViewModel = DigitalSubscriptionStatusBarcodeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.digitalSubscriptionStatusBarcodeViewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header too, so LiveData observed inside the header follows the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles a change on an observed local field id. Returning true asks for a rebind, and ids
     * other than 0 and 1 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionStatusBarcodeViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * A BR._all change sets bit 0x1. That bit is in none of the masks in executeBindings, so the
     * resulting pass only ends up running executeBindingsOn(header).
     */
    private boolean onChangeHeader(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change of msHeaderInfo sets 0x2, which lies only in mask 0x1a, so just the header
     * info is re-read and pushed.
     */
    private boolean onChangeDigitalSubscriptionStatusBarcodeViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionStatusBarcodeViewModelMsHeaderInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and resets mDirtyFlags under the lock. A setter that runs during this pass leaves its
     * bit set for the next pass, and the views are written outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model field is read once into a local. Every step below is null-guarded, so a
        // null view model or a null link in the chain leaves that value null, and null is then
        // written to the view.
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        java.lang.String digitalSubscriptionViewModelSimBarcodeScanScreenDescription = null;
        java.lang.String digitalSubscriptionViewModelSimBarcodeScanScreenImageUrl = null;
        com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusBarcodeViewModel digitalSubscriptionStatusBarcodeViewModel = mDigitalSubscriptionStatusBarcodeViewModel;
        java.lang.String buttonNextTitle = null;
        androidx.lifecycle.LiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionStatusBarcodeViewModelMsHeaderInfo = null;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionStatusBarcodeViewModelMsHeaderInfoValue = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeScanScreen digitalSubscriptionViewModelSimBarcodeScanScreen = null;
        com.ralvetro.core.model.ButtonDto digitalSubscriptionViewModelSimBarcodeScanScreenScanBarcodeButton = null;

        // 0x14 = 0x4 (digitalSubscriptionViewModel) | 0x10 (invalidateAll).
        if ((dirtyFlags & 0x14L) != 0) {



                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.simBarcodeScanScreen
                    digitalSubscriptionViewModelSimBarcodeScanScreen = digitalSubscriptionViewModel.getSimBarcodeScanScreen();
                }


                if (digitalSubscriptionViewModelSimBarcodeScanScreen != null) {
                    // read digitalSubscriptionViewModel.simBarcodeScanScreen.scanBarcodeButton
                    digitalSubscriptionViewModelSimBarcodeScanScreenScanBarcodeButton = digitalSubscriptionViewModelSimBarcodeScanScreen.getScanBarcodeButton();
                    // read digitalSubscriptionViewModel.simBarcodeScanScreen.imageUrl
                    digitalSubscriptionViewModelSimBarcodeScanScreenImageUrl = digitalSubscriptionViewModelSimBarcodeScanScreen.getImageUrl();
                    // read digitalSubscriptionViewModel.simBarcodeScanScreen.description
                    digitalSubscriptionViewModelSimBarcodeScanScreenDescription = digitalSubscriptionViewModelSimBarcodeScanScreen.getDescription();
                }


                if (digitalSubscriptionViewModelSimBarcodeScanScreenScanBarcodeButton != null) {
                    // read digitalSubscriptionViewModel.simBarcodeScanScreen.scanBarcodeButton.title
                    buttonNextTitle = digitalSubscriptionViewModelSimBarcodeScanScreenScanBarcodeButton.getTitle();
                }
        }
        // 0x1a = 0x2 (msHeaderInfo changed) | 0x8 (status view model replaced) | 0x10
        // (invalidateAll).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (digitalSubscriptionStatusBarcodeViewModel != null) {
                    // read digitalSubscriptionStatusBarcodeViewModel.msHeaderInfo
                    digitalSubscriptionStatusBarcodeViewModelMsHeaderInfo = digitalSubscriptionStatusBarcodeViewModel.getMsHeaderInfo();
                }
                // Re-points the observer on local field 1 at the current LiveData each time this
                // branch runs, so a replaced view model's LiveData is the one watched; with null
                // nothing stays observed.
                updateLiveDataRegistration(1, digitalSubscriptionStatusBarcodeViewModelMsHeaderInfo);


                if (digitalSubscriptionStatusBarcodeViewModelMsHeaderInfo != null) {
                    // read digitalSubscriptionStatusBarcodeViewModel.msHeaderInfo.getValue()
                    digitalSubscriptionStatusBarcodeViewModelMsHeaderInfoValue = digitalSubscriptionStatusBarcodeViewModelMsHeaderInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonNext, buttonNextTitle);
            // The image view gets its URL only through this call; a null URL is passed along as
            // is.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.mboundView2, digitalSubscriptionViewModelSimBarcodeScanScreenImageUrl, null, null, 14);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, digitalSubscriptionViewModelSimBarcodeScanScreenDescription);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionStatusBarcodeViewModelMsHeaderInfoValue);
        }
        // Only invalidateAll sets 0x10, so setStep(-1) runs on the first pass and after a full
        // invalidation, not on ordinary view model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.header.setStep(-1);
        }
        // Flushes the header's pending bindings last, after setHeaderInfo and setStep have marked
        // them.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionStatusBarcodeViewModel.msHeaderInfo
        flag 2 (0x4L): digitalSubscriptionViewModel
        flag 3 (0x8L): digitalSubscriptionStatusBarcodeViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
