/*
 * Drives an offer-selection screen for a Superbox 5G transformation flow by holding one immutable
 * UI state in a StateFlow and replacing it through copy-based updates. On creation it loads text
 * labels from three page managers, and later maps the repository's campaign contracts into card
 * models using those labels. Loading contracts is a chain: a customer-validation call runs first,
 * and only a positive validation fetches the contracts. Selecting a card records its index, copies
 * the campaign's contract identifiers into a mutable draft of availability arguments, and fetches
 * a per-product infrastructure label. Every repository failure sets isLoading to false and fills
 * dialog fields, and dismissDialog hides the dialog again.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignUIModel
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.superbox5GTransformation.R
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignItemUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.repository.Superbox5GTransformationRepository
import com.sysabex.superonline.superbox5GTransformation.domain.usecase.Superbox5GTransformationGetBenefitsTextUseCase
import com.sysabex.superonline.superbox5GTransformation.domain.usecase.Superbox5GTransformationGetSpeedLabelUseCase
import com.sysabex.superonline.superbox5GTransformation.util.UagAvailabilityArgs
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Screen model whose repository calls each run in viewModelScope, so they are cancelled when the
 * ViewModel is cleared.
 */
class Superbox5GOfferSelectionViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val sb5GTransformationRepository: Superbox5GTransformationRepository,
    private val getSpeedLabelUseCase: Superbox5GTransformationGetSpeedLabelUseCase,
    private val getBenefitsTextUseCase: Superbox5GTransformationGetBenefitsTextUseCase
) : ViewModel() {

    /**
     * Single snapshot of everything the screen renders; the default-prefixed fields hold raw
     * page-manager labels that the card mapping and error handling read later, and they stay empty
     * strings until init has stored them.
     */
    data class ServiceSelectionUIState(
        val topBarTitle: String? = null,
        val isLoading: Boolean = false,
        val serviceList: ImmutableList<Superbox5GTransformationCampaignItemUIModel> = persistentListOf(),
        val emptyListText: String? = null,
        val topDescription: String? = null,
        val buttonText: String? = null,
        val showErrorDialog: Boolean = false,
        val isInfoDialog: Boolean = false,
        val isAddressAvailable: Boolean? = null,
        val errorMessage: String? = null,
        val errorTitle: String? = null,
        val errorButtonText: String? = null,
        val navigateErrorScreen: Boolean = false,
        val defaultEmptyListText: String = "",
        val defaultCampaignName: String = "",
        val defaultFiberLabel: String = "",
        val defaultNonFiberLabel: String = "",
        val defaultTopCenterLabel: String = "",
        val defaultDateTitleText: String = "",
        val defaultTimeSpanText: String = "",
        val defaultMainPriceLabel: String = "",
        val defaultAddressLabel: String = "",
        val defaultQuotaUnitLabel: String = "",
        val defaultDataQuotaLabel: String = "",
        val defaultUnlimitedLabel: String = "",
        val defaultTopBarTitle: String = "",
        val defaultTopDescription: String = "",
        val defaultButtonText: String = "",
        val uagOrderTypeKey: String = "",
        val addressAvailabilityErrorCode: String = "",
        val infoScreenErrorDescription: String? = null,
        val failureEventErrorText: String? = null,
        val eventName: String? = null,
        val firstOrSecondServiceError: Boolean = false,
        val transferInfrastructureLabel: String = ""
    )

    /**
     * Mutable backing state; every write goes through update with copy, so concurrent coroutines
     * each change only the fields they name.
     */
    private val _uiState = MutableStateFlow(ServiceSelectionUIState())
    val uiState: StateFlow<ServiceSelectionUIState> = _uiState.asStateFlow()

    /**
     * Index into serviceList of the chosen card, null until the user picks one.
     */
    private val _selectedIndex = MutableStateFlow<Int?>(null)
    val selectedIndex: StateFlow<Int?> = _selectedIndex.asStateFlow()

    /**
     * Derived title of the selected card, recomputed whenever the state or the index changes;
     * WhileSubscribed(5000L) keeps the combine running for five seconds after the last collector
     * leaves, so a short config change does not restart it.
     */
    val selectedTitle: StateFlow<String> = combine(
        uiState,
        selectedIndex
    ) { state, idx ->
        if (idx == null) return@combine ""
        // getOrNull turns an index that no longer fits the current list into an empty title
        // instead of an exception.
        val item = state.serviceList.getOrNull(idx)?.campaign ?: return@combine ""
        // For a 5G item with bandwidthValue "100", categoryDesc "5G" and bandwidthType "Mbps" the
        // title is "100 (5G Mbps)"; a non-5G item with the same values gives "100 Mbps".
        if (item.is5G) {
            "${item.bandwidthValue} (${item.categoryDesc} ${item.bandwidthType})"
        } else {
            "${item.bandwidthValue} ${item.bandwidthType}"
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = ""
    )

    /**
     * Availability arguments built up in steps from the selected campaign and from later
     * responses; it lives outside the StateFlow, so changing it does not notify the UI and callers
     * read it through getUagArgs.
     */
    private var uagArgsDraft: UagAvailabilityArgs? = null

    init {
        // The three page managers are read one after another in one coroutine; a null result skips
        // that block and leaves those fields at their defaults.
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.NativeSolPageManager.pageManager)?.let { pm ->
                _uiState.update {
                    // Card and empty-list labels plus the order-type property, which is later sent
                    // as the order-type key of the address-availability request.
                    it.copy(
                        defaultEmptyListText = pm.getLabel("superbox.5G.transformation.offer.selection.empty.list.text"),
                        defaultCampaignName = pm.getLabel("campaignChange.defaultCampaignName.label"),
                        defaultFiberLabel = pm.getLabel("campaignChange.currentCampaign.fiber.speed.label"),
                        defaultNonFiberLabel = pm.getLabel("campaignChange.currentCampaign.nonfiber.speed.label"),
                        defaultTopCenterLabel = pm.getLabel("campaignChange.dataUpload.label"),
                        defaultDateTitleText = pm.getLabel("campaignChange.dateRange.label"),
                        defaultTimeSpanText = pm.getLabel("campaignChange.noncommitted.label"),
                        defaultMainPriceLabel = pm.getLabel("campaignChange.monthlyPrice.label"),
                        defaultAddressLabel = pm.getLabel("campaignChange.address.label"),
                        defaultQuotaUnitLabel = pm.getLabel("campaignChange.dataQuota.unit.label"),
                        defaultDataQuotaLabel = pm.getLabel("campaignChange.dataQuota.label"),
                        defaultUnlimitedLabel = pm.getLabel("campaignChange.unlimited.label"),
                        uagOrderTypeKey = pm.getProperty("campaignChange.5G.ordertype")
                    )
                }
            }
            pageManagerRepository.getPageManager(PageManager.NativeSolTransferPageManager.pageManager)?.let { pm ->
                _uiState.update {
                    // Transfer-screen texts and the error code that the address-availability
                    // failure path compares against.
                    it.copy(
                        defaultTopBarTitle = pm.getLabel("superbox.5G.transfer.current.product.back.button"),
                        defaultTopDescription = pm.getLabel("superbox.5G.transfer.current.product.text"),
                        defaultButtonText = pm.getLabel("superbox.5G.transfer.preference.continue.button"),
                        addressAvailabilityErrorCode = pm.getProperty("sol.5g.delivery.adress.error.code")
                    )
                }
            }
            pageManagerRepository.getPageManager(PageManager.NativeGeneralPageManager.pageManager)?.let { pm ->
                _uiState.update {
                    // Title and button text for the general error popup, shared by all error
                    // dialogs below.
                    it.copy(
                        errorTitle = pm.getLabel("popup.generalerror.title"),
                        errorButtonText = pm.getLabel("popup.generalerror.button.text")
                    )
                }
            }
        }
    }

    /**
     * The index must be stored before the draft update, because updateDraftFromSelectedCampaign
     * reads it back from _selectedIndex.
     */
    fun onItemSelected(index: Int) {
        _selectedIndex.value = index
        updateDraftFromSelectedCampaign()
        // The label lookup suspends on the page-manager repository, so it runs in its own
        // coroutine and the selection itself takes effect at once.
        viewModelScope.launch {
            updateInfrastructureLabel(index)
        }
    }

    /**
     * Builds one card per current campaign with the page manager's default labels (the card's left
     * item is the download speed, the centre the upload speed, the right the data quota).
     */
    private fun Superbox5GTransformationCampaignUIModel.mapToUIModels(
        getSpeedLabel: Superbox5GTransformationGetSpeedLabelUseCase,
        getBenefitsText: Superbox5GTransformationGetBenefitsTextUseCase
    ): List<Superbox5GTransformationCampaignItemUIModel> {
        // Labels are read once from the current state at mapping time, so the cards carry whatever
        // init had stored by then.
        val state = _uiState.value
        // An empty currentCampaigns list yields an empty serviceList.
        return currentCampaigns.map { item ->
            val quota = item.dataQuota.toIntOrNull()
            Superbox5GTransformationCampaignItemUIModel(
                campaign = item,
                campaignTitle = item.campaignName.ifEmpty { state.defaultCampaignName },
                topLeftLabel = if (item.dataSpeed.isNotEmpty()) {
                    // Passes the fiber and non-fiber default labels so the use case can choose by
                    // productType; the card only gets a left label when dataSpeed is non-empty.
                    getSpeedLabel(item.productType, state.defaultFiberLabel, state.defaultNonFiberLabel)
                } else null,
                topCenterTitle = if (item.dataUpload.isNotEmpty()) {
                    // The upload value itself is passed as the second argument here, with null as
                    // the third.
                    getSpeedLabel(item.productType, item.dataUpload, null)
                } else null,
                topCenterLabel = state.defaultTopCenterLabel,
                topRightTitle = quota?.let { state.defaultQuotaUnitLabel.replace("{0}", it.toString()) },
                topRightLabel = if (quota != null) state.defaultDataQuotaLabel else state.defaultUnlimitedLabel,
                description = getBenefitsText(item.benefitList),
                mainPriceLabel = if (item.priceDetails.mainPrice.isNotEmpty()) state.defaultMainPriceLabel else null,
                dateTitleText = state.defaultDateTitleText,
                timeSpanText = item.campaignTimeSpan.ifEmpty { state.defaultTimeSpanText },
                addressLabel = state.defaultAddressLabel
            )
        }
    }

    /**
     * Builds a page-manager key from the selected campaign's product type and stores the resolved
     * label, or an empty string when the index is stale, the page manager is missing or the key
     * has no label.
     */
    private suspend fun updateInfrastructureLabel(index: Int) {
        val dto = _uiState.value.serviceList.getOrNull(index) ?: return
        // Lowercasing and removing spaces, for example "Fiber Internet" becomes "fiberinternet",
        // giving the key sol.5G.transfer.infrastructure.fiberinternet.label.
        val productType = dto.campaign.productTypeDesc.lowercase()
        val labelKey = "sol.5G.transfer.infrastructure.%.label"
            .replace("%", productType.replace(" ", ""))
        val label = pageManagerRepository.getPageManager(PageManager.NativeSolTransferPageManager.pageManager)?.getLabel(labelKey)
        _uiState.update { it.copy(transferInfrastructureLabel = label ?: "") }
    }

    /**
     * Public entry point that starts the validation-then-contracts chain with the given order type
     * and 5G flag.
     */
    fun setOrderTypeAndGetContracts(orderType: String, fiveG: Boolean) {
        getCheckCustomerValidation(
            orderType = orderType,
            fiveG = fiveG
        )
    }

    /**
     * First step of the chain; isLoading is set here and is only cleared by this method on a
     * negative or failed validation, or by getCampaignContracts once contracts arrive or fail.
     */
    private fun getCheckCustomerValidation(
        orderType: String,
        fiveG: Boolean
    ) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            // Loading emissions are ignored because the loading flag was already raised before
            // collecting.
            sb5GTransformationRepository.checkUserValidation().collect { result ->
                when (result) {
                    is ResponseState.Loading -> Unit

                    is ResponseState.Success -> if (result.data.validation == true) {
                        // Launches a separate coroutine, so isLoading stays true until the
                        // contracts call reports back.
                        getCampaignContracts(orderType = orderType, fiveG = fiveG)
                    } else {
                        // A validation of false or null shows an info dialog with the server's
                        // description and marks the error as coming from the first or second
                        // service call.
                        _uiState.update {
                            it.copy(
                                showErrorDialog = true,
                                isInfoDialog = true,
                                isLoading = false,
                                infoScreenErrorDescription = result.data.description,
                                failureEventErrorText = result.data.description,
                                eventName = AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_hizmet_ekrani_devam_failure),
                                firstOrSecondServiceError = true
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        // A transport or server error shows the general error dialog; an empty
                        // error message falls back to the common general-error text.
                        _uiState.update { state ->
                            state.copy(
                                showErrorDialog = true,
                                isInfoDialog = false,
                                isLoading = false,
                                errorMessage = result.errorMessage
                                    .ifEmpty { CommonString.generalErrorPopupDescription },
                                eventName = AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_hizmet_ekrani_devam_failure)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches contracts for the order type and 5G flag and replaces the whole serviceList on
     * success, which can leave a previously stored selection index pointing at a different or
     * missing item.
     */
    private fun getCampaignContracts(
        orderType: String,
        fiveG: Boolean
    ) {
        viewModelScope.launch {
            sb5GTransformationRepository.getCampaignContracts(orderType, fiveG).collect { result ->
                when (result) {
                    is ResponseState.Loading -> Unit

                    is ResponseState.Success -> {
                        // Mapping happens inside the collector, so it uses the labels present in
                        // state at the moment the response arrives.
                        val serviceList = result.data.mapToUIModels(
                            getSpeedLabel = getSpeedLabelUseCase,
                            getBenefitsText = getBenefitsTextUseCase
                        ).toImmutableList()

                        // Clearing isLoading here ends the loading phase that
                        // getCheckCustomerValidation started.
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                serviceList = serviceList
                            )
                        }
                    }

                    is ResponseState.Error -> {
                        // Same general error handling as a failed validation call, with the common
                        // text used when the message is empty.
                        _uiState.update { state ->
                            state.copy(
                                showErrorDialog = true,
                                isInfoDialog = false,
                                isLoading = false,
                                errorMessage = result.errorMessage
                                    .ifEmpty { CommonString.generalErrorPopupDescription },
                                eventName = AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_hizmet_ekrani_devam_failure)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests asset details for the selected campaign and runs onSuccess only after the request
     * succeeds; with no selection or a stale index it returns without any state change or
     * callback.
     */
    internal fun getAssetDetails(
        onSuccess: () -> Unit
    ) {
        // The selection is checked before launching, so the coroutine never starts without a card
        // to send.
        val index = _selectedIndex.value ?: return
        val dto = _uiState.value.serviceList.getOrNull(index) ?: return

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            // Both identifiers come from the selected card's campaign.
            sb5GTransformationRepository.getAssetDetails(
                dto.campaign.parentContractDetailId,
                dto.campaign.oldProductCode
            ).collect { result ->
                when (result) {
                    is ResponseState.Loading -> Unit

                    is ResponseState.Success -> {
                        // Loading is cleared before the callback, so whatever onSuccess triggers
                        // sees a settled state.
                        _uiState.update { it.copy(isLoading = false) }
                        onSuccess()
                    }

                    is ResponseState.Error -> {
                        // On failure onSuccess is never called; the general error dialog is shown
                        // instead.
                        _uiState.update { state ->
                            state.copy(
                                isLoading = false,
                                showErrorDialog = true,
                                isInfoDialog = false,
                                errorMessage = result.errorMessage
                                    .ifEmpty { CommonString.generalErrorPopupDescription },
                                eventName = AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_hizmet_ekrani_devam_failure)
                            )
                        }
                    }
                }
            }
        }
    }

    private fun checkRelocationAvailability(dslLeanType: String, onSuccess: () -> Unit) {
        val index = _selectedIndex.value ?: return
        val dto = _uiState.value.serviceList.getOrNull(index) ?: return
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            sb5GTransformationRepository
                .checkRelocationAvailability(dto.campaign.parentContractDetailId, dslLeanType)
                .collect { result ->
                    when (result) {
                        is ResponseState.Loading -> Unit

                        is ResponseState.Success -> {
                            _uiState.update { it.copy(isLoading = false) }
                            onSuccess()
                        }

                        is ResponseState.Error -> {
                            _uiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    showErrorDialog = true,
                                    isInfoDialog = true,
                                    errorMessage = result.errorMessage
                                        .ifEmpty { CommonString.generalErrorPopupDescription },
                                    eventName = AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_hizmet_ekrani_devam_failure)
                                )
                            }
                        }
                    }
                }
        }
    }

    private fun checkAddressAvailability(onSuccess: (Boolean) -> Unit) {
        val index = _selectedIndex.value ?: return
        val dto = _uiState.value.serviceList.getOrNull(index) ?: return
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            val result = sb5GTransformationRepository.checkAddressAvailability(
                dto.campaign.deliveryAddressId,
                _uiState.value.uagOrderTypeKey
            )
            result.onSuccess {
                val data = it.data
                uagArgsDraft = (uagArgsDraft ?: UagAvailabilityArgs(
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null
                )).copy(
                    bundleProduct = data?.bundleProduct,
                    productCode = data?.productCode,
                    productId = data?.productId,
                    type = data?.type,
                    bbkCode = data?.bbkCode,
                    cityId = data?.cityId,
                    districtId = data?.districtId,
                    uavtCode = data?.uavtCode
                )
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        isAddressAvailable = data?.available
                    )
                }
                onSuccess(data?.available == true)
            }
            result.onFailure {
                val err = (it as? MSThrowable)
                // Yapılandırılmış hata kodu -> özel bilgilendirme akışı
                if (err != null && it is MSThrowable && err.errorCode == _uiState.value.addressAvailabilityErrorCode) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            infoScreenErrorDescription = err.message ?: CommonString.generalErrorPopupDescription,
                            failureEventErrorText = err.message ?: CommonString.generalErrorPopupDescription,
                            eventName = AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_hizmet_ekrani_devam_failure)
                        )
                    }
                    onSuccess(false)
                } else {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            showErrorDialog = true,
                            isInfoDialog = true,
                            errorMessage = err?.errorMessage
                                ?: CommonString.generalErrorPopupDescription,
                            failureEventErrorText = err?.errorMessage
                                ?: CommonString.generalErrorPopupDescription,
                            eventName = AnalyticsUtil.getString(R.string.ga_event_name_5gdonusum_hizmet_ekrani_devam_failure)
                        )
                    }
                }
            }
        }
    }

    /**
     * Copies the selected campaign's contract, product and delivery-address identifiers into the
     * draft, creating an all-null draft first if none exists; fields set earlier and not named
     * here, such as those filled from the availability response, are kept by the copy.
     */
    private fun updateDraftFromSelectedCampaign() {
        // Returns without touching the draft when nothing is selected or the index is outside the
        // current list.
        val index = _selectedIndex.value ?: return
        val dto = _uiState.value.serviceList.getOrNull(index) ?: return
        uagArgsDraft = (uagArgsDraft ?: UagAvailabilityArgs(
            null, null, null, null, null, null, null, null, null, null, null, null, null, null
        )).copy(
            parentContractDetailId = dto.campaign.parentContractDetailId,
            parentContractDetailAutoId = dto.campaign.parentContractDetailAutoId,
            oldProductId = dto.campaign.oldProductId,
            oldProductCode = dto.campaign.oldProductCode,
            deliveryAddressId = dto.campaign.deliveryAddressId
        )
    }

    /**
     * Null until a selection has been made against a loaded list; after that it reflects every
     * step merged into the draft so far.
     */
    internal fun getUagArgs(): UagAvailabilityArgs? = uagArgsDraft

    /**
     * Hides the dialog and clears loading but leaves the error texts and event name in state; the
     * next error overwrites them.
     */
    fun dismissDialog() {
        _uiState.update {
            it.copy(
                isLoading = false,
                showErrorDialog = false
            )
        }
    }
}
