/*
 * Drives a screen that shows the status of a physical SIM card change order, keeping everything
 * the screen needs in one state flow. On creation it loads labels and a comma-separated list of
 * revocable statuses from a page manager. The caller then supplies the order details and a status
 * string, which choose button visibility and button texts from the loaded labels. The caller can
 * also send a new order status to the repository, which sets the loading, success or error-dialog
 * flags. Button texts and the revocable list are read from state at the moment a status is
 * applied, so results depend on whether the page data coroutine has finished.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.applicationstatus

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.acquisition.sim_card_change.PhysicalApplicationStatus
import com.sysabex.acquisition.sim_card_change.UpdateStatusType
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.UpdateOrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.OrderDetails
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ApplicationStatusViewModel @Inject constructor(
    private val repository: SimCardChangeRepository,
    private val pageManagerRepository: PageManagerRepository,
) : BaseViewModel() {

    /**
     * The single source of truth for the screen. Each change goes through update with copy, so
     * unrelated fields keep their current values.
     */
    private val _uiState = MutableStateFlow(ApplicationStatusUiState())
    val uiState: StateFlow<ApplicationStatusUiState> = _uiState.asStateFlow()

    init {
        setPageData()
    }

    fun setOrderDetails(orderDetails: OrderDetails?) {
        _uiState.update {
            it.copy(
                orderDetails = orderDetails,
            )
        }
    }

    /**
     * A status that matches no branch changes only secondaryButtonVisible; the other button fields
     * keep their earlier values.
     */
    fun updateScreenStatesForStatus(status: String?) {
        // Sets only the secondary button's visibility; the branches below set its text but never
        // its visibility.
        isCancelButtonVisible(status = status)

        when (status) {
            // At the courier stage there is no primary action, and the secondary button carries
            // the cancel label.
            PhysicalApplicationStatus.SEND_COURIER_STEP.type,
            PhysicalApplicationStatus.SEND_COURIER_STEP_FAILED.type,
            PhysicalApplicationStatus.CANCELLED_COURIER_STEP_FAILED.type,
            -> {
                _uiState.update {
                    it.copy(
                        primaryButtonVisible = false,
                        secondaryButtonText = it.cancelButtonText,
                        atTheCourier = true,
                    )
                }
            }

            // Here both buttons get text: continue as the primary and cancel as the secondary. The
            // flow is also marked as interrupted.
            PhysicalApplicationStatus.DOCUMENT_STATE_OK.type,
            PhysicalApplicationStatus.CREATE_ORDER_SUCCESS.type,
            PhysicalApplicationStatus.DOCUMENT_STATE_FAILED.type,
            -> {
                _uiState.update {
                    it.copy(
                        primaryButtonVisible = true,
                        primaryButtonText = it.continueButtonText,
                        secondaryButtonText = it.cancelButtonText,
                        isInterruptedFlow = true,
                    )
                }
            }

            // The secondary button text is left unchanged here; its visibility still follows the
            // revocable check above.
            PhysicalApplicationStatus.COURIER_DELIVERED.type -> {
                _uiState.update {
                    it.copy(
                        primaryButtonVisible = true,
                        primaryButtonText = it.continueEDevletButtonText,
                        hasCourierDeliveryCompleted = true,
                    )
                }
            }
        }
    }

    /**
     * Returns the launched Job and sends the enum constant's name as the status string. isLoading
     * is set before the call, so both outcomes below must clear it.
     */
    fun updateStatus(orderStatus: UpdateStatusType) = viewModelScope.launch {
        _uiState.update {
            it.copy(
                isLoading = true,
            )
        }

        repository.updateStatus(
            orderStatus = UpdateOrderStatusRequestDto(
                orderStatus = orderStatus.name,
            ),
        ).onSuccess {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    isUpdateSuccessful = true,
                )
            }
        }.onFailure { throwable ->
            _uiState.update {
                // Uses the common general error text when the throwable carries no message.
                it.copy(
                    isLoading = false,
                    showErrorDialog = true,
                    errorDialogMessage = throwable.message ?: CommonString.generalErrorPopupDescription,
                )
            }
        }
    }

    /**
     * For example, with revocableStatus "A, B" and status "b", the split gives "A" and " B".
     * Trimming turns " B" into "B", which matches "b" when case is ignored, so the button is
     * shown. A null status never matches.
     */
    private fun isCancelButtonVisible(status: String?) {
        // revocableStatus is a comma-separated list of statuses
        val isVisible = _uiState.value.revocableStatus
            .split(",")
            .any { it.trim().equals(status, ignoreCase = true) }

        // Both branches write the flag, so each call replaces the previous visibility instead of
        // only ever turning it on.
        if (isVisible) {
            _uiState.update { it.copy(secondaryButtonVisible = true) }
        } else _uiState.update { it.copy(secondaryButtonVisible = false) }
    }

    /**
     * Clears only the flag; errorDialogMessage keeps its last text until the next failure replaces
     * it.
     */
    fun dismissErrorDialog() {
        _uiState.update {
            it.copy(
                showErrorDialog = false,
            )
        }
    }

    /**
     * If getPageManager returns null, the state keeps its defaults. Any status applied later then
     * sees the default texts and revocable list.
     */
    private fun setPageData() {
        viewModelScope.launch {
            val pageManagerData = pageManagerRepository.getPageManager(
                pageManagerName = PageManager.DcSimOperationsServicePageManager.pageManager,
            )

            pageManagerData?.let {
                // Literal backslash-n pairs in the description label become real line breaks. The
                // {0} placeholder is filled with the order id held at this moment, so details set
                // after loading leave it as an empty string.
                _uiState.update { uiState ->
                    uiState.copy(
                        errorDialogButtonText = it.getLabel(
                            key = "simcard.change.generic.error.popup.button.title",
                        ),
                        errorDialogTitle = it.getLabel("simcard.change.generic.error.popup.title"),
                        topBarTitle = it.getLabel("simcard.change.ongoing.process.page.title"),
                        informationCardTitle = it.getLabel("simcard.change.physical.video.title"),
                        revocableStatus = it.getProperty("revocable.status"),
                        orderDemandTitle = it.getLabel("simcard.change.physical.orderstatus.title"),
                        orderDemandDesc = it.getLabel("simcard.change.physical.status.edevlet.title")
                            .replace("\\n", "\n"),
                        description = it.getLabel("simcard.change.physical.status.request.title"),
                        informationCardDescription = it.getLabel("simcard.change.physical.status.request.desc"),
                        orderDateTitle = it.getLabel("simcard.change.ongoing.process.card.orderdate.title"),
                        orderIdTitle = it.getLabel("simcard.change.ongoing.process.card.ordernumber.title"),
                        orderStateTitle = it.getLabel("simcard.change.ongoing.process.card.orderstatus.title"),
                        informationCardVideoUrl = it.getLabel("simcard.change.physical.video.url"),
                        cancelButtonText = it.getLabel("simcard.change.esim.confirm.cancel.popup.button.title"),
                        continueButtonText = it.getLabel("simcard.change.continue.button.title"),
                        continueEDevletButtonText = it.getLabel("simcard.change.continue.edevlet.button.title"),
                        cancelledDialogTitle = it.getLabel("simcard.change.esim.cancelled.popup.title"),
                        cancelledDialogMessage = it.getLabel("simcard.change.esim.cancelled.popup.description")
                            .replace("{0}", uiState.orderDetails?.orderId ?: ""),
                        cancelledDialogButtonText = it.getLabel("simcard.change.esim.cancelled.popup.button.title"),
                    )
                }
            }
        }
    }
}
