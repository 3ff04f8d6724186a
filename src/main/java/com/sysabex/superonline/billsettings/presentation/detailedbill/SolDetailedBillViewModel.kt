/*
 * Drives the detailed-bill settings screen through one immutable state object that is replaced,
 * never mutated, on every change. On creation it reads the current itemization and whether the
 * voice switch is shown from saved navigation arguments. From these it seeds matching "current"
 * and "initial" flags for the data and voice switches, and it loads the screen's labels from
 * page-manager content in the background. As the user toggles a switch, the screen keeps the
 * current flags in step. Sending the change either raises a navigation flag or reverts the toggled
 * switch and opens an error dialog. The itemization to send and the success text are both derived
 * by comparing current flags against initial ones.
 */
package com.sysabex.superonline.billsettings.presentation.detailedbill

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.superonline.billsettings.data.model.BillItemizationType
import com.sysabex.superonline.billsettings.data.model.request.UpdateDetailedBillStatusRequestDto
import com.sysabex.superonline.billsettings.domain.repository.BillSettingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SolDetailedBillViewModel @Inject constructor(
    val repository: BillSettingsRepository,
    val pageManagerRepository: PageManagerRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Every write goes through update with a copy, so concurrent writers from the label load and
     * the status request only replace the fields they name.
     */
    private val _uiState = MutableStateFlow(DetailedBillScreenUiState())
    val uiState: StateFlow<DetailedBillScreenUiState> = _uiState.asStateFlow()

    private var itemizationType: BillItemizationType = BillItemizationType.CLOSED
    private var isVoiceSwitchVisible: Boolean = false

    init {
        // A missing argument falls back to CLOSED, which starts both switches off.
        itemizationType =
            savedStateHandle.get<BillItemizationType?>("itemizationtype")
                ?: BillItemizationType.CLOSED

        isVoiceSwitchVisible =
            savedStateHandle.get<Boolean?>("billisvoiceswitchvisible")
                ?: false

        // Label loading runs in a coroutine while the switch setup below runs synchronously.
        // Because each touches different fields through copy, neither undoes the other.
        setPageData()
        initializeSwitchStates(itemizationType, isVoiceSwitchVisible)
    }

    fun updateDetailedBillStatus(
        billAccountId: String,
        billItemizationType: String,
        isDataSwitchClick: Boolean
    ) {

        // The loading flag is cleared on success here or in showErrorPopup on failure, so both
        // outcomes end the spinner.
        _uiState.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            val requestDto = UpdateDetailedBillStatusRequestDto(
                billAccountId,
                billItemizationType
            )
            val result = repository.updateDetailedBillStatus(requestDto)

            // Switch flags are left as the user set them, so getSuccessScreenDescription can still
            // compare them with the initial values.
            result.onSuccess {
                _uiState.update { it.copy(isLoading = false, shouldNavigateToSuccessScreen = true) }
            }.onFailure {
                // A null exception message falls back to the label loaded as cmsErrorMessage.
                showErrorPopup(it.message)
                // Revert the switch that triggered the failed request
                _uiState.update {
                    // The expressions invert only the clicked switch. With isDataSwitchClick true,
                    // data becomes !data and voice stays voice. With it false, data stays and
                    // voice becomes !voice. Example: data was turned on and the request fails, so
                    // data returns to false while voice is unchanged.
                    it.copy(
                        isCurrentDetailedBillActiveForData = !it.isCurrentDetailedBillActiveForData && isDataSwitchClick || it.isCurrentDetailedBillActiveForData && !isDataSwitchClick,
                        isCurrentDetailedBillActiveForVoice = !it.isCurrentDetailedBillActiveForVoice && !isDataSwitchClick || it.isCurrentDetailedBillActiveForVoice && isDataSwitchClick
                    )
                }
            }
        }
    }

    private fun setPageData() {
        viewModelScope.launch {
            val currentPageManager = PageManager.NativeSolBillingPageManager.pageManager
            // When no page data comes back, every label keeps its previous value and only the
            // loading flag below is touched.
            val pagedata = pageManagerRepository.getPageManager(currentPageManager)
            pagedata?.let {
                _uiState.update {
                    it.copy(
                        topBarTitle = pagedata.getLabel("billsettings.detailbill.title"),
                        dataSwitchTitle = pagedata.getLabel("billsettings.detailbill.data.label"),
                        voiceSwitchTitle = pagedata.getLabel("billsettings.detailbill.voice.label"),
                        pageDesc = pagedata.getLabel("sol.billsettings.detailbill.fee.description"),
                        detailedInvoiceTextForData = pagedata.getLabel("billsettings.detailbill.data.description"),
                        detailedInvoiceTextForVoice = pagedata.getLabel("billsettings.detailbill.voice.description"),
                        popupTitle = pagedata.getLabel("billsettings.approve.popup.title"),
                        popupDesc = pagedata.getLabel("billsettings.detailbill.approve.popup.description"),
                        popupApproveButtonText = pagedata.getLabel("billsettings.approve.popup.approve.button"),
                        popupCancelButtonText = pagedata.getLabel("billsettings.approve.popup.cancel.button"),
                        errorDialogTitle = pagedata.getLabel("billsettings.warning.popup.title"),
                        errorDialogButtonText = pagedata.getLabel("billsettings.warning.popup.button"),
                        cmsErrorMessage = pagedata.getLabel("billsettings.warning.popup.description"),
                        successScreenDescOpenData = pagedata.getLabel("billsettings.detailbill.open.data.completed.description"),
                        successScreenDescCloseData = pagedata.getLabel("billsettings.detailbill.close.data.completed.description"),
                        successScreenDescOpenVoice = pagedata.getLabel("billsettings.detailbill.open.voice.completed.description"),
                        successScreenDescCloseVoice = pagedata.getLabel("billsettings.detailbill.close.voice.completed.description")
                    )
                }
            }
        }.invokeOnCompletion {
            // This runs whether the coroutine finishes normally, throws or is cancelled, so the
            // loading flag is always cleared after the label load ends.
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Only the current flag of the clicked switch changes, and the initial flags stay fixed. That
     * difference later selects the success description.
     */
    fun updateSwitchState(isChecked: Boolean, isDataSwitchClick: Boolean) {
        _uiState.update {
            it.copy(
                isCurrentDetailedBillActiveForData = if (isDataSwitchClick) isChecked else it.isCurrentDetailedBillActiveForData,
                isCurrentDetailedBillActiveForVoice = if (isDataSwitchClick) it.isCurrentDetailedBillActiveForVoice else isChecked
            )
        }
    }

    /**
     * As with the switches, only the popup flag belonging to the clicked switch is replaced.
     */
    fun showPopup(showPopup: Boolean, isDataSwitchClick: Boolean) {
        _uiState.update {
            it.copy(
                showPopupForDataSwitch = if (isDataSwitchClick) showPopup else it.showPopupForDataSwitch,
                showPopupForVoiceSwitch = if (isDataSwitchClick) it.showPopupForVoiceSwitch else showPopup
            )
        }
    }

    fun onDismissPopupRequest() {
        _uiState.update {
            it.copy(showErrorDialog = false)
        }
    }
    /**
     * Current and initial flags are set to the same value for each type, so right after creation
     * no switch counts as changed.
     */
    private fun initializeSwitchStates(
        itemizationType: BillItemizationType,
        isVoiceSwitchVisible: Boolean
    ) {
        // Visibility is stored separately from the flags below, so a hidden voice switch can still
        // be marked active when the type is OPEN or VOICE.
        _uiState.update {
            it.copy(isVoiceSwitchVisible = isVoiceSwitchVisible)
        }
        when (itemizationType) {
            BillItemizationType.OPEN -> {
                _uiState.update {
                    it.copy(
                        isCurrentDetailedBillActiveForData = true,
                        isInitialDetailedBillActiveForData = true,
                        isCurrentDetailedBillActiveForVoice = true,
                        isInitialDetailedBillActiveForVoice = true
                    )
                }
            }

            BillItemizationType.DATA -> {
                _uiState.update {
                    it.copy(
                        isCurrentDetailedBillActiveForData = true,
                        isInitialDetailedBillActiveForData = true,
                        isCurrentDetailedBillActiveForVoice = false,
                        isInitialDetailedBillActiveForVoice = false
                    )
                }
            }

            BillItemizationType.VOICE -> {
                _uiState.update {
                    it.copy(
                        isCurrentDetailedBillActiveForData = false,
                        isInitialDetailedBillActiveForData = false,
                        isCurrentDetailedBillActiveForVoice = true,
                        isInitialDetailedBillActiveForVoice = true
                    )
                }
            }

            BillItemizationType.CLOSED -> {
                _uiState.update {
                    it.copy(
                        isCurrentDetailedBillActiveForData = false,
                        isInitialDetailedBillActiveForData = false,
                        isCurrentDetailedBillActiveForVoice = false,
                        isInitialDetailedBillActiveForVoice = false
                    )
                }
            }
        }
    }

    /**
     * Maps the two current flags back to one type: both on gives OPEN, only data gives DATA, only
     * voice gives VOICE, neither gives CLOSED. Example: data true and voice false yields DATA.
     */
    fun getItemizationType(): BillItemizationType {
        return if (uiState.value.isCurrentDetailedBillActiveForData && uiState.value.isCurrentDetailedBillActiveForVoice) {
            BillItemizationType.OPEN
        } else if (uiState.value.isCurrentDetailedBillActiveForData) {
            BillItemizationType.DATA
        } else if (uiState.value.isCurrentDetailedBillActiveForVoice) {
            BillItemizationType.VOICE
        } else {
            BillItemizationType.CLOSED
        }
    }
    /**
     * Data changes are checked before voice changes, so if both differ from their initial state
     * only the data text is returned. Example: starting from DATA and turning voice on leaves data
     * unchanged, so the voice off-to-on branch returns the open-voice text. With no change at all,
     * an empty string is returned.
     */
    fun getSuccessScreenDescription(): String {
        return if (uiState.value.isInitialDetailedBillActiveForData && !uiState.value.isCurrentDetailedBillActiveForData) {
            uiState.value.successScreenDescCloseData
        } else if (!uiState.value.isInitialDetailedBillActiveForData && uiState.value.isCurrentDetailedBillActiveForData) {
            uiState.value.successScreenDescOpenData
        } else if (uiState.value.isInitialDetailedBillActiveForVoice && !uiState.value.isCurrentDetailedBillActiveForVoice) {
            uiState.value.successScreenDescCloseVoice
        } else if (!uiState.value.isInitialDetailedBillActiveForVoice && uiState.value.isCurrentDetailedBillActiveForVoice) {
            uiState.value.successScreenDescOpenVoice
        } else {
            ""
        }
    }

    /**
     * Clears loading and opens the dialog in one copy, so the screen never shows the spinner and
     * the error together.
     */
    private fun showErrorPopup(errorMessage: String?) {
        _uiState.update {
            it.copy(
                isLoading = false,
                showErrorDialog = true,
                errorDialogDesc = errorMessage ?: it.cmsErrorMessage
            )
        }
    }
}
