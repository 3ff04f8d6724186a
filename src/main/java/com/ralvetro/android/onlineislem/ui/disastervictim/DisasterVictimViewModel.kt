/*
 * Drives a screen that shows the line's latest submitted order and lets the user upload an
 * identity image for it. Startup runs as a chain: CMS labels load, then the latest order is
 * fetched, then the missing-document check runs, each step starting the next only on success. A
 * separate user-started chain verifies the owner, requests a document ticket and uploads the
 * image. Every step writes into one shared UI state flow, and any failure clears loading and shows
 * the error dialog.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.CheckMissingDocsRequestDTO
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.DocumentTicketRequestDto
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.OwnerVerificationRequestDto
import com.ralvetro.android.onlineislem.ui.disastervictim.domain.model.DocumentTicketFlowType
import com.ralvetro.android.onlineislem.ui.disastervictim.domain.model.VccDocumentType
import com.ralvetro.android.onlineislem.ui.disastervictim.domain.repository.DisasterVictimRepository
import com.ralvetro.android.onlineislem.ui.disastervictim.presentation.DisasterVictimUiState
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.util.DateFormat
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.extensions.createMultiPartBody
import com.ralvetro.data.extensions.createRequestBodyWithJson
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import java.io.File
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Both repositories are constructor-injected; all network work runs in viewModelScope, so it is
 * cancelled when the ViewModel is cleared.
 */
