/*
 * Binds the NFC-information fragment layout to three variables (an NFC information view model, a
 * shared subscription view model and an NfcInformationType) and to an included header binding.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later copies and clears those bits, reads only the values the set bits need, and writes the
 * results into the views. The NfcInformationType decides which of three screen models (identity
 * error, NFC scan error or non-NFC) supplies the image, title and description, using branch bits
 * added to the local flag copy. The header-info LiveData is observed through a local field slot,
 * so its changes come back through onFieldChange, and each pass ends by running the header's own
 * bindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.acquisition.digital_subscription.NfcInformationType;

/**
 * Concrete binding for this layout: the abstract superclass holds the view fields and the variable
 * fields that the setters and executeBindings read and write.
 */
public class FragmentDigitalSubscriptionStatusNfcInformationBindingImpl extends FragmentDigitalSubscriptionStatusNfcInformationBinding {

    /**
     * Describes 13 binding slots. The include at root index 0 inflates the header layout into slot
     * 7, which the private constructor passes on as the header binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {7},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_digital_subscription_header});
        // Maps views that have ids but no binding expressions to slots 8 to 12, so that
        // mapBindings can hand them to the superclass constructor. Slots 0 to 6 hold the views
        // whose binding tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 8);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineTop, 9);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 10);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.nestedScrollView, 11);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.constraintLayoutBottom, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Fills the 13-slot view array from the inflated root using the include and id tables above,
     * then passes it to the private constructor.
     */
    public FragmentDigitalSubscriptionStatusNfcInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionStatusNfcInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Slot 0 observes the header binding and slot 1 observes
        // the header-info LiveData, which matches the cases in onFieldChange. Array entries are
        // cast in the order the superclass constructor expects, so reordering either side binds
        // the wrong views.
        super(bindingComponent, root, 2
            , (com.ralvetro.core.customview.TButton) bindings[6]
            , (com.ralvetro.core.customview.TButton) bindings[4]
            , (com.ralvetro.core.customview.TButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        // The binding tags were needed only to find views during mapBindings, so they are cleared
        // once mapping is done.
        this.buttonOtherActivationMethod.setTag(null);
        this.buttonOtherOptions.setTag(null);
        this.buttonTryAgain.setTag(null);
        // Registers the included header as a child of this binding.
        setContainedBinding(this.header);
        this.imageViewNfc.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBodyTitle.setTag(null);
        this.textViewOrderNoLabel.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Forces a full first pass so that every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them, setting 0x20, which every mask in
                // executeBindings contains (0x26, 0x28, 0x38 and 0x20 itself), so the next pass
                // recomputes everything. The field's all-ones initial value is always replaced
                // here, because the constructor calls this method. The header keeps its own flags,
                // so it is invalidated separately.
                mDirtyFlags = 0x20L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left in this binding's flags counts as pending, including 0x1, which no
        // executeBindings mask reads. The lock keeps this read consistent with the setters.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included header also counts as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to its typed setter. 33, 45 and 71 are the same ids each
        // setter passes to notifyPropertyChanged. An unknown id returns false and changes nothing,
        // and a value of the wrong type fails the cast with ClassCastException.
        if (33 == variableId) {
            setDigitalSubscriptionNfcInformationViewModel((com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionNfcInformationViewModel) variable);
        }
        else if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel) variable);
        }
        else if (71 == variableId) {
            setNfcInformationType((com.sysabex.acquisition.digital_subscription.NfcInformationType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionNfcInformationViewModel(@Nullable com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionNfcInformationViewModel DigitalSubscriptionNfcInformationViewModel) {
        // Marks bit 0x4, which lies only in the header-info mask 0x26. A null view model leads to
        // null header info on the next pass.
        this.mDigitalSubscriptionNfcInformationViewModel = DigitalSubscriptionNfcInformationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        // Bit 0x8 lies in both the 0x28 mask (button titles) and the 0x38 mask (image, title and
        // description), so a new view model refreshes all of them.
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setNfcInformationType(@Nullable com.sysabex.acquisition.digital_subscription.NfcInformationType NfcInformationType) {
        // Bit 0x10 lies only in the 0x38 mask, so changing the type refreshes the image, title and
        // description but not the buttons or the header.
        this.mNfcInformationType = NfcInformationType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the header so that the included binding's LiveData observation
        // follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when an observed local field changes, and a true result
        // requests a rebind. Slot 0 is the header binding, and slot 1 is the header-info LiveData
        // registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionNfcInformationViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // Only field id 0 sets 0x1, and any other property id is ignored. 0x1 matches none of the
        // masks in executeBindings, so a pass it triggers does only the header's own binding work
        // at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionNfcInformationViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionNfcInformationViewModelHeaderInfo, int fieldId) {
        // A new LiveData value sets 0x2, which lies in the 0x26 mask, so the next pass reads
        // headerInfo.getValue() again and pushes it into the header.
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
        // Copies and zeroes the flags under the lock, so a setter running during binding sets
        // fresh bits for a later pass instead of being lost. The local copy then gains branch bits
        // from 0x40 to 0x20000, which are never written back.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals so that a setter running mid-pass cannot change which
        // object is read. Every derived value starts null or false and keeps that value when its
        // block is skipped.
        com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionNfcInformationViewModel digitalSubscriptionNfcInformationViewModel = mDigitalSubscriptionNfcInformationViewModel;
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        com.sysabex.acquisition.digital_subscription.NfcInformationType nfcInformationType = mNfcInformationType;
        java.lang.String digitalSubscriptionViewModelNonNfcInformationOtherOptionsButtonTitle = null;
        java.lang.String digitalSubscriptionViewModelNonNfcInformationTryAgainButtonTitle = null;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionNfcInformationViewModelHeaderInfoGetValue = null;
        androidx.lifecycle.LiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionNfcInformationViewModelHeaderInfo = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNonNfcInformation digitalSubscriptionViewModelNonNfcInformation = null;
        com.ralvetro.data.model.digitalsubscription.IdentityErrorScreen digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreen = null;
        java.lang.String digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreenDescription = null;
        java.lang.String digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreenImageURL = null;
        java.lang.String digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreenTitle = null;
        com.ralvetro.data.model.digitalsubscription.NfcScanErrorScreen digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreen = null;
        java.lang.String digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreenDescription = null;
        java.lang.String digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreenImageURL = null;
        java.lang.String digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreenTitle = null;
        com.ralvetro.data.model.digitalsubscription.NonNfcScreen digitalSubscriptionViewModelNonNfcInformationNonNfcScreen = null;
        java.lang.String digitalSubscriptionViewModelNonNfcInformationNonNfcScreenDescription = null;
        java.lang.String digitalSubscriptionViewModelNonNfcInformationNonNfcScreenImageURL = null;
        java.lang.String digitalSubscriptionViewModelNonNfcInformationNonNfcScreenTitle = null;
        boolean nfcInformationTypeNfcIdError = false;
        boolean nfcInformationTypeNfcScanError = false;
        java.lang.String nfcInformationTypeNfcScanErrorDescription = null;
        java.lang.String nfcInformationTypeNfcScanErrorImageURL = null;
        java.lang.String nfcInformationTypeNfcScanErrorTitle = null;
        java.lang.String nfcInformationTypeNfcIdErrorDescription = null;
        java.lang.String nfcInformationTypeNfcIdErrorImageURL = null;
        java.lang.String nfcInformationTypeNfcIdErrorTitle = null;

        // Mask 0x26 is a full refresh (0x20), a new NFC view model (0x4) or a changed header
        // LiveData (0x2).
        if ((dirtyFlags & 0x26L) != 0) {



                if (digitalSubscriptionNfcInformationViewModel != null) {
                    // read digitalSubscriptionNfcInformationViewModel.headerInfo
                    digitalSubscriptionNfcInformationViewModelHeaderInfo = digitalSubscriptionNfcInformationViewModel.getHeaderInfo();
                }
                // Called even with null, so any earlier observation in slot 1 is dropped. A
                // non-null LiveData is observed and its changes reach onFieldChange case 1.
                updateLiveDataRegistration(1, digitalSubscriptionNfcInformationViewModelHeaderInfo);


                if (digitalSubscriptionNfcInformationViewModelHeaderInfo != null) {
                    // read digitalSubscriptionNfcInformationViewModel.headerInfo.getValue()
                    digitalSubscriptionNfcInformationViewModelHeaderInfoGetValue = digitalSubscriptionNfcInformationViewModelHeaderInfo.getValue();
                }
        }
        // Mask 0x28 is a full refresh or a new shared view model. A null view model or
        // nonNfcInformation leaves both button titles null.
        if ((dirtyFlags & 0x28L) != 0) {



                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.nonNfcInformation
                    digitalSubscriptionViewModelNonNfcInformation = digitalSubscriptionViewModel.getNonNfcInformation();
                }


                if (digitalSubscriptionViewModelNonNfcInformation != null) {
                    // read digitalSubscriptionViewModel.nonNfcInformation.otherOptionsButtonTitle
                    digitalSubscriptionViewModelNonNfcInformationOtherOptionsButtonTitle = digitalSubscriptionViewModelNonNfcInformation.getOtherOptionsButtonTitle();
                    // read digitalSubscriptionViewModel.nonNfcInformation.tryAgainButtonTitle
                    digitalSubscriptionViewModelNonNfcInformationTryAgainButtonTitle = digitalSubscriptionViewModelNonNfcInformation.getTryAgainButtonTitle();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // A null type counts as not NFC_ID_ERROR.
                if (nfcInformationType != null) {
                    // read nfcInformationType == NfcInformationType.NFC_ID_ERROR
                    nfcInformationTypeNfcIdError = (nfcInformationType) == (NfcInformationType.NFC_ID_ERROR);
                }
            // Picks the branch bits. NFC_ID_ERROR adds 0x22200: identity-screen description 0x200,
            // image 0x2000 and title 0x20000. Any other type, null included, adds 0x11100:
            // description 0x100, image 0x1000 and title 0x10000 of the nested scan-or-non-NFC
            // choice. Only one of the two groups is set in a pass, so only one screen model is
            // read.
            if((dirtyFlags & 0x38L) != 0) {
                if(nfcInformationTypeNfcIdError) {
                        dirtyFlags |= 0x22200L;
                }
                else {
                        dirtyFlags |= 0x11100L;
                }
            }
        }
        // nonNfcInformation is read again here because, when only the type changed (0x10), the
        // 0x28 block did not run and the local is still null.
        if ((dirtyFlags & 0x22200L) != 0) {

                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.nonNfcInformation
                    digitalSubscriptionViewModelNonNfcInformation = digitalSubscriptionViewModel.getNonNfcInformation();
                }

            if (digitalSubscriptionViewModelNonNfcInformation != null) {
                // read digitalSubscriptionViewModel.nonNfcInformation.identityErrorScreen
                digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreen = digitalSubscriptionViewModelNonNfcInformation.getIdentityErrorScreen();
            }


            // Each identity field is read only if its own bit is set, and a null
            // identityErrorScreen leaves the field null.
            if ((dirtyFlags & 0x200L) != 0) {

                    if (digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreen != null) {
                        // read digitalSubscriptionViewModel.nonNfcInformation.identityErrorScreen.description
                        digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreenDescription = digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreen.getDescription();
                    }
            }
            if ((dirtyFlags & 0x2000L) != 0) {

                    if (digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreen != null) {
                        // read digitalSubscriptionViewModel.nonNfcInformation.identityErrorScreen.imageURL
                        digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreenImageURL = digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreen.getImageURL();
                    }
            }
            if ((dirtyFlags & 0x20000L) != 0) {

                    if (digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreen != null) {
                        // read digitalSubscriptionViewModel.nonNfcInformation.identityErrorScreen.title
                        digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreenTitle = digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreen.getTitle();
                    }
            }
        }
        // Compares again for the non-identity branch. A null type is not NFC_SCAN_ERROR either, so
        // null and any unmatched type fall through to the non-NFC screen.
        if ((dirtyFlags & 0x11100L) != 0) {

                if (nfcInformationType != null) {
                    // read nfcInformationType == NfcInformationType.NFC_SCAN_ERROR
                    nfcInformationTypeNfcScanError = (nfcInformationType) == (NfcInformationType.NFC_SCAN_ERROR);
                }
            // Each pending slot bit selects its source bit: description 0x100 selects 0x80 (scan)
            // or 0x40 (non-NFC), title 0x10000 selects 0x800 or 0x400, and image 0x1000 selects
            // 0x8000 or 0x4000. For example, with NFC_SCAN_ERROR after invalidateAll, 0x20 leads
            // to 0x11100 and then to 0x8880, so only the nfcScanErrorScreen getters run.
            if((dirtyFlags & 0x100L) != 0) {
                if(nfcInformationTypeNfcScanError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x10000L) != 0) {
                if(nfcInformationTypeNfcScanError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x1000L) != 0) {
                if(nfcInformationTypeNfcScanError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        // Mask 0xccc0 is the union of all six source bits. nonNfcInformation is read again for the
        // same reason as in the identity block.
        if ((dirtyFlags & 0xccc0L) != 0) {

                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.nonNfcInformation
                    digitalSubscriptionViewModelNonNfcInformation = digitalSubscriptionViewModel.getNonNfcInformation();
                }

            // Mask 0x8880 means at least one scan-error field is needed.
            if ((dirtyFlags & 0x8880L) != 0) {

                    if (digitalSubscriptionViewModelNonNfcInformation != null) {
                        // read digitalSubscriptionViewModel.nonNfcInformation.nfcScanErrorScreen
                        digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreen = digitalSubscriptionViewModelNonNfcInformation.getNfcScanErrorScreen();
                    }

                if ((dirtyFlags & 0x800L) != 0) {

                    if (digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreen != null) {
                        // read digitalSubscriptionViewModel.nonNfcInformation.nfcScanErrorScreen.title
                        digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreenTitle = digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreen.getTitle();
                    }
                }
                if ((dirtyFlags & 0x80L) != 0) {

                    if (digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreen != null) {
                        // read digitalSubscriptionViewModel.nonNfcInformation.nfcScanErrorScreen.description
                        digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreenDescription = digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreen.getDescription();
                    }
                }
                if ((dirtyFlags & 0x8000L) != 0) {

                    if (digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreen != null) {
                        // read digitalSubscriptionViewModel.nonNfcInformation.nfcScanErrorScreen.imageURL
                        digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreenImageURL = digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreen.getImageURL();
                    }
                }
            }
            // Mask 0x4440 means at least one non-NFC field is needed.
            if ((dirtyFlags & 0x4440L) != 0) {

                if (digitalSubscriptionViewModelNonNfcInformation != null) {
                    // read digitalSubscriptionViewModel.nonNfcInformation.nonNfcScreen
                    digitalSubscriptionViewModelNonNfcInformationNonNfcScreen = digitalSubscriptionViewModelNonNfcInformation.getNonNfcScreen();
                }

                if ((dirtyFlags & 0x4000L) != 0) {

                    if (digitalSubscriptionViewModelNonNfcInformationNonNfcScreen != null) {
                        // read digitalSubscriptionViewModel.nonNfcInformation.nonNfcScreen.imageURL
                        digitalSubscriptionViewModelNonNfcInformationNonNfcScreenImageURL = digitalSubscriptionViewModelNonNfcInformationNonNfcScreen.getImageURL();
                    }
                }
                if ((dirtyFlags & 0x40L) != 0) {

                    if (digitalSubscriptionViewModelNonNfcInformationNonNfcScreen != null) {
                        // read digitalSubscriptionViewModel.nonNfcInformation.nonNfcScreen.description
                        digitalSubscriptionViewModelNonNfcInformationNonNfcScreenDescription = digitalSubscriptionViewModelNonNfcInformationNonNfcScreen.getDescription();
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {

                    if (digitalSubscriptionViewModelNonNfcInformationNonNfcScreen != null) {
                        // read digitalSubscriptionViewModel.nonNfcInformation.nonNfcScreen.title
                        digitalSubscriptionViewModelNonNfcInformationNonNfcScreenTitle = digitalSubscriptionViewModelNonNfcInformationNonNfcScreen.getTitle();
                    }
                }
            }
        }

        // Each merge runs only when its slot bit is set. The source that was not chosen was never
        // read and is still null here, so the ternary's choice and the earlier branch bits always
        // agree.
        if ((dirtyFlags & 0x100L) != 0) {
                // read nfcInformationType == NfcInformationType.NFC_SCAN_ERROR ? nfcScanErrorScreen.description : nonNfcScreen.description
                nfcInformationTypeNfcScanErrorDescription = ((nfcInformationTypeNfcScanError) ? (digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreenDescription) : (digitalSubscriptionViewModelNonNfcInformationNonNfcScreenDescription));
        }
        if ((dirtyFlags & 0x10000L) != 0) {
                // read nfcInformationType == NfcInformationType.NFC_SCAN_ERROR ? nfcScanErrorScreen.title : nonNfcScreen.title
                nfcInformationTypeNfcScanErrorTitle = ((nfcInformationTypeNfcScanError) ? (digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreenTitle) : (digitalSubscriptionViewModelNonNfcInformationNonNfcScreenTitle));
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read nfcInformationType == NfcInformationType.NFC_SCAN_ERROR ? nfcScanErrorScreen.imageURL : nonNfcScreen.imageURL
                nfcInformationTypeNfcScanErrorImageURL = ((nfcInformationTypeNfcScanError) ? (digitalSubscriptionViewModelNonNfcInformationNfcScanErrorScreenImageURL) : (digitalSubscriptionViewModelNonNfcInformationNonNfcScreenImageURL));
        }
        // Final choice: the identity values for NFC_ID_ERROR, otherwise the merged scan or non-NFC
        // values. A missing screen model gives a null title, description and image URL.
        if ((dirtyFlags & 0x38L) != 0) {

                // read nfcInformationType == NfcInformationType.NFC_ID_ERROR ? identityErrorScreen.title : (scan error or non-NFC title)
                nfcInformationTypeNfcIdErrorTitle = ((nfcInformationTypeNfcIdError) ? (digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreenTitle) : (nfcInformationTypeNfcScanErrorTitle));
                // read nfcInformationType == NfcInformationType.NFC_ID_ERROR ? identityErrorScreen.description : (scan error or non-NFC description)
                nfcInformationTypeNfcIdErrorDescription = ((nfcInformationTypeNfcIdError) ? (digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreenDescription) : (nfcInformationTypeNfcScanErrorDescription));
                // read nfcInformationType == NfcInformationType.NFC_ID_ERROR ? identityErrorScreen.imageURL : (scan error or non-NFC imageURL)
                nfcInformationTypeNfcIdErrorImageURL = ((nfcInformationTypeNfcIdError) ? (digitalSubscriptionViewModelNonNfcInformationIdentityErrorScreenImageURL) : (nfcInformationTypeNfcScanErrorImageURL));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The other-activation-method button and the other-options button both receive the
            // same other-options title; try-again gets its own title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonOtherActivationMethod, digitalSubscriptionViewModelNonNfcInformationOtherOptionsButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonOtherOptions, digitalSubscriptionViewModelNonNfcInformationOtherOptionsButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTryAgain, digitalSubscriptionViewModelNonNfcInformationTryAgainButtonTitle);
        }
        // A null view model, LiveData or LiveData value sends null header info to the header.
        if ((dirtyFlags & 0x26L) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionNfcInformationViewModelHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The step does not depend on any variable, so it is set to -1 only on a full refresh.
            this.header.setStep(-1);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The image URL goes through the project's BindingSetter with null, null and 0 as its
            // other arguments. The two text views receive the title and description chosen above.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewNfc, nfcInformationTypeNfcIdErrorImageURL, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBodyTitle, nfcInformationTypeNfcIdErrorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderNoLabel, nfcInformationTypeNfcIdErrorDescription);
        }
        // Runs the header's pending bindings after its inputs are set, so the parent and the child
        // update in the same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
