/*
 * Drives a takeover document form screen through one UI state flow: labels come from the page
 * manager at creation, the approval checkbox toggles a flag, and submission runs three repository
 * calls in sequence. Each call is collected only inside the previous call's Success branch, so the
 * ticket is created only after the template insert succeeds, and the upload runs only after the
 * ticket exists. Loading and error emissions from every stage go through setLoadingState and
 * setErrorMessage, and both rewrite the same state object the screen reads.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.documentFormPage

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.extensions.createMultiPartBody
import com.ralvetro.data.extensions.createRequestBody
import com.ralvetro.data.model.postpaid.ordersummary.AgreementsDto
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.core.model.OneButtonDialogInfo
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto
import com.sysabex.acquisition.individualTakeOver.domain.repository.IndividualTakeoverRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.RequestBody

@HiltViewModel
class TakeoverDocumentFormViewModel @Inject constructor(
    private val repository: IndividualTakeoverRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val takeoverSharedViewModel: TakeoverSharedViewModel
): BaseViewModel() {

    /**
     * The mutable flow stays private and the screen sees only the read-only view, so every change
     * goes through update with copy, which swaps the whole state object atomically.
     */
    private val _uiState = MutableStateFlow(TakeoverDocumentFormScreenUIState())
    val uiState: StateFlow<TakeoverDocumentFormScreenUIState> = _uiState.asStateFlow()

    init {
        // Labels start loading as soon as the view model is created; initCmsKeys is public, so
        // calling it again reloads and overwrites the three label fields.
        initCmsKeys()
    }

    fun initCmsKeys() {
        viewModelScope.launch {
            val data = pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.getPageManager())
            // A null page manager leaves the labels at their empty-string defaults and shows no
            // error.
            data?.let {
                _uiState.update {
                    it.copy(
                        topBarTitle = data.getLabel("takeover.approve.page.title"),
                        clarificationDescriptionText = data.getLabel("takeover.approve.page.approve.checkbox.text"),
                        bottomButtonTitle = data.getLabel("takeover.approve.page.approve.button.text"),
                    )
                }
            }
        }
    }

    /**
     * Only stores the checkbox value; nothing in this class checks it before submission.
     */
    fun updateClarificationTextApprovedState(state: Boolean){
        _uiState.update {
            it.copy(
                isClarificationTextApproved = state
            )
        }
    }

    fun processTakeoverDocuments(
        identityFrontBackFace: File?,
        tckn: String?,
        birthDate: String?,
        productId: String
    ) {
        viewModelScope.launch {
            // A missing file stops the flow before any repository call and opens the error dialog
            // with a null message, which also turns loading off.
            if (identityFrontBackFace == null) {
                setErrorMessage(null)
                return@launch
            }
            // Names are resolved before the template insert because that call needs them; this
            // suspends until the shared flow yields its first value or completes.
            val names = getTransfereeNames()

            // Any further Success emission from this flow starts another ticket request, because
            // the ticket flow is collected inside this collector.
            repository.insertDocumentTemplate(
                firstName = names.first,
                lastName = names.second
            ).collect { insertResult ->
                when (insertResult) {
                    is ResponseState.Success -> {
                        // The ticket is created for the given productId; its Loading emissions
                        // drive the spinner here, while the insert's Loading emissions are handled
                        // further down.
                        repository.createDocumentTicket(productId).collect { ticketResult ->
                            when (ticketResult) {
                                is ResponseState.Loading -> setLoadingState(ticketResult.loading)

                                is ResponseState.Success -> {
                                    val finalTicketId = ticketResult.data.ticketId

                                    // Parts are keyed by the field names the upload expects. A
                                    // null input, or a createRequestBody that returns null, simply
                                    // leaves that key out; for example, a null birthDate sends
                                    // only ticketId and citizenNumber.
                                    val partsMap = HashMap<String, RequestBody>()
                                    finalTicketId?.let {
                                        it.createRequestBody()?.let { requestBody ->
                                            partsMap["ticketId"] = requestBody
                                        }
                                    }
                                    tckn?.let {
                                        it.createRequestBody()?.let { requestBody ->
                                            partsMap["citizenNumber"] = requestBody
                                        }
                                    }
                                    birthDate?.let {
                                        it.createRequestBody()?.let { requestBody ->
                                            partsMap["birthDate"] = requestBody
                                        }
                                    }
                                    // A missing file is rejected before the template insert, so
                                    // the file is always present here; this is reached only after
                                    // the template insert and ticket creation have both succeeded.
                                    val identityInformationImageFile = identityFrontBackFace.createMultiPartBody(
                                        "identityFrontBackFace", "image/*")
                                    // The upload sends the optional text parts together with the
                                    // image part, and its outcome is the last step of the chain.
                                    repository.storeIdentityInfo(
                                        parts = partsMap,
                                        identityFrontBackFace = identityInformationImageFile
                                    ).collect { storeResult ->
                                        when (storeResult) {
                                            is ResponseState.Success -> {
                                                // Only this flag marks completion. isLoading is not
                                                // changed here and goes false only through a
                                                // Loading(false) emission or an error.
                                                _uiState.update { it.copy(isSendIdentityInformationSuccess = true) }
                                            }
                                            is ResponseState.Error -> {
                                                // Errors at any stage end the chain, because later
                                                // calls are launched only from Success branches.
                                                setErrorMessage(storeResult.errorMessage)
                                            }
                                            is ResponseState.Loading -> setLoadingState(storeResult.loading)
                                        }
                                    }
                                }

                                is ResponseState.Error -> setErrorMessage(ticketResult.errorMessage)
                                else -> {}
                            }
                        }
                    }
                    is ResponseState.Error -> setErrorMessage(insertResult.errorMessage)
                    is ResponseState.Loading -> setLoadingState(insertResult.loading)
                    else -> {}
                }
            }
        }
    }

    /**
     * Returns first and last name for the template; for example, a Corporate transferee with
     * companyName "X" gives ("", "X"), which puts the company name in the lastName slot.
     */
    private suspend fun getTransfereeNames(): Pair<String, String?> {

        val transfereeDto = takeoverSharedViewModel.transfereeDto.firstOrNull()
        return when (transfereeDto) {
            is TransfereeRequestDto.Individual -> {
                Pair(transfereeDto.firstName, transfereeDto.lastName)
            }
            is TransfereeRequestDto.Corporate -> {
                Pair("", transfereeDto.companyName)
            }
            // When firstOrNull gives null, the separately held first and last name values are
            // used, and a null value falls back to "", so the second element is never null in this
            // branch.
            null -> {
                Pair(takeoverSharedViewModel.firstName.value?: "", takeoverSharedViewModel.lastName.value?: "")
            }
        }
    }

    fun setLoadingState(loading: Boolean) {
        _uiState.update {
            it.copy(isLoading = loading)
        }
    }

    /**
     * Holds everything the screen renders. Many fields are private and are never set by this
     * class, so they keep their defaults; the screen reads only the public ones.
     */
    data class TakeoverDocumentFormScreenUIState(
        //top bar
        val topBarTitle: String = "",
        private val topBarWarningTitle: String = "",
        private val topBarWarningDescription: String = "",

        //top verification
        private val topVerificationDescription: String = "",

        //clarification text
        private val clarificationText: Pair<String, String> = Pair("", ""),
        val clarificationDescriptionText: String = "",
        private val clarificationTextUrl: String = "",
        val bottomButtonTitle: String = "",

        //binary and dialog content
        private val dialogTitle: String = "",
        private val dialogMessage: String = "",
        private val dialogButtonTitle: String = "",

        //loading
        val isLoading: Boolean = false,
        private val isHaveGeneralError: Boolean = false,
        var oneButtonErrorDialog: OneButtonDialogInfo? = null,
        private val errorMessage: String? = null,

        private val isSuccess: Boolean = false,
        private val isActiveOrderSuccess: Boolean? = null,

        //document form
        val isClarificationTextApproved: Boolean = false,

        val isSendIdentityInformationSuccess: Boolean = false,

        private val isProfileSuccess: Boolean = false,
        private val isSetupCompleted: Boolean = false,
        private val isHaveTakeoverDocument: Boolean = false,

        //agreement versions(kvkk)
        private val agreementList: List<AgreementsDto>? = null,

        //handle identity information skipping and error
        private val isHaveIdentityInformationError: Boolean = false,
        private val dialogIdentityInformationErrorDescription: String? = null,
        private val dialogIdentityInformationErrorTitle: String? = null,
        private val dialogIdentityInformationErrorButtonTitle: String? = null

        )

    /**
     * Clearing the dialog info to null is how the screen hides the dialog after the user dismisses
     * it.
     */
    fun onOneButtonErrorDialogDismissed() {
        _uiState.update {
            it.copy(
                oneButtonErrorDialog = null
            )
        }
    }

    /**
     * Also forces isLoading to false, so a failure at any stage never leaves the spinner showing;
     * a null errorMessage still creates a dialog, just with no message.
     */
    private fun setErrorMessage(errorMessage: String?) {
        _uiState.update {
            it.copy(
                isLoading = false,
                oneButtonErrorDialog = OneButtonDialogInfo(
                    message = errorMessage
                )
            )
        }
    }

    companion object
}
