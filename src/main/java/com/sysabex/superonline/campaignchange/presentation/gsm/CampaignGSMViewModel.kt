/*
 * Drives a phone-number entry screen in a campaign change flow. On creation it loads CMS texts,
 * saves a number passed in from an OTP step onto the order line if there is one, and then tracks
 * the selected campaign. User input is checked as it is typed, and the confirm button asks the
 * backend to check the number. Every result lands in one UiState flow as flags, a dialog, a route
 * or a URL. The screen must call onNavigated after it acts on a destination or URL, because those
 * values stay in state until then.
 */
package com.sysabex.superonline.campaignchange.presentation.gsm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.ResponseState
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.extension.stayOnScreen
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import com.sysabex.superonline.campaignchange.domain.usecase.GSMValidationUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetCheckTvPhoneNumberUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetGSMValidInputUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetSelectedCampaignUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.SetOrderLinePropertyUseCase
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import com.sysabex.superonline.core.extension.createDefaultDialog
import com.sysabex.superonline.core.extension.getSolKey
import com.sysabex.superonline.core.model.OneButtonDialogInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * All inputs arrive through SavedStateHandle entries and injected use cases. All output goes
 * through uiState; no method returns a value.
 */
class CampaignGSMViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cmsHelper: CmsHelper,
    private val gsmValidation: GSMValidationUseCase,
    private val getGSMValidInput: GetGSMValidInputUseCase,
    private val setOrderLineProperty: SetOrderLinePropertyUseCase,
    private val checkTvPhoneNumber: GetCheckTvPhoneNumberUseCase,
    private val getSelectedCampaign: GetSelectedCampaignUseCase,
) : ViewModel() {
    /**
     * Falls back to "" when the key is absent. The value is used to fill the {keyCardId}
     * placeholder in both routes built below.
     */
    val selectedCardId: String = savedStateHandle["keyCardId"] ?: ""

    /**
     * String.toBoolean is case-insensitive, so only "true" in any letter case gives true. A
     * missing key or any other text gives false.
     */
    private val hasComeFromOTPScreen = savedStateHandle.get<String>("keyHasComeFromOTP")?.toBoolean() ?: false

    /**
     * Only read when hasComeFromOTPScreen is true. It is the number written to the order line on
     * return from the OTP step.
     */
    private val gsmNo = savedStateHandle.get<String>("keyOtpGsm") ?: ""

    /**
     * The mutable flow stays private, and observers get the read-only view below. Each change goes
     * through update with copy, so fields not named in a change are kept.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    init {
        // The steps run in sequence inside one coroutine. The order-line collect suspends until
        // its flow completes, and only then does the selected-campaign collect start.
        viewModelScope.launch {
            setCmsValues()

            // Coming back from OTP verification: store the verified number on the order line
            if (hasComeFromOTPScreen) {
                // The third argument is passed as null.
                setOrderLineProperty(selectedCardId, gsmNo, null).collect { response ->
                    when (response) {
                        is ResponseState.Error -> {
                            // errorCode is passed to stayOnScreen, and the result is stored in
                            // isInfoDialog. The error message is stored and also used to build the
                            // dialog.
                            _uiState.update { currentState ->
                                currentState.copy(
                                    errorMessage = response.errorMessage,
                                    dialogInfo = cmsHelper.createDefaultDialog(response.errorMessage),
                                    isInfoDialog = cmsHelper.stayOnScreen(response.errorCode),
                                )
                            }
                        }
                        is ResponseState.Loading -> {
                            // isLoading simply mirrors whatever the Loading state carries, so it
                            // can switch on and off several times.
                            _uiState.update { currentState ->
                                currentState.copy(
                                    isLoading = response.loading,
                                )
                            }
                        }
                        is ResponseState.Success -> {
                            // Example: with card id 42, a route holding "{keyCardId}" becomes the
                            // same route with "42" in place of the placeholder.
                            _uiState.update { currentState ->
                                currentState.copy(
                                    destination = SolCampaignChangeScreens.CampaignSummaryScreen.route.replace("{keyCardId}", selectedCardId),
                                )
                            }
                        }
                    }
                }
            }

            // Each emission replaces selectedCampaign in state.
            getSelectedCampaign(selectedCardId).collect { model ->
                _uiState.update { currentState ->
                    currentState.copy(
                        selectedCampaign = model,
                    )
                }
            }
        }
    }

    /**
     * Reads all screen texts once, from init, and copies selectedCardId into state.
     */
    private fun setCmsValues() {
        _uiState.update { currentState ->
            currentState.copy(
                title = cmsHelper.getSolKey("campaignChange.msisdnTv.title"),
                description = cmsHelper.getSolKey("campaignChange.msisdnTv.description"),
                textFieldPlaceHolder = cmsHelper.getSolKey("campaignChange.msisdn.format.placeholder"),
                infoText = cmsHelper.getSolKey("campaignChange.msisdnTv.agreement.description"),
                gsmLabel = cmsHelper.getSolKey("campaignChange.msisdn.label"),
                buttonText = cmsHelper.getSolKey("campaignChange.msisdn.approve.button"),
                selectedCardId = selectedCardId,
            )
        }
    }

    fun onGSMTextChanged(input: String) {
        // The new input is passed together with the text currently held in state. The result may
        // be null, which counts as "" for validation, so buttonEnabled is recomputed on every
        // keystroke.
        val valideInput = getGSMValidInput(input, _uiState.value.gsmText)

        _uiState.update { currentState ->
            currentState.copy(
                gsmText = valideInput,
                buttonEnabled = gsmValidation(valideInput ?: ""),
            )
        }
    }

    /**
     * Clearing dialogInfo hides the dialog. The effect is the same as dismissDialog.
     */
    fun onDialogButtonClicked() {
        _uiState.update { currentState ->
            currentState.copy(
                dialogInfo = null,
            )
        }
    }

    fun onBottomButtonClicked() {
        viewModelScope.launch {
            // The campaign is taken again as the first emission of getSelectedCampaign, not from
            // uiState. firstOrNull gives null if that flow ends without emitting.
            checkTvPhoneNumber(
                this@CampaignGSMViewModel.getSelectedCampaign(selectedCardId).firstOrNull(),
                _uiState.value.gsmText ?: "",
                _uiState.value.checkHboMsisdn,
            ).collect { response ->
                when (response) {
                    is ResponseState.Error -> {
                        _uiState.update { currentState ->
                            currentState.copy(
                                errorMessage = response.errorMessage,
                                dialogInfo = cmsHelper.createDefaultDialog(response.errorMessage),
                                isInfoDialog = cmsHelper.stayOnScreen(response.errorCode),
                            )
                        }
                    }
                    is ResponseState.Loading -> {
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = response.loading,
                            )
                        }
                    }
                    is ResponseState.Success -> {
                        // Both placeholders are filled. If gsmText is null, "" is put in for
                        // {keyOtpGsm}.
                        _uiState.update { currentState ->
                            currentState.copy(
                                destination =
                                SolCampaignChangeScreens.CampaignGSMOTPScreen.route.replace("{keyCardId}", selectedCardId)
                                    .replace("{keyOtpGsm}", _uiState.value.gsmText ?: ""),
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The URL is set from CMS only when this is called, and it stays in state until onNavigated
     * clears it.
     */
    fun navigateOpenUrl() {
        _uiState.update { currentState ->
            currentState.copy(
                url = cmsHelper.getSolKey("campaignChange.msisdnTv.agreement.url"),
            )
        }
    }

    /**
     * Clears both one-shot fields together. Until this runs, any new collector would see the same
     * destination or URL again.
     */
    fun onNavigated() {
        _uiState.update { currentState ->
            currentState.copy(
                destination = null,
                url = null,
            )
        }
    }

    fun dismissDialog() {
        _uiState.update { currentState ->
            currentState.copy(dialogInfo = null)
        }
    }

    /**
     * Null is allowed, and it is also the starting value. The stored value is passed as the third
     * argument to checkTvPhoneNumber.
     */
    fun setHboMsisdn(checkHboMsisdn: Boolean?) {
        _uiState.update { currentState ->
            currentState.copy(
                checkHboMsisdn = checkHboMsisdn,
            )
        }
    }

    companion object {}

    /**
     * Defaults describe the screen before any load: empty texts, no dialog, the button disabled
     * and nothing to navigate to.
     */
    data class UiState(
        val selectedCampaign: CampaignModel? = null,
        val errorMessage: String? = null,
        val title: String = "",
        val description: String = "",
        val textFieldPlaceHolder: String? = null,
        val infoText: String? = null,
        val gsmLabel: String? = null,
        val gsmText: String? = null,
        val buttonText: String = "",
        val isLoading: Boolean = false,
        val dialogInfo: OneButtonDialogInfo? = null,
        val isInfoDialog: Boolean = false,
        val buttonEnabled: Boolean = false,
        val destination: String? = null,
        val url: String? = null,
        val selectedCardId: String? = null,
        val checkHboMsisdn: Boolean? = null,
    )
}
