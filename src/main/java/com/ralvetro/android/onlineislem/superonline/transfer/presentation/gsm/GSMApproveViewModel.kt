/*
 * Drives a phone-number approval step in a transfer flow, exposing one StateFlow whose nullable
 * inner CampaignGSMViewModel.UiState carries CMS texts, the typed number, loading, dialog, url and
 * navigation target. On first entry the user types a number; the button stores it in the shared
 * TransferOperationsStateHolder, checks it against the selected campaign and then routes to the
 * OTP screen. When the saved-state flag shows a return from OTP, init instead sends the stored
 * number as an order line property and routes to the summary. Destination and url are one-shot
 * fields the screen acts on and then clears through onNavigated.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.superonline.transfer.domain.extension.stayOnScreen
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.SetOrderLinePropertyUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.ralvetro.data.network.ResponseState
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.usecase.GSMValidationUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetCheckTvPhoneNumberUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetGSMValidInputUseCase
import com.sysabex.superonline.campaignchange.presentation.gsm.CampaignGSMViewModel
import com.sysabex.superonline.core.extension.createDefaultDialog
import com.sysabex.superonline.core.extension.getSolKey
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class GSMApproveViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    savedStateHandle: SavedStateHandle,
    private val gsmValidation: GSMValidationUseCase,
    private val getGSMValidInput: GetGSMValidInputUseCase,
    private val setOrderLinePropertyUseCase: SetOrderLinePropertyUseCase,
    private val checkTvPhoneNumber: GetCheckTvPhoneNumberUseCase,
    private val operationsStateHolder: TransferOperationsStateHolder
) : ViewModel() {

    /**
     * The argument is read as a String; toBoolean on a nullable String gives true only for "true"
     * in any case, so a missing key or any other text yields false.
     */
    private val hasComeFromOTPScreen = savedStateHandle.get<String>("hasComeFromOTP").toBoolean()

    /**
     * Every later update uses ?.copy on the inner state, so all of them are silently dropped while
     * campaignGSMScreenUiState is still null.
     */
    private val _uiState = MutableStateFlow(SolGSMApproveUiState())
    data class SolGSMApproveUiState(
        val campaignGSMScreenUiState: CampaignGSMViewModel.UiState? = null
    )
    internal val uiState: StateFlow<SolGSMApproveUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Must run first because it is the only place that creates the inner state; without it
            // the prefill and the property call updates below would be lost.
            setCmsValues()
            if (hasComeFromOTPScreen) {
                setDefaultPropertyCall()
            } else {
                setDefaultCmsValues()
            }
        }
    }

    /**
     * Prefills the field with the number kept in the shared holder; buttonEnabled is not
     * recomputed here, so it keeps its default until the user edits the text.
     */
    private fun setDefaultCmsValues() {
        _uiState.update { state ->
            state.copy(
                campaignGSMScreenUiState = state.campaignGSMScreenUiState?.copy(
                    gsmText = operationsStateHolder.state.value.gsmNo
                )
            )
        }
    }

    private fun setCmsValues() {
        _uiState.update { state ->
            state.copy(
                campaignGSMScreenUiState = CampaignGSMViewModel.UiState(
                    title = cmsHelper.getSolKey("campaignChange.msisdnTv.title"),
                    description = cmsHelper.getSolKey("campaignChange.msisdnTv.description"),
                    textFieldPlaceHolder = cmsHelper.getSolKey("campaignChange.msisdn.format.placeholder"),
                    gsmLabel = cmsHelper.getSolKey("campaignChange.msisdn.label"),
                    buttonText = cmsHelper.getSolKey("campaignChange.msisdnContract.approve.button"),
                    infoText = cmsHelper.getSolKey("campaignChange.msisdnTv.agreement.description")
                )
            )
        }
    }

    /**
     * The use case receives both the new and the previous text and may return null; validation
     * then runs on an empty string, and the button state is recomputed on every keystroke.
     */
    fun onGSMTextChanged(value: String) {
        val gsmText = getGSMValidInput.invoke(
            newInput = value,
            oldInput = uiState.value.campaignGSMScreenUiState?.gsmText
        )

        _uiState.update {
            it.copy(
                campaignGSMScreenUiState = it.campaignGSMScreenUiState?.copy(
                    gsmText = gsmText,
                    buttonEnabled = gsmValidation.invoke(gsm = gsmText.orEmpty())
                )
            )
        }
    }

    /**
     * The link is only placed in state; the screen opens it and must call onNavigated to clear it.
     */
    fun navigateOpenUrl() {
        _uiState.update {
            it.copy(
                campaignGSMScreenUiState = it.campaignGSMScreenUiState?.copy(
                    url = cmsHelper.getSolKey("campaignChange.msisdnTv.agreement.url"),
                )
            )
        }
    }

    /**
     * Collecting suspends the init coroutine until the flow completes. Loading toggles the
     * spinner, an error shows a dialog whose isInfoDialog comes from the error code, and success
     * sets the summary route as destination.
     */
    private suspend fun setDefaultPropertyCall() {
        setOrderLinePropertyUseCase.invoke(
            operationsStateHolder.state.value.gsmNo,
            null
        ).collect { response ->
            when (response) {
                is ResponseState.Error -> {
                    // The error code decides through stayOnScreen whether the dialog is
                    // informational, while the message fills the dialog body.
                    _uiState.update {
                        it.copy(
                            campaignGSMScreenUiState = it.campaignGSMScreenUiState?.copy(
                                isInfoDialog = cmsHelper.stayOnScreen(response.errorCode),
                                dialogInfo = cmsHelper.createDefaultDialog(response.errorMessage)
                            )
                        )
                    }
                }

                is ResponseState.Loading -> {
                    _uiState.update {
                        it.copy(
                            campaignGSMScreenUiState = it.campaignGSMScreenUiState?.copy(
                                isLoading = response.loading,
                            )
                        )
                    }
                }

                is ResponseState.Success -> {
                    updateDestination(SolTransferScreens.SolTransferOperationsSummaryScreen.route)
                }
            }
        }
    }

    /**
     * Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared before the
     * flow completes.
     */
    fun onBottomButtonClicked() {
        viewModelScope.launch {
            // The number is saved to the holder before the check so that, after OTP,
            // setDefaultPropertyCall can read it back as gsmNo.
            operationsStateHolder.updateGSMNo(_uiState.value.campaignGSMScreenUiState?.gsmText)
            checkTvPhoneNumber.invoke(
                selectedCampaign = operationsStateHolder.state.value.selectedCampaign,
                tvMsisdn = _uiState.value.campaignGSMScreenUiState?.gsmText.orEmpty()
            ).collect {
                when (it) {
                    is ResponseState.Error -> {
                        // The copy argument is positional; campaignGSMScreenUiState is the data
                        // class's only property, so it is the one replaced.
                        _uiState.update { state ->
                            state.copy(
                                state.campaignGSMScreenUiState?.copy(
                                    isInfoDialog = cmsHelper.stayOnScreen(it.errorCode),
                                    dialogInfo = cmsHelper.createDefaultDialog(it.errorMessage)
                                )
                            )
                        }
                    }

                    is ResponseState.Loading -> {
                        _uiState.update { state ->
                            state.copy(
                                state.campaignGSMScreenUiState?.copy(
                                    isLoading = it.loading,
                                )
                            )
                        }
                    }

                    is ResponseState.Success -> {
                        // The route template's {keyOtpGsm} placeholder is replaced with the typed
                        // number; for text 5551112233 that segment becomes 5551112233, and empty
                        // text leaves an empty segment.
                        _uiState.update { state ->
                            state.copy(
                                state.campaignGSMScreenUiState?.copy(
                                    destination = SolTransferScreens.SolTransferGSMOTPScreen.route.replace(
                                        "{keyOtpGsm}",
                                        _uiState.value.campaignGSMScreenUiState?.gsmText.orEmpty()
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the dialog exactly as dismissDialog does; neither resets isInfoDialog.
     */
    fun onDialogButtonClicked() {
        _uiState.update {
            it.copy(
                campaignGSMScreenUiState = it.campaignGSMScreenUiState?.copy(
                    dialogInfo = null
                )
            )
        }
    }

    /**
     * Only used on the success path after OTP; a null argument would cancel any pending
     * navigation.
     */
    private fun updateDestination(destination: String?) {
        _uiState.update { state ->
            state.copy(
                campaignGSMScreenUiState = state.campaignGSMScreenUiState?.copy(
                    destination = destination
                )
            )
        }
    }

    /**
     * Resets both one-shot fields together, so the same destination or url is not acted on a
     * second time.
     */
    fun onNavigated() {
        _uiState.update { state ->
            state.copy(
                campaignGSMScreenUiState = state.campaignGSMScreenUiState?.copy(
                    destination = null,
                    url = null
                )
            )
        }
    }

    /**
     * Removing dialogInfo is enough to hide the dialog; loading and text stay unchanged.
     */
    fun dismissDialog() {
        _uiState.update { state ->
            state.copy(
                campaignGSMScreenUiState = state.campaignGSMScreenUiState?.copy(
                    dialogInfo = null
                )
            )
        }
    }
}
