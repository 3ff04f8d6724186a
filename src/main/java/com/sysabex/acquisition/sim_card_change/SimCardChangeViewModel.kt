/*
 * Drives a SIM card change screen by keeping one MainUIState in a StateFlow and moving it through
 * remote calls on SimCardChangeRepository and PageManagerRepository. Construction starts two
 * coroutines at once: one fills dialog texts and precheck switches from page manager properties,
 * and the other loads any active order with its flow status and SIM type. After identity capture,
 * sendAfterSuccessfulRegula picks a path by simCardType. The physical path chains owner
 * verification, document state, a status update, a ticket, an image upload and a second status
 * update, and each step launches the next only on success. The eSIM path sends identity data in
 * one multipart call and leaves its results to a collector, while the UI calls the setters and
 * clear functions to feed choices back and dismiss dialogs.
 */
package com.sysabex.acquisition.sim_card_change

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.toBooleanSafely
import com.ralvetro.data.extensions.createMultiPartBody
import com.ralvetro.data.extensions.createRequestBody
import com.ralvetro.data.extensions.createRequestBodyWithJson
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateDocumentStateRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateDocumentTicketRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OwnerVerificationRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.UpdateOrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.OrderDetails
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SimCardChangeViewModel @Inject constructor(
    private val repository: SimCardChangeRepository,
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    companion object {
        /**
         * Content type for the identity image on the eSIM path, while the physical upload in
         * createDocumentsStore uses CONTENT_TYPE_JPG; both uploads use IDENTITY_FRONT_BACK_FACE as
         * the part name.
         */
        private const val CONTENT_TYPE = "image/*"
        private const val IDENTITY_FRONT_BACK_FACE = "identityFrontBackFace"

        private const val CONTENT_TYPE_JPG = "image/jpeg"
    }

    /**
     * Kept internal rather than private, so module code such as the collector classes handed this
     * view model can write it. Every change goes through update with copy, so any field not named
     * in a call keeps its previous value.
     */
    internal val _uiState = MutableStateFlow(MainUIState())
    /**
     * Read-only view of the same state for the UI to observe.
     */
    val uiState = _uiState.asStateFlow()

    /**
     * Both calls only launch coroutines and return at once, so the label load and the active order
     * check run side by side and may finish in either order.
     */
    init {
        setPageData()
        checkIsHaveActiveOrder()
    }

    /**
     * First physical step. A failure shows the identity error dialog with the server message, or
     * the general description when the message is null, and ends the chain. The returned Job
     * covers only this request, because createDocumentState launches its own coroutine in
     * viewModelScope.
     */
    private fun checkOwnerVerification(citizenNumber: String, birthDate: String): Job =
        viewModelScope.launch {
            // Clears stale success and error flags before a new attempt;
            // isHaveIdentityInformationError is not among them, so an earlier identity error stays
            // raised until clearIdentityInformationError.
            updateAllStatesWithDefaultValues()
            val ownerVerificationRequestDto = OwnerVerificationRequestDto(
                citizenNumber = citizenNumber,
                birthDate = birthDate,
            )
            _uiState.update {
                it.copy(
                    isLoading = true,
                )
            }
            // The response body is not read; reaching onSuccess is all that moves the flow on to
            // the next step.
            repository.sendOwnerVerification(ownerVerificationRequestDto)
                .onSuccess { baseMsResponseDto ->
                    _uiState.update {
                        it.copy(
                            isLoading = false
                        )
                    }
                    createDocumentState()
                }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isHaveIdentityInformationError = true,
                            dialogIdentityInformationErrorDescription = error.message
                                ?: CommonString.generalErrorPopupDescription
                        )
                    }
                }
        }

    /**
     * Second physical step. The request always names PHYSICAL, whatever simCardType holds, since
     * checkOwnerVerification is its only caller. On success it asks for DOCUMENT_STATE_OK, which
     * in turn leads to ticket creation.
     */
    private fun createDocumentState(): Job = viewModelScope.launch {
        _uiState.update {
            it.copy(
                isLoading = true,
            )
        }
        // Runs after isLoading is set, and the reset does not touch isLoading, so the spinner
        // stays on during the request.
        updateAllStatesWithDefaultValues()
        val createDocumentStateRequestDto = CreateDocumentStateRequestDto(
            simCardType = "PHYSICAL"
        )
        repository.createDocumentState(createDocumentStateRequestDto)
            .onSuccess { baseMsResponseDto ->
                _uiState.update {
                    it.copy(
                        isLoading = false
                    )
                }
                updateStatus(UpdateStatusType.DOCUMENT_STATE_OK)
            }
            .onFailure { error ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isHaveIdentityInformationError = true,
                        dialogIdentityInformationErrorDescription = error.message
                            ?: CommonString.generalErrorPopupDescription
                    )
                }
            }
    }

    /**
     * Entry point once identity capture has produced the combined image. The file is stored in
     * state first because createDocumentsStore, several requests later, reads it from there and
     * not from a parameter.
     */
    fun sendAfterSuccessfulRegula(
        citizenNumber: String?, birthDate: String?, identityFrontBackFace: File
    ) {
        updateAllStatesWithDefaultValues()

        _uiState.update {
            it.copy(
                identityFrontBackFace = identityFrontBackFace
            )
        }

        // Only PHYSICAL and ESIM lead anywhere; with the default NONE_SELECTED or any other value
        // the call just resets flags and stores the file. ESIM passes the nullable strings through
        // unchanged, whereas PHYSICAL turns a null citizenNumber or birthDate into an empty string
        // before verification.
        when (_uiState.value.simCardType) {
            "PHYSICAL" -> {
                checkOwnerVerification(citizenNumber.orEmpty(), birthDate.orEmpty())
            }

            "ESIM" -> {
                sendIdentityInformation(citizenNumber, birthDate, identityFrontBackFace)
            }
        }
    }

    /**
     * Shared by two physical steps. The status sent is the name of the given type, and the same
     * value chooses what follows: DOCUMENT_STATE_OK continues to createDocumentsTicket,
     * SEND_COURIER_STEP ends the chain by setting isPhysicalSetupCompleted, and any other value
     * only clears the spinner.
     */
    private fun updateStatus(orderStatus: UpdateStatusType): Job = viewModelScope.launch {
        _uiState.update {
            it.copy(
                isLoading = true,
            )
        }

        val updateStatusRequestDto = UpdateOrderStatusRequestDto(
            orderStatus = orderStatus.name
        )

        repository.updateStatus(updateStatusRequestDto)
            .onSuccess { baseMsResponseDto ->
                _uiState.update {
                    it.copy(
                        isLoading = false
                    )
                }
                when (orderStatus) {
                    UpdateStatusType.DOCUMENT_STATE_OK -> {
                        createDocumentsTicket()
                    }

                    UpdateStatusType.SEND_COURIER_STEP -> {
                        _uiState.update {
                            it.copy(
                                isPhysicalSetupCompleted = true
                            )
                        }
                    }

                    else -> {}
                }
            }
            .onFailure { error ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isHaveIdentityInformationError = true,
                        dialogIdentityInformationErrorDescription = error.message
                            ?: CommonString.generalErrorPopupDescription
                    )
                }
            }
    }

    private fun createDocumentsTicket(): Job = viewModelScope.launch {
        _uiState.update {
            it.copy(
                isLoading = true
            )
        }
        // Sends the simCardType now in state, which is the value that routed the flow here unless
        // setSimCardType changed it in between.
        val createDocumentTicketRequestDto = CreateDocumentTicketRequestDto(
            simCardType = _uiState.value.simCardType
        )
        repository.createDocumentsTicket(createDocumentTicketRequestDto)
            .onSuccess { baseMsResponseDto ->
                _uiState.update {
                    it.copy(
                        isLoading = false
                    )
                }
                // If the response has no data or no ticketId, the spinner is already cleared and
                // the flow stops here without any error dialog.
                baseMsResponseDto.data?.ticketId?.let { ticketId ->
                    createDocumentsStore(ticketId)
                }
            }
            .onFailure { error ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isHaveIdentityInformationError = true,
                        dialogIdentityInformationErrorDescription = error.message
                            ?: CommonString.generalErrorPopupDescription
                    )
                }
            }
    }

    /**
     * Fourth physical step: uploads the stored identity image as a JPEG part together with the
     * ticket id, then asks for SEND_COURIER_STEP.
     */
    private fun createDocumentsStore(ticketId: String): Job = viewModelScope.launch {
        val multiPartBody: MultipartBody.Part? = _uiState.value.identityFrontBackFace?.let {
            it.createMultiPartBody(IDENTITY_FRONT_BACK_FACE, CONTENT_TYPE_JPG)
        }
        // Without a stored file the error dialog shows the general description; isLoading is left
        // as it is, and the ticket request has already cleared it.
        if (multiPartBody == null) {
            _uiState.update {
                it.copy(
                    isHaveIdentityInformationError = true,
                    dialogIdentityInformationErrorDescription = CommonString.generalErrorPopupDescription
                )
            }
            return@launch
        }
        _uiState.update {
            it.copy(
                isLoading = true
            )
        }

        // The ticket id is wrapped by createRequestBodyWithJson and passed as the second argument,
        // bound here to the name identityDocumentType.
        ticketId.createRequestBodyWithJson().let {
            val identityDocumentType = it
            repository.createDocumentsStore(identityFrontBackFace = multiPartBody, identityDocumentType)
                .onSuccess { baseMsResponseDto ->
                    _uiState.update {
                        it.copy(
                            isLoading = false
                        )
                    }
                    updateStatus(UpdateStatusType.SEND_COURIER_STEP)
                }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isHaveIdentityInformationError = true,
                            dialogIdentityInformationErrorDescription = error.message
                                ?: CommonString.generalErrorPopupDescription
                        )
                    }
                }
        }
    }


    /**
     * eSIM path, also public for direct calls. Only fields that are non-null and for which
     * createRequestBody returns a body go into the map, so a null birthDate simply leaves out the
     * birthDate key.
     */
    fun sendIdentityInformation(
        citizenNumber: String?, birthDate: String?, identityFrontBackFace: File
    ) {
        updateAllStatesWithDefaultValues()
        val fileMultiPart = identityFrontBackFace.createMultiPartBody(IDENTITY_FRONT_BACK_FACE, CONTENT_TYPE)
        val request = hashMapOf<String, RequestBody>().apply {
            citizenNumber?.let { ccn ->
                ccn.createRequestBody()?.let { put("citizenNumber", it) }
            }
            birthDate?.let { bc ->
                bc.createRequestBody()?.let { put("birthDate", it) }
            }
        }
        // The repository returns a flow, and its results are handled by
        // SendIdentityInformationCollector, which receives this view model; unlike the physical
        // steps, nothing here sets isLoading.
        viewModelScope.launch {
            repository.sendIdentityInformation(fileMultiPart, request)
                .collect(SendIdentityInformationCollector(this@SimCardChangeViewModel))
        }
    }

    /**
     * The flag is not read here, only handed to CheckOrderStatusCollector along with this view
     * model, and it defaults to false.
     */
    fun checkOrderStatus(
        request: OrderStatusRequestDto,
        isFlowTypeDocumentApprovalWaiting: Boolean = false
    ) {
        viewModelScope.launch {

            repository.checkOrderStatus(request)
                .collect(
                    CheckOrderStatusCollector(
                        this@SimCardChangeViewModel,
                        isFlowTypeDocumentApprovalWaiting
                    )
                )
        }
    }

    /**
     * Results of the eSIM profile request go to GetESimProfileCollector in the same way.
     */
    fun getESimProfile() {
        viewModelScope.launch {
            repository.getESimProfile().collect(GetESimProfileCollector(this@SimCardChangeViewModel))
        }
    }

    /**
     * Resets seven success and error flags to false. isLoading, isHaveIdentityInformationError,
     * isPhysicalSetupCompleted and every text field keep their values.
     */
    fun updateAllStatesWithDefaultValues() {
        _uiState.update {
            it.copy(
                isHaveGeneralError = false,
                isHaveValidationError = false,
                isActiveOrderSuccess = false,
                isSendIdentityInformationSuccess = false,
                isESimProfileSuccess = false,
                isESimSetupCompleted = false,
                isCancelOrderSuccess = false,
            )
        }
    }

    /**
     * Sets the eSIM completion flag directly; updateAllStatesWithDefaultValues also lowers it.
     */
    fun updateESimSetupValue(value: Boolean) {
        _uiState.update {
            it.copy(
                isESimSetupCompleted = value,
            )
        }
    }

    /**
     * Loads the active order once, at construction. A success without data only clears the spinner
     * and leaves defaults such as simCardType NONE_SELECTED. A failure raises the general error
     * with the raw throwable message, which may be null.
     */
    private fun checkIsHaveActiveOrder(): Job = viewModelScope.launch {
        _uiState.update {
            it.copy(isLoading = true)
        }
        repository.checkIsHaveActiveOrder().onSuccess { activeOrderResponseDto ->
            _uiState.update { it.copy(isLoading = false) }
            activeOrderResponseDto.data?.let { data ->
                _uiState.update {
                    // Example: a flowStatus equal to
                    // PhysicalApplicationStatus.DOCUMENT_APPROVAL_OK.type with simCardType
                    // PHYSICAL gives isActiveOrderSuccess false and
                    // isDocumentApprovalOkForPhysical true, the same status with ESIM gives true
                    // and false, and any other status gives isActiveOrderSuccess true.
                    // isFlowTypeComingDocumentApprovalOk compares against the literal string
                    // instead. A null simCardType becomes NONE_SELECTED, and a null courier type
                    // or order id becomes an empty string. These values replace any simCardType or
                    // physicalOrderId set earlier through the setters.
                    it.copy(
                        isLoading = false,
                        isActiveOrderSuccess = data.flowStatus != PhysicalApplicationStatus.DOCUMENT_APPROVAL_OK.type || data.simCardType == "ESIM",
                        flowType = data.flowStatus,
                        orderDetails = data.orderDetails,
                        courierType = data.courierType.orEmpty(),
                        isFlowTypeComingDocumentApprovalOk = data.flowStatus == "DOCUMENT_APPROVAL_OK",
                        isDocumentApprovalOkForPhysical = data.flowStatus == PhysicalApplicationStatus.DOCUMENT_APPROVAL_OK.type && data.simCardType == "PHYSICAL",
                        simCardType = data.simCardType ?: "NONE_SELECTED",
                        physicalOrderId = data.orderDetails?.orderId.orEmpty()
                    )
                }
            }
        }.onFailure { throwable ->
            _uiState.update {
                it.copy(
                    isLoading = false,
                    isHaveGeneralError = true,
                    errorMessage = throwable.message,
                )
            }
        }
    }

    /**
     * Strips four characters from each end. Example: ABCD1234WXYZ, with 12 characters, gives 1234;
     * a 9-character id keeps only its fifth character; any id of 8 or fewer characters gives an
     * empty string, and this branch also keeps substring from getting an end index below its
     * start.
     */
    fun removeFirstAndLast4Char(matchingId: String): String {
        return if (matchingId.length <= 8) {
            ""
        } else {
            matchingId.substring(4, matchingId.length - 4)
        }
    }

    /**
     * Reads one page manager entry; if getPageManager returns null nothing is updated and the
     * MainUIState defaults stay, including true for both precheck switches.
     */
    private fun setPageData() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.pageManager)?.let { dto ->
                _uiState.update {
                    it.copy(
                        protahubUrl = dto.getProperty("simcard.change.esim.protahub.url"),
                        eDevletRedirectionUrl = dto.getProperty("simcard.change.esim.continue.edevlet.button.url"),
                        isWifiControlOpen = dto.getProperty("simcard.change.esim.activation.precheck.wifi")
                            .toBooleanSafely(defaultValue = true),
                        isPhysicalSimControlOpen = dto.getProperty("simcard.change.esim.activation.precheck.physical.sim.present")
                            .toBooleanSafely(defaultValue = true),

                        dialogPhysicalCardTitle = dto.getLabel("simcard.change.esim.remove.physical.sim.popup.title"),
                        dialogPhysicalCardDescription = dto.getLabel("simcard.change.esim.remove.physical.sim.popup.description"),
                        dialogPhysicalCardButtonTitle = dto.getLabel("simcard.change.esim.remove.physical.sim.popup.button.title"),

                        dialogWifiCheckTitle = dto.getLabel("simcard.change.esim.enable.wifi.popup.title"),
                        dialogWifiCheckDescription = dto.getLabel("simcard.change.esim.enable.wifi.popup.description"),
                        dialogWifiCheckButtonTitle = dto.getLabel("simcard.change.esim.enable.wifi.popup.button.title"),

                        dialogESimRequiredTitle = dto.getLabel("simcard.change.esim.installation.device.not.supported.popup.title"),
                        dialogESimRequiredDescription = dto.getLabel("simcard.change.esim.installation.device.not.supported.popup.description"),
                        dialogESimRequiredButtonTitle = dto.getLabel("simcard.change.esim.installation.device.not.supported.popup.button.title"),

                        dialogGeneralTitle = dto.getLabel("simcard.change.generic.error.popup.title"),
                        dialogGeneralDescription = dto.getLabel("simcard.change.generic.error.popup.message"),
                        dialogGeneralButtonTitle = dto.getLabel("simcard.change.generic.error.popup.button.title"),

                        cancelConfirmPopupTitle = dto.getLabel("simcard.change.esim.confirm.cancel.popup.title"),
                        cancelConfirmPopupDesc = dto.getLabel("simcard.change.esim.confirm.cancel.popup.description"),
                        cancelOrderTitle = dto.getLabel("simcard.change.esim.confirm.cancel.popup.button.title"),
                        cancelOrderBackTitle = dto.getLabel("simcard.change.esim.confirm.cancel.popup.back.button.title"),
                        cancelInformationTitle = dto.getLabel("simcard.change.esim.cancelled.popup.title"),
                        cancelInformationDesc = dto.getLabel("simcard.change.esim.cancelled.popup.description"),
                        cancelInformationDone = dto.getLabel("simcard.change.esim.cancelled.popup.button.title"),
                        cancelOrder = dto.getLabel("simcard.change.esim.cancel.button.title"),
                        dialogMessageForDocumentApprovalOkForPhysical = dto.getLabel("simcard.change.physical.order.status.description.DOCUMENT_APPROVAL_OK"),
                        dialogPhysicalInfoTitle = dto.getLabel("simcard.change.physical.info.popup.title")
                    )
                }
            }
        }
    }

    /**
     * Immutable snapshot of the whole screen, replaced as a whole on every update. The text fields
     * stay empty or null until setPageData or an error fills them. simCardType uses NONE_SELECTED
     * until a type is chosen or loaded. Unlike the other flags, isFlowTypeComingDocumentApprovalOk
     * starts as true until checkIsHaveActiveOrder sets it.
     */
    data class MainUIState(
        val isLoading: Boolean = false,
        val isHaveGeneralError: Boolean = false,
        val isHaveValidationError: Boolean = false,
        val isHaveIdentityInformationError: Boolean = false,
        val errorMessage: String? = null,
        val isActiveOrderSuccess: Boolean = false,
        val isSendIdentityInformationSuccess: Boolean = false,
        val flowType: String? = null,
        val orderDetails: OrderDetails? = null,
        val isESimProfileSuccess: Boolean = false,
        val isESimSetupCompleted: Boolean = false,
        val isCancelOrderSuccess: Boolean = false,
        val protahubUrl: String = "",
        val matchingId: String = "",
        val eDevletRedirectionUrl: String = "",
        val isWifiControlOpen: Boolean = true,
        val isPhysicalSimControlOpen: Boolean = true,
        val isFlowTypeComingDocumentApprovalOk: Boolean = true,
        val dialogValidationErrorTitle: String? = null,
        val dialogValidationErrorButtonTitle: String? = null,
        val dialogValidationErrorDescription: String? = null,
        val dialogIdentityInformationErrorTitle: String? = null,
        val dialogIdentityInformationErrorButtonTitle: String? = null,
        val dialogIdentityInformationErrorDescription: String? = null,
        val dialogPhysicalCardTitle: String = "",
        val dialogPhysicalCardDescription: String = "",
        val dialogPhysicalCardButtonTitle: String = "",
        val dialogWifiCheckTitle: String = "",
        val dialogWifiCheckDescription: String = "",
        val dialogWifiCheckButtonTitle: String = "",
        val dialogESimRequiredTitle: String = "",
        val dialogESimRequiredDescription: String = "",
        val dialogESimRequiredButtonTitle: String = "",
        val dialogGeneralTitle: String = "",
        val dialogGeneralDescription: String = "",
        val dialogGeneralButtonTitle: String = "",
        val simCardType: String = "NONE_SELECTED",
        val identityFrontBackFace: File? = null,
        val isPhysicalSetupCompleted: Boolean = false,
        val cancelConfirmPopupTitle: String = "",
        val cancelConfirmPopupDesc: String = "",
        val cancelOrderTitle: String = "",
        val cancelOrderBackTitle: String = "",
        val cancelInformationTitle: String = "",
        val cancelInformationDesc: String = "",
        val cancelInformationDone: String = "",
        val cancelOrder: String = "",
        val barcode: String = "",
        val dialogMessageForDocumentApprovalOkForPhysical: String = "",
        val dialogPhysicalInfoTitle: String = "",
        val isDocumentApprovalOkForPhysical: Boolean = false,
        val courierType: String = "",
        val physicalOrderId: String = "",
    )

    /**
     * A null barcode is stored as an empty string, so the field is never null.
     */
    fun setBarcode(barcode: String?) {
        _uiState.update {
            it.copy(
                barcode = barcode ?: ""
            )
        }
    }

    fun clearGeneralError() {
        _uiState.update {
            it.copy(
                isHaveGeneralError = false
            )
        }
    }

    fun clearValidationError() {
        _uiState.update {
            it.copy(
                isHaveValidationError = false
            )
        }
    }

    /**
     * Within this class, the only call that lowers isHaveIdentityInformationError, which each
     * physical step raises on failure.
     */
    fun clearIdentityInformationError() {
        _uiState.update {
            it.copy(
                isHaveIdentityInformationError = false
            )
        }
    }

    /**
     * Lowers isDocumentApprovalOkForPhysical, which checkIsHaveActiveOrder raises for a physical
     * order in the approved state.
     */
    fun clearDocumentApprovalOkInformationDialog() {
        _uiState.update {
            it.copy(
                isDocumentApprovalOkForPhysical = false
            )
        }
    }

    /**
     * Chooses the path sendAfterSuccessfulRegula will take; only PHYSICAL and ESIM lead anywhere
     * there.
     */
    fun setSimCardType(simCardType: String) {
        _uiState.update {
            it.copy(
                simCardType = simCardType
            )
        }
    }

    /**
     * Null is stored as an empty string, the same way checkIsHaveActiveOrder fills
     * physicalOrderId.
     */
    fun setPhysicalOrderId(orderId: String?) {
        _uiState.update {
            it.copy(
                physicalOrderId = orderId ?: ""
            )
        }
    }
}