class DisasterVictimViewModel @Inject constructor(
    private val repository: DisasterVictimRepository,
    private val pageManagerRepository: PageManagerRepository
) : ViewModel() {

    /**
     * Only this class writes the state; the screen observes the read-only uiState view of the same
     * flow.
     */
    private val _uiState = MutableStateFlow(DisasterVictimUiState())
    val uiState: StateFlow<DisasterVictimUiState> = _uiState

    /**
     * Loading starts as soon as the ViewModel is created, with no call needed from the screen.
     */
    init {
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            // If the page manager comes back null, no labels are set and the order is never
            // fetched, so the screen keeps its default state.
            pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.pageManager)
                ?.let { data ->
                    _uiState.update { state ->
                        state.copy(
                            errorDialogTitle = data.getLabel("vcc.missing.doc.business.error.popup.title"),
                            errorDialogButtonTitle = data.getLabel("vcc.missing.doc.business.error.popup.button.title"),
                            ongoingTitle = data.getLabel("vcc.missing.doc.ongoing.process.page.title"),
                            ongoingDescription = data.getLabel("vcc.missing.doc.ongoing.process.page.desc"),
                            demandTitle = data.getLabel("vcc.missing.doc.ongoing.process.card.demand.title"),
                            demandDescription = data.getLabel("vcc.missing.doc.ongoing.process.card.demand.desc"),
                            orderDateTitle = data.getLabel("vcc.missing.doc.ongoing.process.card.orderdate.title"),
                            orderNumberTitle = data.getLabel("vcc.missing.doc.ongoing.process.card.ordernumber.title"),
                            orderStatusTitle = data.getLabel("vcc.missing.doc.ongoing.process.card.orderstatus.title"),
                            orderStatusDescription = data.getLabel("vcc.missing.doc.ongoing.process.card.orderstatus.desc"),
                            ongoingButtonTitle = data.getLabel("vcc.missing.doc.ongoing.process.button.title"),
                            successFlowPopupTitle = data.getLabel("vcc.missing.doc.success.popup.title"),
                            successFlowPopupDescription = data.getLabel("vcc.missing.doc.success.popup.message"),
                            successFlowPopupButtonTitle = data.getLabel("vcc.missing.doc.success.popup.button.title"),
                            mainReasonId = data.getProperty("vcc.missing.doc.latest.mainReasonId").toIntOrDefault(536)
                        )
                    }
                    // Called after the update so that getLatestOrder reads the mainReasonId just
                    // parsed, which falls back to 536 through toIntOrDefault.
                    getLatestOrder()
                }
        }
    }

    /**
     * Builds title-to-value pairs from labels and order fields already in state, so it must run
     * after both are set; a missing createTime or orderId shows as an empty string.
     */
    private fun setDemandCardValueList() {
        _uiState.update {
            it.copy(
                demandCardValueList = persistentListOf(
                    it.demandTitle to it.demandDescription,
                    it.orderDateTitle to (it.createTime ?: ""),
                    it.orderNumberTitle to (it.orderId ?: ""),
                    it.orderStatusTitle to it.orderStatusDescription
                )
            )
        }
    }

    /**
     * O hattın son iletilmiş talebi sorgulanır.
     * */
    private fun getLatestOrder() {
        viewModelScope.launch {
            setLoadingState(true)
            // mainReasonId comes from the CMS property parsed in setPageData, so this must not run
            // before that update.
            repository.getLatestOrder(_uiState.value.mainReasonId).onSuccess { result ->
                setLoadingState(false)
                _uiState.update {
                    it.copy(
                        orderId = result.data?.orderId,
                        recordNo = result.data?.recordNo,
                        createTime = result.data?.createTime?.let { createTime ->
                            TDateUtil.formatDateToStr(createTime, DateFormat.ONLY_DATE.pattern)
                        },
                        orderStatus = result.data?.orderStatus,
                    )
                }
                // The card is rebuilt here because createTime and orderId have only just been
                // stored.
                setDemandCardValueList()
                // The check runs only after a successful order fetch, because it sends the
                // recordNo stored just above.
                checkMissingDocuments()
            }.onFailure {
                setLoadingState(false)
                showErrorDialog(it.message)
            }
        }
    }

    /**
     * Eksik evrak var mı diye kontrol yapılır.
     * */
    private fun checkMissingDocuments() {
        viewModelScope.launch {
            setLoadingState(true)
            // If no order was found, recordNo is null and is sent as is.
            repository.checkMissingDocument(
                CheckMissingDocsRequestDTO(
                    documentGroupIdentifier = _uiState.value.recordNo,
                    documentType = VccDocumentType.VCC_SIM_CARD_CHANGE_IDENTITY.type
                )
            ).onSuccess { result ->
                setLoadingState(false)
                // Only an explicit true marks the fail status; false or null data both leave it
                // false.
                _uiState.update { it.copy(isVccFailStatus = result.data == true) }
            }.onFailure {
                setLoadingState(false)
                showErrorDialog(it.message)
            }
        }
    }

    /**
     * Hides the dialog but leaves its last description in state.
     */
    fun dismissErrorDialog() {
        _uiState.update { it.copy(errorDialogVisibility = false) }
    }

    /**
     * A null error message falls back to the shared general error text.
     */
    private fun showErrorDialog(errorMessage: String?) {
        _uiState.update {
            it.copy(
                errorDialogVisibility = true,
                errorDialogDescription = errorMessage ?: CommonString.generalErrorPopupDescription
            )
        }
    }

    /**
     * One flag is shared by all calls, so whichever request finishes last decides what the screen
     * shows.
     */
    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update {
            it.copy(
                isLoading = isLoading
            )
        }
    }

    /**
     * Entry point for the upload flow; verification must succeed before a ticket is requested and
     * the image is uploaded.
     */
    fun callOwnerVerification(identityFrontBackFace: File, citizenNumber: String, birthDate: String) {
        // The file is kept in state because callDocumentStore reads it from there later instead of
        // taking it as a parameter.
        _uiState.update { it.copy(identityFrontBackFace = identityFrontBackFace) }
        viewModelScope.launch {
            setLoadingState(true)
            repository.ownerVerification(
                OwnerVerificationRequestDto(
                    citizenNumber = citizenNumber,
                    birthDate = birthDate
                )
            ).onSuccess {
                setLoadingState(false)
                callDigitalDocumentTicket()
            }.onFailure {
                setLoadingState(false)
                showErrorDialog(it.message)
            }
        }
    }

    /**
     * Sends the stored identity image as a JPEG multipart part, together with the ticket id as a
     * JSON body.
     */
    private fun callDocumentStore(ticketId: String) {
        viewModelScope.launch {
            // With no stored image the upload is skipped silently, before loading is turned on, so
            // no dialog appears.
            val identityFrontBackFace = _uiState.value.identityFrontBackFace ?: return@launch
            val multiPartBody = identityFrontBackFace.createMultiPartBody(
                name = "identityFrontBackFace",
                contentType = "image/jpeg"
            )
            setLoadingState(true)
            val requestBody = ticketId.createRequestBodyWithJson()
            repository.digitalDocumentStore(
                multiPartBody,
                requestBody
            ).onSuccess {
                setLoadingState(false)
                // Fills the first "{0}" placeholder with the order id; for example, a description
                // "Order {0} received" with orderId "123" becomes "Order 123 received", or "Order
                // received" when orderId is null.
                _uiState.update {
                    it.copy(
                        successFlowPopupVisibility = true,
                        successFlowPopupDescription = it.successFlowPopupDescription.replace("{0}", it.orderId ?: "")
                    )
                }
            }.onFailure {
                setLoadingState(false)
                showErrorDialog(it.message)
            }
        }
    }

    /**
     * Evrak yükleme için ticket alınır ve ardından evrak yükleme adımına geçilir
     * */
    private fun callDigitalDocumentTicket() {
        // Loading is not set here, so the spinner stays off between verification and upload until
        // callDocumentStore turns it on; recordNo, not orderId, is sent as the ticket's order id.
        viewModelScope.launch {
            repository.digitalDocumentTicket(
                DocumentTicketRequestDto(
                    orderId = _uiState.value.recordNo ?: "",
                    flowType = DocumentTicketFlowType.OHAL_VCC.type
                )
            ).onSuccess { result ->
                callDocumentStore(result.data?.ticketId ?: "")
            }.onFailure {
                // A failed ticket request ends the flow here, so the upload is never attempted.
                setLoadingState(false)
                showErrorDialog(it.message)
            }
        }
    }

    companion object
}
