/*
 * Binds a fragment layout of cards, guidelines, check box, image and text views and three included
 * layouts to a SolRTAViewModel. setSolRTAViewModelData stores the model and marks it dirty, and
 * executeBindings later reads three LiveData values from it and pushes header and property texts,
 * icon URLs, HTML contract text, price DTOs and visibilities into the views and the included
 * bindings. The shared state is one mDirtyFlags bit field, guarded by synchronized(this): setters
 * and onFieldChange set bits, executeBindings takes and clears them, and each group of view
 * updates runs only when its bits are present. The LiveData observers are re-registered on each
 * relevant pass, so their changes come back through onFieldChange into the same bit field. The
 * included bindings are invalidated with this one, get its lifecycle owner, and are executed at
 * the end of every pass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSolRtaWelcomeBindingImpl extends FragmentSolRtaWelcomeBinding  {

    /**
     * Describes the included layouts: binding slot 1 holds one include stored at slot 14, and slot
     * 13 holds two includes stored at slots 15 and 16; 20 is the total slot count, the same size
     * the constructor passes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no bound expression get slots 17 to 19, so mapBindings can place
     * the two guidelines and the contract card in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"layout_sol_rta_card_tasarim"},
            new int[] {14},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_sol_rta_card_tasarim});
        sIncludes.setIncludes(13, 
            new String[] {"layout_multi_price", "layout_price"},
            new int[] {15, 16},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_multi_price,
                com.ralvetro.android.onlineislem.R.layout.layout_price});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 17);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 18);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.cardViewContract, 19);
    }

    /**
     * Maps the inflated root into a 20-element array, indices 0 to 19, and hands it to the private
     * constructor; the indices there must match the slots declared in sIncludes and sViewsWithIds.
     */
    public FragmentSolRtaWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSolRtaWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, ids 0 to 5, that onFieldChange dispatches
        // on; slot 0 is the root ConstraintLayout and slots 14 to 16 are the included bindings,
        // each cast to the type the parent constructor expects.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralvetro.android.onlineislem.databinding.LayoutSolRtaCardTasarimBinding) bindings[14]
            , (com.ralvetro.android.onlineislem.databinding.LayoutMultiPriceBinding) bindings[15]
            , (com.ralvetro.android.onlineislem.databinding.LayoutPriceBinding) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags mapBindings used to locate the bound views, so those views carry no tag
        // once mapping is done.
        this.cardViewPrice.setTag(null);
        this.checkBoxContract.setTag(null);
        this.constraintLayout.setTag(null);
        this.constraintLayoutRoot.setTag(null);
        this.imageViewIconCellullar.setTag(null);
        this.imageViewIconInternetSpeed.setTag(null);
        // Makes the three included bindings children of this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.include);
        setContainedBinding(this.includeMultiPrice);
        setContainedBinding(this.includePrice);
        this.textViewCampaign.setTag(null);
        this.textViewGb.setTag(null);
        this.textViewLimit.setTag(null);
        this.textViewLimitQuota.setTag(null);
        this.textViewMbps.setTag(null);
        this.textViewOffer.setTag(null);
        this.textViewSpeed.setTag(null);
        this.textViewSpeedLimit.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Starts with a full rebind: mDirtyFlags goes from all ones to the single bit 0x80, which
        // every update mask in executeBindings contains.
        invalidateAll();
    }

    /**
     * Sets only 0x80, the full-refresh bit, which is in masks 0xc1, 0xc8 and 0xd0, so the next
     * pass rereads all three LiveData values and rewrites every bound view; each included binding
     * is fully invalidated before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        include.invalidateAll();
        includeMultiPrice.invalidateAll();
        includePrice.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding has pending
     * bindings; the own check runs under the lock that guards mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        if (includeMultiPrice.hasPendingBindings()) {
            return true;
        }
        if (includePrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 83, the id setSolRTAViewModelData announces through
     * notifyPropertyChanged; any other id changes nothing and returns false. A value for id 83
     * that is not a SolRTAViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setSolRTAViewModelData((com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel.SolRTAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which is in all three update masks, so switching models re-registers every
     * LiveData observer and rewrites all bound views on the next pass. A null model is allowed;
     * every read in executeBindings is null-guarded, so the views then receive null or default
     * values.
     */
    @Override
    public void setSolRTAViewModelData(@Nullable com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel.SolRTAViewModel SolRTAViewModelData) {
        this.mSolRTAViewModelData = SolRTAViewModelData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included bindings as well, so their own LiveData observers run
     * under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        includeMultiPrice.setLifecycleOwner(lifecycleOwner);
        includePrice.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 3 and 4 are the LiveData objects registered in executeBindings through
     * updateLiveDataRegistration, and 1, 2 and 5 are the included bindings. A true result is what
     * makes the base class schedule a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSolRTAViewModelDataSolRtaCampaignLiveData((androidx.lifecycle.LiveData<com.ralvetro.data.model.response.SolRtaResponseDTO>) object, fieldId);
            case 1 :
                return onChangeIncludeMultiPrice((com.ralvetro.android.onlineislem.databinding.LayoutMultiPriceBinding) object, fieldId);
            case 2 :
                return onChangeInclude((com.ralvetro.android.onlineislem.databinding.LayoutSolRtaCardTasarimBinding) object, fieldId);
            case 3 :
                return onChangeSolRTAViewModelDataIsMultiPriceLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeSolRTAViewModelDataSolRtaContractText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIncludePrice((com.ralvetro.android.onlineislem.databinding.LayoutPriceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a LiveData change arrives with, sets bit 0x1. Since 0x1 is in mask
     * 0xc1, the next pass rereads the campaign DTO and refreshes the texts, icons and include
     * data.
     */
    private boolean onChangeSolRTAViewModelDataSolRtaCampaignLiveData(androidx.lifecycle.LiveData<com.ralvetro.data.model.response.SolRtaResponseDTO> SolRTAViewModelDataSolRtaCampaignLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks tested in executeBindings, so a change here only leads to a
     * pass whose effect is the executeBindingsOn calls at its end.
     */
    private boolean onChangeIncludeMultiPrice(com.ralvetro.android.onlineislem.databinding.LayoutMultiPriceBinding IncludeMultiPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeIncludeMultiPrice, with bit 0x4, which is likewise outside every
     * update mask.
     */
    private boolean onChangeInclude(com.ralvetro.android.onlineislem.databinding.LayoutSolRtaCardTasarimBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, part of mask 0xc8, so the next pass recomputes which of the two price includes
     * is visible.
     */
    private boolean onChangeSolRTAViewModelDataIsMultiPriceLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SolRTAViewModelDataIsMultiPriceLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, part of mask 0xd0, so the next pass rereads the contract text into the check
     * box.
     */
    private boolean onChangeSolRTAViewModelDataSolRtaContractText(androidx.lifecycle.MutableLiveData<java.lang.String> SolRTAViewModelDataSolRtaContractText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is also outside every update mask; it only leads to the closing executeBindingsOn
     * calls.
     */
    private boolean onChangeIncludePrice(com.ralvetro.android.onlineislem.databinding.LayoutPriceBinding IncludePrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads the view model in three independent groups, each gated by its own mask, then applies
     * the results under the same masks. Each link of a read chain is null-checked, so a missing
     * model, LiveData, DTO or property leaves the locals at null or zero, and the views get null
     * text or URLs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewPriceVisibility = 0;
        int viewMultiPriceVisibility = 0;
        java.lang.String solRTAViewModelDataSolRtaContractTextGetValue = null;
        com.ralvetro.data.model.response.SolRtaOfferCampaignDTO solRtaResponseDTONewRtaCampaign = null;
        com.ralvetro.data.model.response.SolRtaBaseCampaignDTO solRtaResponseDTOCurrentRtaCampaign = null;
        androidx.lifecycle.LiveData<com.ralvetro.data.model.response.SolRtaResponseDTO> SolRTAViewModelDataSolRtaCampaignLiveData = null;
        java.lang.String solRTAViewModelDataSolRtaContractTextGetValueSolRTAViewModelDataIsMultiPriceLiveDataValueSolRtaContractText = null;
        java.lang.String solRtaCampaignPropertyQuotaDetail = null;
        java.lang.Boolean solRTAViewModelDataIsMultiPriceLiveDataGetValue = null;
        // Starts as false, but getValue overwrites it whenever the LiveData exists, and that value
        // can be null.
        java.lang.Boolean solRTAViewModelDataIsMultiPriceLiveDataValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> solRTAViewModelDataIsMultiPriceLiveData = null;
        java.lang.String solRtaResponseDTOCurrentRtaCampaignGetCampaignHeader = null;
        com.ralvetro.data.model.response.SolRtaCampaignPropertyDTO solRtaBaseCampaignDTOQuotaProperty = null;
        java.lang.String solRtaResponseDTOCurrentRtaCampaignGetCampaignTitle = null;
        java.lang.String solRtaCampaignPropertyQuotaValueDetail = null;
        java.lang.String solRtaCampaignPropertyQuotaIcon = null;
        java.lang.String solRtaCampaignPropertyQuotaValue = null;
        // The model field is read once, so all three groups use the same model even if
        // setSolRTAViewModelData runs during the pass.
        com.ralvetro.android.onlineislem.superonline.ui.solrta.viewmodel.SolRTAViewModel solRTAViewModel = mSolRTAViewModelData;
        java.lang.String solRtaCampaignPropertySpeedDetail = null;
        com.ralvetro.data.model.response.SolRtaCampaignPriceDTO solRtaCampaignPriceDTOSpeedValue = null;
        com.ralvetro.core.model.ButtonDto solRtaResponseDTOApproveButton = null;
        java.lang.String solRtaResponseDTONewRtaCampaignFirstElementApproveButtonText = null;
        com.ralvetro.data.model.response.SolRtaCampaignPropertyDTO solRtaBaseCampaignDTOSpeedProperty = null;
        java.lang.String solRtaCampaignPropertySpeedIcon = null;
        com.ralvetro.data.model.response.SolRtaResponseDTO solRtaResponseDTO = null;
        androidx.lifecycle.LiveData<java.lang.String> solRTAViewModelDataSolRtaContractText = null;
        java.util.List<com.ralvetro.data.model.response.SolRtaCampaignPriceDTO> solRtaBaseCampaignDTOCampaignPriceList = null;
        java.lang.String solRtaCampaignPropertySpeedValueDetail = null;
        java.lang.String solRtaCampaignPropertySpeedValue = null;

        // Takes and clears the bits in one step under the lock; a change that arrives while views
        // are being written sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd9 is the union of the group masks 0xc1, 0xc8 and 0xd0. When only include bits such as
        // 0x2 are set, nothing is read from the model.
        if ((dirtyFlags & 0xd9L) != 0) {


                // 0xc1 covers a full refresh (0x80), a new model (0x40) or a change of the
                // campaign LiveData (0x1).
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (solRTAViewModel != null) {
                            // read solRTAViewModel.solRtaCampaignLiveData
                            SolRTAViewModelDataSolRtaCampaignLiveData = solRTAViewModel.getSolRtaCampaignLiveData();
                        }
                        // Runs even when the LiveData is null, so observation follows the current
                        // model and a null drops the earlier observer; its changes come back to
                        // onFieldChange as local id 0.
                        updateLiveDataRegistration(0, SolRTAViewModelDataSolRtaCampaignLiveData);


                        if (SolRTAViewModelDataSolRtaCampaignLiveData != null) {
                            // read solRTAViewModel.solRtaCampaignLiveData.getValue()
                            solRtaResponseDTO = SolRTAViewModelDataSolRtaCampaignLiveData.getValue();
                        }


                        if (solRtaResponseDTO != null) {
                            // read solRtaResponseDTO.currentRtaCampaign
                            solRtaResponseDTOCurrentRtaCampaign = solRtaResponseDTO.getCurrentRtaCampaign();
                            // read solRtaResponseDTO.campaignPriceList
                            solRtaBaseCampaignDTOCampaignPriceList = solRtaResponseDTO.getCampaignPriceList();
                            // read solRtaResponseDTO.approveButton
                            solRtaResponseDTOApproveButton = solRtaResponseDTO.getApproveButton();
                            // read solRtaResponseDTO.newRtaCampaign
                            solRtaResponseDTONewRtaCampaign = solRtaResponseDTO.getNewRtaCampaign();
                        }


                        if (solRtaResponseDTOCurrentRtaCampaign != null) {
                            // read solRtaResponseDTO.currentRtaCampaign.campaignTitle
                            solRtaResponseDTOCurrentRtaCampaignGetCampaignTitle = solRtaResponseDTOCurrentRtaCampaign.getCampaignTitle();
                            // read solRtaResponseDTO.currentRtaCampaign.quotaProperty
                            solRtaBaseCampaignDTOQuotaProperty = solRtaResponseDTOCurrentRtaCampaign.getQuotaProperty();
                            // read solRtaResponseDTO.currentRtaCampaign.campaignHeader
                            solRtaResponseDTOCurrentRtaCampaignGetCampaignHeader = solRtaResponseDTOCurrentRtaCampaign.getCampaignHeader();
                            // read solRtaResponseDTO.currentRtaCampaign.speedProperty
                            solRtaBaseCampaignDTOSpeedProperty = solRtaResponseDTOCurrentRtaCampaign.getSpeedProperty();
                        }


                    // getFromList returns null for an out-of-range index, so an empty price list
                    // gives both price includes a null price DTO.
                    if (solRtaBaseCampaignDTOCampaignPriceList != null) {
                        // read solRtaResponseDTO.campaignPriceList.get(0)
                        solRtaCampaignPriceDTOSpeedValue = getFromList(solRtaBaseCampaignDTOCampaignPriceList, 0);
                    }


                    if (solRtaResponseDTOApproveButton != null) {
                        // read solRtaResponseDTO.approveButton.title
                        solRtaResponseDTONewRtaCampaignFirstElementApproveButtonText = solRtaResponseDTOApproveButton.getTitle();
                    }


                    if (solRtaBaseCampaignDTOQuotaProperty != null) {
                        // read solRtaResponseDTO.currentRtaCampaign.quotaProperty.value
                        solRtaCampaignPropertyQuotaValue = solRtaBaseCampaignDTOQuotaProperty.getValue();
                        // read solRtaResponseDTO.currentRtaCampaign.quotaProperty.detail
                        solRtaCampaignPropertyQuotaDetail = solRtaBaseCampaignDTOQuotaProperty.getDetail();
                        // read solRtaResponseDTO.currentRtaCampaign.quotaProperty.icon
                        solRtaCampaignPropertyQuotaIcon = solRtaBaseCampaignDTOQuotaProperty.getIcon();
                        // read solRtaResponseDTO.currentRtaCampaign.quotaProperty.valueDetail
                        solRtaCampaignPropertyQuotaValueDetail = solRtaBaseCampaignDTOQuotaProperty.getValueDetail();
                    }


                    if (solRtaBaseCampaignDTOSpeedProperty != null) {
                        // read solRtaResponseDTO.currentRtaCampaign.speedProperty.detail
                        solRtaCampaignPropertySpeedDetail = solRtaBaseCampaignDTOSpeedProperty.getDetail();
                        // read solRtaResponseDTO.currentRtaCampaign.speedProperty.value
                        solRtaCampaignPropertySpeedValue = solRtaBaseCampaignDTOSpeedProperty.getValue();
                        // read solRtaResponseDTO.currentRtaCampaign.speedProperty.icon
                        solRtaCampaignPropertySpeedIcon = solRtaBaseCampaignDTOSpeedProperty.getIcon();
                        // read solRtaResponseDTO.currentRtaCampaign.speedProperty.valueDetail
                        solRtaCampaignPropertySpeedValueDetail = solRtaBaseCampaignDTOSpeedProperty.getValueDetail();
                    }
            }


                // 0xc8 covers a full refresh, a new model or a change of the multi-price flag
                // (0x8).
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (solRTAViewModel != null) {
                            // read solRTAViewModel.isMultiPriceLiveData
                            solRTAViewModelDataIsMultiPriceLiveData = solRTAViewModel.isMultiPriceLiveData();
                        }
                        // Registered as local id 3, the case in onFieldChange that sets bit 0x8.
                        updateLiveDataRegistration(3, solRTAViewModelDataIsMultiPriceLiveData);


                        // The value may be null; the safeUnbox step below turns null into false.
                        // With null or false the single-price include is VISIBLE and the
                        // multi-price one GONE; with true it is the reverse.
                        if (solRTAViewModelDataIsMultiPriceLiveData != null) {
                            // read solRTAViewModel.isMultiPriceLiveData.getValue()
                            solRTAViewModelDataIsMultiPriceLiveDataValue = solRTAViewModelDataIsMultiPriceLiveData.getValue();
                        }


                        // read safeUnbox(solRTAViewModel.isMultiPriceLiveData.getValue())
                        solRTAViewModelDataIsMultiPriceLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(solRTAViewModelDataIsMultiPriceLiveDataValue);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(solRTAViewModelDataIsMultiPriceLiveDataGetValue) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read safeUnbox(solRTAViewModel.isMultiPriceLiveData.getValue()) ? View.GONE : View.VISIBLE
                        viewPriceVisibility = ((solRTAViewModelDataIsMultiPriceLiveDataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read safeUnbox(solRTAViewModel.isMultiPriceLiveData.getValue()) ? View.VISIBLE : View.GONE
                        viewMultiPriceVisibility = ((solRTAViewModelDataIsMultiPriceLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // 0xd0 covers a full refresh, a new model or a change of the contract text (0x10).
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (solRTAViewModel != null) {
                            // read solRTAViewModel.solRtaContractText
                            solRTAViewModelDataSolRtaContractText = solRTAViewModel.getSolRtaContractText();
                        }
                        // Registered as local id 4, the case in onFieldChange that sets bit 0x10.
                        updateLiveDataRegistration(4, solRTAViewModelDataSolRtaContractText);


                        if (solRTAViewModelDataSolRtaContractText != null) {
                            // read solRTAViewModel.solRtaContractText.getValue()
                            solRTAViewModelDataSolRtaContractTextGetValueSolRTAViewModelDataIsMultiPriceLiveDataValueSolRtaContractText = solRTAViewModelDataSolRtaContractText.getValue();
                        }


                        // read (solRTAViewModel.solRtaContractText.getValue())
                        solRTAViewModelDataSolRtaContractTextGetValue = (solRTAViewModelDataSolRtaContractTextGetValueSolRTAViewModelDataIsMultiPriceLiveDataValueSolRtaContractText);
            }
        }
        // Each group is applied under the same mask it was read with, so views outside the dirty
        // groups keep their current values.
        if ((dirtyFlags & 0xd0L) != 0) {

            // The contract text goes to the check box through setHtmlText instead of a plain
            // setText call.
            com.ralvetro.android.onlineislem.util.databinding.BindingSetter.setHtmlText(this.checkBoxContract, solRTAViewModelDataSolRtaContractTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewIconCellullar, solRtaCampaignPropertySpeedIcon, null, null, 0);
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewIconInternetSpeed, solRtaCampaignPropertyQuotaIcon, null, null, 0);
            this.include.setSolRtaOfferCampaignDTO(solRtaResponseDTONewRtaCampaign);
            // Both price includes get the same button title and the first entry of the price list;
            // only the visibilities set below decide which one is shown.
            this.includeMultiPrice.setApproveButtonText(solRtaResponseDTONewRtaCampaignFirstElementApproveButtonText);
            this.includeMultiPrice.setSolRtaCampaignPriceDTO(solRtaCampaignPriceDTOSpeedValue);
            this.includePrice.setApproveButtonText(solRtaResponseDTONewRtaCampaignFirstElementApproveButtonText);
            this.includePrice.setSolRtaCampaignPriceDTO(solRtaCampaignPriceDTOSpeedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCampaign, solRtaResponseDTOCurrentRtaCampaignGetCampaignHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGb, solRtaCampaignPropertyQuotaValueDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLimit, solRtaCampaignPropertyQuotaDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLimitQuota, solRtaCampaignPropertyQuotaValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMbps, solRtaCampaignPropertySpeedValueDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOffer, solRtaResponseDTOCurrentRtaCampaignGetCampaignTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpeed, solRtaCampaignPropertySpeedDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpeedLimit, solRtaCampaignPropertySpeedValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The two price includes are exclusive: one is VISIBLE and the other GONE, on every
            // pass that touches them.
            this.includeMultiPrice.getRoot().setVisibility(viewMultiPriceVisibility);
            this.includePrice.getRoot().setVisibility(viewPriceVisibility);
        }
        // Runs after this binding has handed the includes their new values, so each include binds
        // with the current data in the same pass.
        executeBindingsOn(include);
        executeBindingsOn(includeMultiPrice);
        executeBindingsOn(includePrice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): solRTAViewModel.solRtaCampaignLiveData
        flag 1 (0x2L): includeMultiPrice
        flag 2 (0x4L): include
        flag 3 (0x8L): solRTAViewModel.isMultiPriceLiveData
        flag 4 (0x10L): solRTAViewModel.solRtaContractText
        flag 5 (0x20L): includePrice
        flag 6 (0x40L): solRTAViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L), flag 10 (0x400L): safeUnbox(solRTAViewModel.isMultiPriceLiveData.getValue()) is false
        flag 9 (0x200L), flag 11 (0x800L): safeUnbox(solRTAViewModel.isMultiPriceLiveData.getValue()) is true
    flag mapping end
    */
}
