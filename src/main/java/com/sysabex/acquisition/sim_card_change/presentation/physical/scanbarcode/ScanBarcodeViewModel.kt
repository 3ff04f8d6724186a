/*
 * Runs the physical SIM card change flow after a barcode scan and exposes its progress as one
 * observable UI state. On creation it fills the screen texts from CMS keys. A scanned barcode is
 * first checked locally, then passed through four remote calls in a fixed order: SIM validation,
 * document state, signature creation and serial number update. Each step starts the next only on
 * success, and any failure stops the chain and raises the error dialog. The UI clears the warning,
 * error and success flags through the public dismiss and reset methods.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.scanbarcode

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.AddDocumentsStateRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateEDEvletSignRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.UpdateSimCardSerialNoRequestDto
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.acquisition.sim_card_change.domain.usecase.ValidateBarcodeUseCase
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ScanBarcodeViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val validateBarcodeUseCase: ValidateBarcodeUseCase,
    private val simCardChangeRepository: SimCardChangeRepository
) : BaseViewModel() {

    /**
     * All state changes go through update on this single flow, and the UI only sees the read-only
     * uiState view of it.
     */
    private val _uiState = MutableStateFlow(ScanBarcodeUiState())
    val uiState: StateFlow<ScanBarcodeUiState> = _uiState.asStateFlow()

    init {
        // The CMS texts are filled in a coroutine, so until it runs the state holds whatever
        // defaults ScanBarcodeUiState gives these fields.
        viewModelScope.launch {
            _uiState.update {
                val manager = PageManager.DcSimOperationsServicePageManager
                it.copy(
                    topBarTitle = cmsHelper.getCmsValueAsString(
                        manager, "barcode.info"
                    ),
                    descriptionHeaderText = cmsHelper.getCmsValueAsString(
                        manager, "barcode.desc"
                    ),
                    actionButtonTitle = cmsHelper.getCmsValueAsString(
                        manager, "barcode.button.title"
                    ),
                    barcodeScannedFailedDialogTitle = cmsHelper.getCmsValueAsString(
                        manager, "barcode.error.title"
                    ),
                    barcodeScannedFailedDialogDescription = cmsHelper.getCmsValueAsString(
                        manager, "barcode.error.info"
                    ),
                    barcodeScannedFailedButtonText = cmsHelper.getCmsValueAsString(
                        manager, "barcode.error.info.button.title"
                    ),
                    errorDialogTitle = cmsHelper.getCmsValueAsString(
                        manager, "simcard.change.generic.error.popup.title"
                    ),
                    errorDialogButtonText = cmsHelper.getCmsValueAsString(
                        manager, "simcard.change.generic.error.popup.button.title"
                    ),
                )
            }
        }
    }

    fun setBarcode(barcode: String?) {
        // A null or empty scan is ignored silently, so neither a warning nor a network call
        // happens.
        if (barcode.isNullOrEmpty()) return

        viewModelScope.launch {
            // A barcode that fails the local check never reaches the repository and only raises
            // the warning flag.
            if (validateBarcodeUseCase(barcode)) {
                getSimCardValidation(barcode)
            } else {
                showWarningMessage()
            }
        }
    }

    /**
     * Each chain step launches its own coroutine in viewModelScope, sets isLoading, calls the
     * repository and then branches on the Result. On success it starts the next step, and on
     * failure it ends the chain with the error dialog.
     */
    private fun getSimCardValidation(barcode: String): Job = viewModelScope.launch {
        _uiState.update { it.copy(isLoading = true) }
        simCardChangeRepository.getSimCardValidation(barcode)
            .onSuccess {
                // The barcode is stored in state only here, and updateSimCardSerialNo reads it
                // back later, so this write must happen before that step runs.
                _uiState.update { it.copy(isLoading = false, barcode = barcode) }
                addDocumentState(barcode = barcode)
            }.onFailure { exception ->
                _uiState.update {
                    // The exception's own message is shown when present, and the common general
                    // error description is used when it is null.
                    it.copy(
                        isLoading = false,
                        showErrorDialog = true,
                        errorDialogMessage = exception.message
                            ?: CommonString.generalErrorPopupDescription
                    )
                }
            }
    }

    private fun addDocumentState(barcode: String): Job = viewModelScope.launch {
        val request = AddDocumentsStateRequestDto(
            simCardType = "PHYSICAL", simNo = barcode
        )
        // The previous step just cleared isLoading, so the flag drops to false briefly before
        // being set again between steps.
        _uiState.update { it.copy(isLoading = true) }
        simCardChangeRepository.addDocumentsState(request)
            .onSuccess {
                _uiState.update { it.copy(isLoading = false) }
                createEDevletSign()
            }.onFailure { exception ->
                _uiState.update {
                    it.copy(
                        isLoading = false, showErrorDialog = true,
                        errorDialogMessage = exception.message ?: CommonString.generalErrorPopupDescription
                    )
                }
            }
    }

    /**
     * This step sends only the card type and does not pass the barcode.
     */
    private fun createEDevletSign(): Job = viewModelScope.launch {
        _uiState.update { it.copy(isLoading = true) }
        val request = CreateEDEvletSignRequestDto(
            simCardType = "PHYSICAL"
        )
        simCardChangeRepository.createEDevletSignature(request)
            .onSuccess {
                _uiState.update { it.copy(isLoading = false) }
                updateSimCardSerialNo()
            }.onFailure { exception ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        showErrorDialog = true,
                        errorDialogMessage = exception.message
                            ?: CommonString.generalErrorPopupDescription
                    )
                }
            }
    }

    private fun updateSimCardSerialNo(): Job = viewModelScope.launch {
        _uiState.update { it.copy(isLoading = true) }
        // The serial number comes from the state that getSimCardValidation saved, not from a
        // parameter.
        val request = UpdateSimCardSerialNoRequestDto(
            simCardSerialNo = _uiState.value.barcode
        )
        simCardChangeRepository.updateSimCardSerialNo(request)
            .onSuccess {
                // This is the only place isFLowSuccessful becomes true, and it means all four
                // remote calls succeeded in order.
                _uiState.update { it.copy(isLoading = false, isFLowSuccessful = true) }
            }.onFailure { exception ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        showErrorDialog = true,
                        errorDialogMessage = exception.message
                            ?: CommonString.generalErrorPopupDescription
                    )
                }
            }
    }

    private fun showWarningMessage() {
        _uiState.update { it.copy(showWarningMessage = true) }
    }

    fun dismissWarningMessage() {
        _uiState.update { it.copy(showWarningMessage = false) }
    }

    /**
     * Dismissing only hides the dialog and does not retry the failed step or clear the stored
     * barcode.
     */
    fun dismissErrorDialog() {
        _uiState.update { it.copy(showErrorDialog = false) }
    }

    /**
     * This clears the success flag once the UI has handled it, and a later complete run through
     * the chain sets it again.
     */
    fun setFalseFlowState() {
        _uiState.update { it.copy(isFLowSuccessful = false) }
    }
}
