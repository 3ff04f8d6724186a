/*
 * Drives the manual barcode entry screen of the physical SIM card change flow through a single
 * ManualBarcodeUiState held in a StateFlow. Init fills the screen texts from CMS, and the input
 * callbacks store the typed barcode and enable the action button through ValidateBarcodeUseCase.
 * getSimCardValidation starts a chain of four repository calls: validation, document state,
 * signature creation and serial number update. Each step launches the next one only on success.
 * Any failure ends the chain, clears loading and raises the error dialog, while full success sets
 * isFLowSuccessful until setFalseFlowState clears it.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.manualbarcode

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class ManualBarcodeViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val validateBarcodeUseCase: ValidateBarcodeUseCase,
    private val simCardChangeRepository: SimCardChangeRepository,
) : BaseViewModel() {

    /**
     * All changes go through update, so each copy is built from the latest state rather than from
     * a possibly stale read.
     */
    private val _uiState = MutableStateFlow(ManualBarcodeUiState())
    val uiState: StateFlow<ManualBarcodeUiState> = _uiState.asStateFlow()

    init {
        // All seven texts come from the same CMS page and are written in one copy, so observers
        // see them appear together rather than one by one.
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    topBarTitle = cmsHelper.getCmsValueAsString(
                        PageManager.DcSimOperationsServicePageManager,
                        "barcode.info"
                    ),
                    descriptionHeaderText = cmsHelper.getCmsValueAsString(
                        PageManager.DcSimOperationsServicePageManager,
                        "barcode.manual.info"
                    ),
                    inputContainerLabelText = cmsHelper.getCmsValueAsString(
                        PageManager.DcSimOperationsServicePageManager,
                        "barcode.manual.placeholder"
                    ),
                    descriptionDetailText = cmsHelper.getCmsValueAsString(
                        PageManager.DcSimOperationsServicePageManager,
                        "barcode.manual.info.2"
                    ),
                    actionButtonTitle = cmsHelper.getCmsValueAsString(
                        PageManager.DcSimOperationsServicePageManager,
                        "simcard.change.native.physical.button.title"
                    ),
                    errorDialogTitle = cmsHelper.getCmsValueAsString(
                        PageManager.DcSimOperationsServicePageManager,
                        "simcard.change.generic.error.popup.title"
                    ),
                    errorDialogButtonText = cmsHelper.getCmsValueAsString(
                        PageManager.DcSimOperationsServicePageManager,
                        "simcard.change.generic.error.popup.button.title"
                    )
                )
            }
        }
    }

    /**
     * Each edit stores the raw text and recomputes button enablement from it, so the button always
     * reflects the current value; an empty string is validated the same way as any other input.
     */
    fun onBarcodeNumberChanged(newValue: String) {
        _uiState.update {
            it.copy(
                barcodeNumber = newValue,
                isActionButtonEnabled = validateBarcodeUseCase(newValue)
            )
        }
    }

    /**
     * The early return skips a redundant copy when the field is already editable; nothing in this
     * class ever switches the state back.
     */
    fun onInputContainerClicked() {
        if (_uiState.value.inputContainerState == TInputContainerState.EDITABLE)
            return
        _uiState.update {
            it.copy(
                inputContainerState = TInputContainerState.EDITABLE
            )
        }
    }
    /**
     * Applies a barcode supplied from outside the text field: null is ignored, otherwise the field
     * is made editable first and the value then goes through the same path as typed input,
     * including validation.
     */
    fun setBarcode(barcode: String?) {
        if (barcode != null){
            onInputContainerClicked()
            onBarcodeNumberChanged(barcode)
        }
    }

    /**
     * The returned Job covers only this first step; each later step runs in its own coroutine
     * launched in viewModelScope, so joining or cancelling this Job does not wait for or stop the
     * rest of the chain.
     */
    fun getSimCardValidation(): Job = viewModelScope.launch {
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = true,
            )
        }
        // The serial number is read from state when the call starts and is not revalidated here,
        // so this relies on the button having been enabled by a valid barcode.
        simCardChangeRepository.getSimCardValidation(
            serialNo = _uiState.value.barcodeNumber
        )
            .onSuccess { response ->
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false
                    )
                }
                // isLoading is cleared before the next step launches and sets it again, so
                // observers may briefly see false between steps.
                addDocumentState()
            }
            .onFailure { exception ->
                _uiState.update {
                    // If the exception has no message, the shared general error text is shown
                    // instead; the three later steps use the same fallback.
                    it.copy(
                        isLoading = false,
                        showErrorDialog = true,
                        errorDialogMessage = exception.message
                            ?: CommonString.generalErrorPopupDescription
                    )
                }
            }
    }

    private fun addDocumentState(): Job = viewModelScope.launch {
        // The document state is recorded with the same barcode that was just validated, paired
        // with the "PHYSICAL" marker.
        val request = AddDocumentsStateRequestDto("PHYSICAL",
            simNo = _uiState.value.barcodeNumber)
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = true
            )
        }
        simCardChangeRepository.addDocumentsState(
            requestDto = request
        )
            .onSuccess { response ->
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false
                    )
                }
                // Signature creation runs only after the document state has been stored
                // successfully.
                createEDevletSign()
            }
            .onFailure { exception ->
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
    /**
     * Unlike the neighbouring steps, this request carries only the "PHYSICAL" marker and no
     * barcode.
     */
    private fun createEDevletSign(): Job = viewModelScope.launch {
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = true
            )
        }
        simCardChangeRepository.createEDevletSignature(
            requestDto = CreateEDEvletSignRequestDto("PHYSICAL")
        )
            .onSuccess { response ->
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false
                    )
                }
                updateSimCardSerialNo()
            }
            .onFailure { exception ->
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
    /**
     * This is the last step, and it is the only one whose success sets isFLowSuccessful.
     */
    private fun updateSimCardSerialNo(): Job = viewModelScope.launch {
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = true
            )
        }
        simCardChangeRepository.updateSimCardSerialNo(
            UpdateSimCardSerialNoRequestDto(_uiState.value.barcodeNumber)
        )
            .onSuccess { response ->
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        isFLowSuccessful = true
                    )
                }
            }
            .onFailure { exception ->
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
    /**
     * Only hides the dialog; errorDialogMessage is kept until the next failure overwrites it.
     */
    fun dismissErrorDialog() {
        _uiState.update {
            it.copy(showErrorDialog = false)
        }
    }

    /**
     * Clears the success flag set by updateSimCardSerialNo; until this is called, isFLowSuccessful
     * stays true in every emitted state.
     */
    fun setFalseFlowState(){
        _uiState.update {
            it.copy(isFLowSuccessful = false)
        }
    }

}
