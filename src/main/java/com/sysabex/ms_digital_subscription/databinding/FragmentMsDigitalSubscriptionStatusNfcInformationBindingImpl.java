/*
 * Renders the NFC-information status screen by pushing texts, an image URL and header info into
 * its views whenever the bound values change. Setters and LiveData callbacks only set bits in a
 * shared dirty mask and request a rebind. executeBindings later takes and clears that mask and
 * widens it with derived bits for the branch the NFC information type selects. It then reads only
 * the view-model data those bits need and writes only the affected views. The type picks which
 * screen's title, description and image are shown: the identity-error screen for NFC_ID_ERROR, the
 * scan-error screen for NFC_SCAN_ERROR, or the non-NFC screen for any other value including null.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.ms_digital_subscription.BR;

public class FragmentMsDigitalSubscriptionStatusNfcInformationBindingImpl extends FragmentMsDigitalSubscriptionStatusNfcInformationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total slot count; it must equal the 13 passed to mapBindings and be one more
        // than the highest slot used (12). Slot 7 inside the root at slot 0 receives the nested
        // header binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {7},
            new int[] {com.sysabex.ms_digital_subscription.R.layout.layout_ms_digital_subscription_header});
        // Views that have an id but no binding expression are found by id and placed in slots 8 to
        // 12. The constructor casts those slots to the guidelines, the scroll view and the bottom
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.guidelineStart, 8);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.guidelineTop, 9);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.guidelineEnd, 10);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.nestedScrollView, 11);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.constraintLayoutBottom, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root view and returns an array of views and bindings indexed by slot,
     * which the private constructor unpacks.
     */
    public FragmentMsDigitalSubscriptionStatusNfcInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionStatusNfcInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 for the header binding and slot 1
        // for the msHeaderInfo LiveData, matching the cases in onFieldChange. Each bindings index
        // must match the slot its view was mapped to, for example index 6 for
        // buttonOtherActivationMethod and index 1 for imageViewNfc.
        super(bindingComponent, root, 2
            , (com.ralvetro.core.customview.TButton) bindings[6]
            , (com.ralvetro.core.customview.TButton) bindings[4]
            , (com.ralvetro.core.customview.TButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        // Clears the view tags that were used while mapping bindings.
        this.buttonOtherActivationMethod.setTag(null);
        this.buttonOtherOptions.setTag(null);
        this.buttonTryAgain.setTag(null);
        // Makes this binding the header's container, so a rebind request from the header is routed
        // through this binding.
        setContainedBinding(this.header);
        this.imageViewNfc.setTag(null);
        // The root ConstraintLayout at slot 0 is kept only in this private field, not in the
        // public ones.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBodyTitle.setTag(null);
        this.textViewOrderNoLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last, after every view field is assigned; it replaces the all-ones starting mask
        // with 0x20.
        invalidateAll();
    }

    /**
     * Assigning 0x20 rather than OR-ing discards pending bits. That is enough because 0x20 is part
     * of the 0x26, 0x28 and 0x38 masks that open every top-level step in executeBindings, so all
     * views are rewritten. Bit 0x20 is also the only trigger for header.setStep(-1).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated as well, so its own views are rebound on the same pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters use, then asks the header, so pending
        // work in either binding counts.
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
     * Returns true only for the three known variable ids; any other id returns false and changes
     * nothing. A value of the wrong type makes the cast throw ClassCastException, while null
     * passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.sysabex.ms_digital_subscription.BR.digitalSubscriptionNfcInformationViewModel == variableId) {
            setDigitalSubscriptionNfcInformationViewModel((com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionNfcInformationViewModel) variable);
        }
        else if (com.sysabex.ms_digital_subscription.BR.digitalSubscriptionViewModel == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel) variable);
        }
        else if (com.sysabex.ms_digital_subscription.BR.nfcInformationType == variableId) {
            setNfcInformationType((com.sysabex.ms_digital_subscription.models.MsNfcInformationType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The steps run in order: store the field, set bit 0x4 under the lock, notify property
     * listeners, then request a rebind. Calling the setter twice before the pass binds only the
     * last value. Bit 0x4 opens the 0x26 step, which registers the msHeaderInfo LiveData of the
     * new view model in place of the old one.
     */
    public void setDigitalSubscriptionNfcInformationViewModel(@Nullable com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionNfcInformationViewModel DigitalSubscriptionNfcInformationViewModel) {
        this.mDigitalSubscriptionNfcInformationViewModel = DigitalSubscriptionNfcInformationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.sysabex.ms_digital_subscription.BR.digitalSubscriptionNfcInformationViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x8 opens the button-title step (0x28) and, through 0x38, recomputes the body title,
     * description and image, because all of them come from this view model's nonNfcInformation. No
     * observer is registered on this view model, so its data is read again only when this setter
     * or invalidateAll runs.
     */
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.sysabex.ms_digital_subscription.BR.digitalSubscriptionViewModel);
        super.requestRebind();
    }
    /**
     * Bit 0x10 opens only the 0x38 step: the type change re-picks the body texts and image, while
     * the button titles and header info are left as they are.
     */
    @Override
    public void setNfcInformationType(@Nullable com.sysabex.ms_digital_subscription.models.MsNfcInformationType NfcInformationType) {
        this.mNfcInformationType = NfcInformationType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.sysabex.ms_digital_subscription.BR.nfcInformationType);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the header binding too, since LiveData observers in either binding
     * only receive updates once an owner is set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the header binding and 1 is the msHeaderInfo LiveData registered in
     * executeBindings. A true result means a rebind is needed; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionNfcInformationViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to a single header property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionNfcInformationViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionNfcInformationViewModelMsHeaderInfo, int fieldId) {
        // Bit 0x2 is part of mask 0x26, so a new LiveData value makes executeBindings read it and
        // push it to the header.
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
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a setter running during this pass sets
        // fresh bits for the next pass. The local copy is then widened with derived bits (0x40 and
        // up) that never go back into mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so this pass uses one set of values throughout.
        com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionNfcInformationViewModel digitalSubscriptionNfcInformationViewModel = mDigitalSubscriptionNfcInformationViewModel;
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        com.sysabex.ms_digital_subscription.models.MsNfcInformationType nfcInformationType = mNfcInformationType;
        androidx.lifecycle.LiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionNfcInformationViewModelMsHeaderInfo = null;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionNfcInformationViewModelMsHeaderInfoGetValue = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionNonNfcInformation digitalSubscriptionNonNfcInformation = null;
        java.lang.String digitalSubscriptionNonNfcInformationTryAgainButtonTitle = null;
        java.lang.String digitalSubscriptionNonNfcInformationOtherOptionsButtonTitle = null;
        boolean nfcInformationTypeNfcIdError = false;
        boolean nfcInformationTypeNfcScanError = false;
        com.ralvetro.data.model.digitalsubscription.IdentityErrorScreen digitalSubscriptionNonNfcInformationIdentityErrorScreen = null;
        java.lang.String digitalSubscriptionNonNfcInformationIdentityErrorScreenDescription = null;
        java.lang.String digitalSubscriptionNonNfcInformationIdentityErrorScreenImageURL = null;
        java.lang.String digitalSubscriptionNonNfcInformationIdentityErrorScreenTitle = null;
        com.ralvetro.data.model.digitalsubscription.NfcScanErrorScreen digitalSubscriptionNonNfcInformationNfcScanErrorScreen = null;
        java.lang.String digitalSubscriptionNonNfcInformationNfcScanErrorScreenTitle = null;
        java.lang.String digitalSubscriptionNonNfcInformationNfcScanErrorScreenDescription = null;
        java.lang.String digitalSubscriptionNonNfcInformationNfcScanErrorScreenImageURL = null;
        com.ralvetro.data.model.digitalsubscription.NonNfcScreen digitalSubscriptionNonNfcInformationNonNfcScreen = null;
        java.lang.String digitalSubscriptionNonNfcInformationNonNfcScreenImageURL = null;
        java.lang.String digitalSubscriptionNonNfcInformationNonNfcScreenDescription = null;
        java.lang.String digitalSubscriptionNonNfcInformationNonNfcScreenTitle = null;
        java.lang.String nfcInformationTypeNfcScanErrorImageURL = null;
        java.lang.String nfcInformationTypeNfcScanErrorTitle = null;
        java.lang.String nfcInformationTypeNfcScanErrorDescription = null;
        java.lang.String nfcInformationTypeNfcIdErrorTitle = null;
        java.lang.String nfcInformationTypeNfcIdErrorDescription = null;
        java.lang.String nfcInformationTypeNfcIdErrorImageURL = null;

        // 0x26 means a full invalidate, a new NFC-information view model, or a changed
        // msHeaderInfo value.
        if ((dirtyFlags & 0x26L) != 0) {

                if (digitalSubscriptionNfcInformationViewModel != null) {
                    // read digitalSubscriptionNfcInformationViewModel.msHeaderInfo
                    digitalSubscriptionNfcInformationViewModelMsHeaderInfo = digitalSubscriptionNfcInformationViewModel.getMsHeaderInfo();
                }
                // Runs even when the view model is null, so the observer on the previous LiveData
                // is dropped; slot 1 matches case 1 in onFieldChange.
                updateLiveDataRegistration(1, digitalSubscriptionNfcInformationViewModelMsHeaderInfo);


                // A null view model or LiveData leaves the header info null, and null is still
                // passed to the header below.
                if (digitalSubscriptionNfcInformationViewModelMsHeaderInfo != null) {
                    // read digitalSubscriptionNfcInformationViewModel.msHeaderInfo.getValue()
                    digitalSubscriptionNfcInformationViewModelMsHeaderInfoGetValue = digitalSubscriptionNfcInformationViewModelMsHeaderInfo.getValue();
                }
        }
        // 0x28 means a full invalidate or a new digital-subscription view model. A null view model
        // or null nonNfcInformation leaves both button titles null.
        if ((dirtyFlags & 0x28L) != 0) {

                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.nonNfcInformation
                    digitalSubscriptionNonNfcInformation = digitalSubscriptionViewModel.getNonNfcInformation();
                }


                if (digitalSubscriptionNonNfcInformation != null) {
                    // read digitalSubscriptionNonNfcInformation.tryAgainButtonTitle
                    digitalSubscriptionNonNfcInformationTryAgainButtonTitle = digitalSubscriptionNonNfcInformation.getTryAgainButtonTitle();
                    // read digitalSubscriptionNonNfcInformation.otherOptionsButtonTitle
                    digitalSubscriptionNonNfcInformationOtherOptionsButtonTitle = digitalSubscriptionNonNfcInformation.getOtherOptionsButtonTitle();
                }
        }
        // The NFC_ID_ERROR test becomes three derived bits, so later steps fetch only one branch's
        // data. For example, NFC_ID_ERROR adds 0x80, 0x200 and 0x2000 (identity-error title,
        // description and image); any other type adds 0x40, 0x100 and 0x1000.
        if ((dirtyFlags & 0x38L) != 0) {

                // read nfcInformationType == NFC_ID_ERROR
                nfcInformationTypeNfcIdError = nfcInformationType == com.sysabex.ms_digital_subscription.models.MsNfcInformationType.NFC_ID_ERROR;
            if((dirtyFlags & 0x38L) != 0) {
                if(nfcInformationTypeNfcIdError) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x2280 appears only on the identity-error branch. nonNfcInformation is read again here
        // because the 0x28 step may have been skipped in this pass.
        if ((dirtyFlags & 0x2280L) != 0) {

                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.nonNfcInformation
                    digitalSubscriptionNonNfcInformation = digitalSubscriptionViewModel.getNonNfcInformation();
                }


                if (digitalSubscriptionNonNfcInformation != null) {
                    // read digitalSubscriptionNonNfcInformation.identityErrorScreen
                    digitalSubscriptionNonNfcInformationIdentityErrorScreen = digitalSubscriptionNonNfcInformation.getIdentityErrorScreen();
                }


            // Each identity-error field is read only if its derived bit is set; the step above
            // sets all three together.
            if((dirtyFlags & 0x200L) != 0) {

                    if (digitalSubscriptionNonNfcInformationIdentityErrorScreen != null) {
                        // read digitalSubscriptionNonNfcInformation.identityErrorScreen.description
                        digitalSubscriptionNonNfcInformationIdentityErrorScreenDescription = digitalSubscriptionNonNfcInformationIdentityErrorScreen.getDescription();
                    }
            }
            if((dirtyFlags & 0x2000L) != 0) {

                    if (digitalSubscriptionNonNfcInformationIdentityErrorScreen != null) {
                        // read digitalSubscriptionNonNfcInformation.identityErrorScreen.imageURL
                        digitalSubscriptionNonNfcInformationIdentityErrorScreenImageURL = digitalSubscriptionNonNfcInformationIdentityErrorScreen.getImageURL();
                    }
            }
            if((dirtyFlags & 0x80L) != 0) {

                    if (digitalSubscriptionNonNfcInformationIdentityErrorScreen != null) {
                        // read digitalSubscriptionNonNfcInformation.identityErrorScreen.title
                        digitalSubscriptionNonNfcInformationIdentityErrorScreenTitle = digitalSubscriptionNonNfcInformationIdentityErrorScreen.getTitle();
                    }
            }
        }
        // 0x1140 appears only on the non-identity branch, where the NFC_SCAN_ERROR test splits
        // each bit into a scan-error bit or a non-NFC bit. Example: setting only the type to
        // NFC_SCAN_ERROR gives mask 0x10, which grows to 0x1150 at the step above and then to
        // 0x29950 here by adding 0x800, 0x8000 and 0x20000.
        if ((dirtyFlags & 0x1140L) != 0) {

                // read nfcInformationType == NFC_SCAN_ERROR
                nfcInformationTypeNfcScanError = nfcInformationType == com.sysabex.ms_digital_subscription.models.MsNfcInformationType.NFC_SCAN_ERROR;

            if((dirtyFlags & 0x1000L) != 0) {
                if(nfcInformationTypeNfcScanError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(nfcInformationTypeNfcScanError) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x100L) != 0) {
                if(nfcInformationTypeNfcScanError) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0x3cc00 covers both the scan-error and the non-NFC bits, so nonNfcInformation is fetched
        // again for this branch.
        if ((dirtyFlags & 0x3cc00L) != 0) {

                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.nonNfcInformation
                    digitalSubscriptionNonNfcInformation = digitalSubscriptionViewModel.getNonNfcInformation();
                }

            // 0x28800 selects the scan-error screen. In the example above, 0x29950 matches this
            // mask but not 0x14400, so the non-NFC screen is never read.
            if((dirtyFlags & 0x28800L) != 0) {

                    if (digitalSubscriptionNonNfcInformation != null) {
                        // read digitalSubscriptionNonNfcInformation.nfcScanErrorScreen
                        digitalSubscriptionNonNfcInformationNfcScanErrorScreen = digitalSubscriptionNonNfcInformation.getNfcScanErrorScreen();
                    }

                if((dirtyFlags & 0x8000L) != 0) {

                        if (digitalSubscriptionNonNfcInformationNfcScanErrorScreen != null) {
                            // read digitalSubscriptionNonNfcInformation.nfcScanErrorScreen.title
                            digitalSubscriptionNonNfcInformationNfcScanErrorScreenTitle = digitalSubscriptionNonNfcInformationNfcScanErrorScreen.getTitle();
                        }
                }
                if((dirtyFlags & 0x20000L) != 0) {

                        if (digitalSubscriptionNonNfcInformationNfcScanErrorScreen != null) {
                            // read digitalSubscriptionNonNfcInformation.nfcScanErrorScreen.description
                            digitalSubscriptionNonNfcInformationNfcScanErrorScreenDescription = digitalSubscriptionNonNfcInformationNfcScanErrorScreen.getDescription();
                        }
                }
                if((dirtyFlags & 0x800L) != 0) {

                        if (digitalSubscriptionNonNfcInformationNfcScanErrorScreen != null) {
                            // read digitalSubscriptionNonNfcInformation.nfcScanErrorScreen.imageURL
                            digitalSubscriptionNonNfcInformationNfcScanErrorScreenImageURL = digitalSubscriptionNonNfcInformationNfcScanErrorScreen.getImageURL();
                        }
                }
            }
            // 0x14400 selects the non-NFC screen, used when the type is neither error, including
            // null.
            if((dirtyFlags & 0x14400L) != 0) {

                    if (digitalSubscriptionNonNfcInformation != null) {
                        // read digitalSubscriptionNonNfcInformation.nonNfcScreen
                        digitalSubscriptionNonNfcInformationNonNfcScreen = digitalSubscriptionNonNfcInformation.getNonNfcScreen();
                    }

                if((dirtyFlags & 0x400L) != 0) {

                        if (digitalSubscriptionNonNfcInformationNonNfcScreen != null) {
                            // read digitalSubscriptionNonNfcInformation.nonNfcScreen.imageURL
                            digitalSubscriptionNonNfcInformationNonNfcScreenImageURL = digitalSubscriptionNonNfcInformationNonNfcScreen.getImageURL();
                        }
                }
                if((dirtyFlags & 0x10000L) != 0) {

                        if (digitalSubscriptionNonNfcInformationNonNfcScreen != null) {
                            // read digitalSubscriptionNonNfcInformation.nonNfcScreen.description
                            digitalSubscriptionNonNfcInformationNonNfcScreenDescription = digitalSubscriptionNonNfcInformationNonNfcScreen.getDescription();
                        }
                }
                if((dirtyFlags & 0x4000L) != 0) {

                        if (digitalSubscriptionNonNfcInformationNonNfcScreen != null) {
                            // read digitalSubscriptionNonNfcInformation.nonNfcScreen.title
                            digitalSubscriptionNonNfcInformationNonNfcScreenTitle = digitalSubscriptionNonNfcInformationNonNfcScreen.getTitle();
                        }
                }
            }
        }

        // These ternaries use only values fetched for the branch already picked; the unpicked side
        // stays null and is not chosen.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read nfcInformationType == NFC_SCAN_ERROR ? nfcScanErrorScreen.imageURL : nonNfcScreen.imageURL
                nfcInformationTypeNfcScanErrorImageURL = ((nfcInformationTypeNfcScanError) ? (digitalSubscriptionNonNfcInformationNfcScanErrorScreenImageURL) : (digitalSubscriptionNonNfcInformationNonNfcScreenImageURL));
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read nfcInformationType == NFC_SCAN_ERROR ? nfcScanErrorScreen.title : nonNfcScreen.title
                nfcInformationTypeNfcScanErrorTitle = ((nfcInformationTypeNfcScanError) ? (digitalSubscriptionNonNfcInformationNfcScanErrorScreenTitle) : (digitalSubscriptionNonNfcInformationNonNfcScreenTitle));
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read nfcInformationType == NFC_SCAN_ERROR ? nfcScanErrorScreen.description : nonNfcScreen.description
                nfcInformationTypeNfcScanErrorDescription = ((nfcInformationTypeNfcScanError) ? (digitalSubscriptionNonNfcInformationNfcScanErrorScreenDescription) : (digitalSubscriptionNonNfcInformationNonNfcScreenDescription));
        }
        // The body gets identity-error values for NFC_ID_ERROR, otherwise the scan-error or
        // non-NFC values chosen above. A null object anywhere along the chain yields null text or
        // a null URL.
        if ((dirtyFlags & 0x38L) != 0) {

                // read nfcInformationType == NFC_ID_ERROR ? identityErrorScreen.title : (scan error or non-NFC title)
                nfcInformationTypeNfcIdErrorTitle = ((nfcInformationTypeNfcIdError) ? (digitalSubscriptionNonNfcInformationIdentityErrorScreenTitle) : (nfcInformationTypeNfcScanErrorTitle));
                // read nfcInformationType == NFC_ID_ERROR ? identityErrorScreen.description : (scan error or non-NFC description)
                nfcInformationTypeNfcIdErrorDescription = ((nfcInformationTypeNfcIdError) ? (digitalSubscriptionNonNfcInformationIdentityErrorScreenDescription) : (nfcInformationTypeNfcScanErrorDescription));
                // read nfcInformationType == NFC_ID_ERROR ? identityErrorScreen.imageURL : (scan error or non-NFC imageURL)
                nfcInformationTypeNfcIdErrorImageURL = ((nfcInformationTypeNfcIdError) ? (digitalSubscriptionNonNfcInformationIdentityErrorScreenImageURL) : (nfcInformationTypeNfcScanErrorImageURL));
        }
        // Button texts are written only after a new digital-subscription view model or a full
        // invalidate; a type change alone leaves them unchanged.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonOtherActivationMethod, digitalSubscriptionNonNfcInformationOtherOptionsButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonOtherOptions, digitalSubscriptionNonNfcInformationOtherOptionsButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTryAgain, digitalSubscriptionNonNfcInformationTryAgainButtonTitle);
        }
        // Passes the latest LiveData value, or null, into the nested header binding.
        if ((dirtyFlags & 0x26L) != 0) {

            this.header.setHeaderInfo(digitalSubscriptionNfcInformationViewModelMsHeaderInfoGetValue);
        }
        // The step value is constant, so it is written only on a full invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.header.setStep(-1);
        }
        // Image, title and description come from the same branch, so the three views always show
        // one screen's content together.
        if ((dirtyFlags & 0x38L) != 0) {

            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewNfc, nfcInformationTypeNfcIdErrorImageURL, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBodyTitle, nfcInformationTypeNfcIdErrorTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderNoLabel, nfcInformationTypeNfcIdErrorDescription);
        }
        // Runs the header's pending bindings in this same pass, after its header info and step
        // have been set above.
        executeBindingsOn(header);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionNfcInformationViewModel.msHeaderInfo
        flag 2 (0x4L): digitalSubscriptionNfcInformationViewModel
        flag 3 (0x8L): digitalSubscriptionViewModel
        flag 4 (0x10L): nfcInformationType
        flag 5 (0x20L): null
        flag 6 (0x40L): nfcInformationType == NFC_ID_ERROR ? ... : title  false
        flag 7 (0x80L): nfcInformationType == NFC_ID_ERROR ? ... : title  true
        flag 8 (0x100L): nfcInformationType == NFC_ID_ERROR ? ... : description  false
        flag 9 (0x200L): nfcInformationType == NFC_ID_ERROR ? ... : description  true
        flag 10 (0x400L): nfcInformationType == NFC_SCAN_ERROR ? ... : imageURL  false
        flag 11 (0x800L): nfcInformationType == NFC_SCAN_ERROR ? ... : imageURL  true
        flag 12 (0x1000L): nfcInformationType == NFC_ID_ERROR ? ... : imageURL  false
        flag 13 (0x2000L): nfcInformationType == NFC_ID_ERROR ? ... : imageURL  true
        flag 14 (0x4000L): nfcInformationType == NFC_SCAN_ERROR ? ... : title  false
        flag 15 (0x8000L): nfcInformationType == NFC_SCAN_ERROR ? ... : title  true
        flag 16 (0x10000L): nfcInformationType == NFC_SCAN_ERROR ? ... : description  false
        flag 17 (0x20000L): nfcInformationType == NFC_SCAN_ERROR ? ... : description  true
     flag mapping end*/
}
