/*
 * Drives an info screen that shows either an eligible or a not-eligible Superbox 5G transfer view,
 * filled with CMS labels. loadScreen reads those labels into the UI state first, then picks the
 * variant from whether an error description was passed. In the eligible variant, the primary click
 * calls setUagAvailability, which on success chains into getContractCampaigns. That call emits a
 * navigation effect carrying the mapped campaigns. The UAG request needs setUagArgs to have been
 * called before the click, and every step passes its progress and errors through the shared
 * `_uiState`.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.info

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.superbox5GTransformation.data.model.request.NewProductDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationGetContractCampaignsRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.request.Superbox5GTransformationUagAvailabilityRequestDto
import com.sysabex.superonline.superbox5GTransformation.data.model.response.CampaignCardDto
import com.sysabex.superonline.superbox5GTransformation.domain.mapper.toUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.repository.Superbox5GTransformationRepository
import com.sysabex.superonline.superbox5GTransformation.util.UagAvailabilityArgs

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@StabilityInferred(parameters = 0)
class Superbox5GInfoViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val sb5GTransformationRepository: Superbox5GTransformationRepository
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(Superbox5GInfoUiState())
    val uiState: StateFlow<Superbox5GInfoUiState> = _uiState.asStateFlow()
    /**
     * Stays null until setUagArgs runs. setUagAvailability checks it before any network call, and
     * getContractCampaigns falls back to an empty id when it is null.
     */
    private var uagArgs: UagAvailabilityArgs? = null

    /**
     * With no replay, an effect emitted while nothing collects is dropped. The one-slot buffer
     * lets a single pending effect wait for a slow collector without suspending the emitter.
     */
    private val _effect = MutableSharedFlow<Superbox5GInfoEffect>(extraBufferCapacity = 1)
    val effect: SharedFlow<Superbox5GInfoEffect> = _effect.asSharedFlow()

    /**
     * Reads two CMS pages in sequence. If a page comes back null, its block is skipped and the
     * matching fields keep their earlier values, which are empty on a first load unless the UI
     * state defaults say otherwise.
     */
    private suspend fun loadCms() {
        pageManagerRepository
            .getPageManager(PageManager.NativeSolTransferPageManager.pageManager)
            ?.let { pm ->
                _uiState.update {
                    it.copy(
                        keyUAG = pm.getProperty("campaignChange.5G.ordertype"),
                        keySuperbox = pm.getProperty("campaignChange.5G.superbox"),
                        eligibleTitle = pm.getLabel("superbox.5G.transfer.supported.product.title"),
                        notEligibleTitle = pm.getLabel("superbox.5G.transfer.unsupported.product.title"),
                        eligibleDescription = pm.getLabel("superbox.5G.transfer.supported.product.description"),
                        notEligibleDescription = pm.getLabel("superbox.5G.transfer.unsupported.product.description"),
                        eligiblePrimaryButtonText = pm.getLabel("superbox.5G.transfer.support.button.text"),
                        notEligiblePrimaryButtonText = pm.getLabel("superbox.5G.transfer.unsupport.button.text"),
                        notEligiblePrimaryButtonUrl = pm.getLabel("superbox.5G.transfer.unsupport.url.text"),
                        secondaryButtonText = pm.getLabel("superbox.5G.transfer.infrastructure.cancel.button.text"),
                        infoText = pm.getLabel("superbox.5G.transfer.infrastructure.screen.info.text"),
                        errorPopUpButtonText = pm.getLabel("popup.generalerror.button.text")
                    )
                }
            }

        // This runs second, so when the general page is present its `errorPopUpButtonText`
        // overwrites the value set from the transfer page.
        pageManagerRepository
            .getPageManager(PageManager.NativeGeneralPageManager.pageManager)
            ?.let { pm ->
                _uiState.update {
                    it.copy(
                        errorPopUpTitle = pm.getLabel("popup.generalerror.title"),
                        errorPopUpButtonText = pm.getLabel("popup.generalerror.button.text")
                    )
                }
            }
    }

    /**
     * A non-null errorDescription means the not-eligible variant. The loading flag set here is
     * cleared inside applyInfoState.
     */
    fun loadScreen(errorDescription: String?, infrastructureLabel: String) {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // This must finish before applyInfoState, because that function copies titles,
            // descriptions and button texts out of the current state rather than out of the page
            // managers.
            loadCms()
            applyInfoState(
                campaignTitle = infrastructureLabel,
                errorDescription = errorDescription
            )

            // Uses the same null test as applyInfoState, so the reported effect always matches the
            // variant just rendered.
            if (errorDescription != null) {
                _effect.emit(Superbox5GInfoEffect.NotEligibleScreenShown)
            } else {
                _effect.emit(Superbox5GInfoEffect.EligibleScreenShown)
            }
        }
    }

    fun onPrimaryClicked() {
        // The action is captured before launching, so the click acts on the state as it was at the
        // moment of the tap.
        val action = _uiState.value.primaryAction

        viewModelScope.launch {
            when (action) {
                // Only the eligible variant sets this action. Its request, and the campaign
                // request that follows, both run in their own coroutines.
                InfoPrimaryAction.SelectCampaign -> setUagAvailability()
                is InfoPrimaryAction.OpenWeb -> {
                    _effect.emit(Superbox5GInfoEffect.OpenWeb(action.url))
                }
                // This is the action in place until applyInfoState has run, assuming it is the UI
                // state's default, so an early tap does nothing.
                InfoPrimaryAction.None -> Unit
            }
        }
    }


    /**
     * Picks the variant from the stored CMS labels. In the eligible case, every exact-case "{0}"
     * in the description is replaced. For example, "Move {0} today" with campaignTitle "Fiber"
     * becomes "Move Fiber today".
     */
    private fun applyInfoState(
        campaignTitle: String,
        errorDescription: String?
    ) {
        _uiState.update { s ->
            if (errorDescription != null) {
                // The caller's error text replaces the CMS description, and the primary button
                // opens the CMS URL. `secondaryButtonText` and `infoText` are left as they were in
                // this branch.
                s.copy(
                    isLoading = false,
                    title = uiState.value.notEligibleTitle,
                    description = errorDescription,
                    primaryButtonText = uiState.value.notEligiblePrimaryButtonText,
                    primaryAction = InfoPrimaryAction.OpenWeb(s.notEligiblePrimaryButtonUrl),
                )
            } else {
                s.copy(
                    isLoading = false,
                    title = s.eligibleTitle,
                    description = s.eligibleDescription.replace(
                        oldValue = "{0}",
                        newValue = campaignTitle,
                        ignoreCase = false
                    ),
                    primaryButtonText = s.eligiblePrimaryButtonText,
                    secondaryButtonText = s.secondaryButtonText,
                    infoText = s.infoText,
                    primaryAction = InfoPrimaryAction.SelectCampaign
                )
            }
        }
    }

    /**
     * Without args, it shows the general error popup and makes no request. Otherwise it sends a
     * single new product with `subProduct` fixed to null, and sends the CMS `keySuperbox` property
     * as `selectedProductCode`.
     */
    internal fun setUagAvailability() {
        if (uagArgs == null) {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = CommonString.generalErrorPopupDescription,
                    showErrorDialog = true
                )
            }
            return
        }

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            try {
                // Loading keeps the spinner on and Error opens the dialog with the server message.
                // Success stores the query id and starts getContractCampaigns, which is what later
                // clears isLoading.
                sb5GTransformationRepository.uagAvailability(
                    Superbox5GTransformationUagAvailabilityRequestDto(
                        bundleContractDetailAutoId = uagArgs?.parentContractDetailAutoId,
                        bundleContractDetailId = uagArgs?.parentContractDetailId,
                        oldProductId = uagArgs?.oldProductId,
                        oldProductCode = uagArgs?.oldProductCode,
                        oldSubProduct = uagArgs?.oldSubProduct,
                        newProductList = listOf(
                            NewProductDto(
                                productId = uagArgs?.productId,
                                productCode = uagArgs?.productCode,
                                subProduct = null,
                                bundleProduct = uagArgs?.bundleProduct
                            )
                        ),
                        addressId = uagArgs?.deliveryAddressId,
                        cityId = uagArgs?.cityId,
                        districtId = uagArgs?.districtId,
                        uavtCode = uagArgs?.uavtCode,
                        bbkCode = uagArgs?.bbkCode,
                        type = uagArgs?.type,
                        selectedProductCode = uiState.value.keySuperbox
                    )
                ).collect { response ->
                    when (response) {
                        is ResponseState.Loading -> {
                            _uiState.update { it.copy(isLoading = true) }
                        }

                        is ResponseState.Error -> {
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    errorMessage = response.errorMessage,
                                    showErrorDialog = true
                                )
                            }
                        }

                        is ResponseState.Success -> {
                            // The query id is kept in the state, where the navigation reads it when
                            // the campaigns arrive.
                            _uiState.update {
                                it.copy(
                                    queryId = response.data.queryId
                                )
                            }
                            // Launched separately, so this collect block does not wait for the
                            // campaign request to complete.
                            getContractCampaigns()
                        }
                    }
                }
            } catch (e: Exception) {
                // A thrown exception only stops the spinner. No error dialog is shown, unlike the
                // ResponseState.Error path.
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Uses the CMS `keyUAG` property as `orderType`, with the 5G flag on and the interrupted flag
     * off. The returned Result is checked with onSuccess and then onFailure, and exactly one of
     * them runs.
     */
    internal fun getContractCampaigns() {
        viewModelScope.launch {
            val result = sb5GTransformationRepository.getContractCampaigns(
                Superbox5GTransformationGetContractCampaignsRequestDto(
                    parentContractDetailId = uagArgs?.parentContractDetailId ?: "",
                    orderType = uiState.value.keyUAG,
                    fiveG = true,
                    interrupted = false
                )
            )

            result.onSuccess { success ->
                _uiState.update { it.copy(isLoading = false) }
                // A null data object or a null card list becomes an empty list, and the navigation
                // effect is still emitted.
                val cards: List<CampaignCardDto>? =
                    success.data?.cardList
                val campaigns =
                    cards?.map { it.toUIModel() } ?: emptyList()
                _effect.emit(Superbox5GInfoEffect.NavigateSelectCampaign(campaigns))
            }

            result.onFailure { throwable ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = throwable.message
                            ?: CommonString.generalErrorPopupDescription,
                        showErrorDialog = true
                    )
                }
            }
        }
    }

    /**
     * Clears the spinner along with the dialog but keeps `errorMessage`, so the next error
     * overwrites it.
     */
    fun dismissDialog() {
        _uiState.update {
            it.copy(
                isLoading = false,
                showErrorDialog = false
            )
        }
    }

    /**
     * Must be called before the eligible primary click, or that click shows the error popup. A
     * later call replaces the args used by the next request.
     */
    fun setUagArgs(args: UagAvailabilityArgs) {
        this.uagArgs = args
    }
}
