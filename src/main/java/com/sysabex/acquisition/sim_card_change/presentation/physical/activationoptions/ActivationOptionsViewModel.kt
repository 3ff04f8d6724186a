/*
 * Drives the physical SIM activation-option screen through a single state flow. On creation it
 * loads page labels and builds two fixed options. The UI then reports a selection, which enables
 * the continue button, and calls createOrder. That call sends the selected id as the activation
 * type and stores either the new order id or an error dialog. Every change goes through update
 * with copy, so observers receive a new state each time. A selection should be made before
 * createOrder; otherwise an empty activation type is sent.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.activationoptions

import androidx.lifecycle.viewModelScope

import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.CreateOrderRequestDto
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActivationOptionsViewModel @Inject constructor(
    private val simCardChangeRepository: SimCardChangeRepository,
    private val pageManagerRepository: PageManagerRepository,
) : BaseViewModel() {

    /**
     * Only this class writes the state, and uiState exposes it read-only.
     */
    private val _uiState = MutableStateFlow(ActivationOptionsUIState())

    val uiState: StateFlow<ActivationOptionsUIState> = _uiState.asStateFlow()

    /**
     * Runs once per view model instance. Labels and options stay empty until the page data
     * arrives, and stay empty if it comes back null.
     */
    init {
        setPageData()
    }

    /**
     * Returns the launched job so a caller can wait on it or cancel it. isLoading stays true until
     * one of the branches below clears it.
     */
    fun createOrder(contactNumber: String, hashKey: String): Job {
        return viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoading = true
                )
            }

            // Reads the selection at send time. With no selection, for example after
            // setNullSelectedOptionId, the activation type is an empty string.
            val createOrderRequestDto = CreateOrderRequestDto(
                simCardType = "PHYSICAL",
                activationType = _uiState.value.selectedOptionId ?: "",
                contactNumber = contactNumber,
                hashKey = hashKey
            )

            val response = simCardChangeRepository.createOrders(
                requestDto = createOrderRequestDto
            )

            // A success without an id still ends in the error dialog. A failure is handled by the
            // exceptionOrNull block below.
            if (response.isSuccess) {
                // A missing id is shown as a general error instead of being stored as an order id.
                val orderId = response.getOrNull()?.data?.id?.toString()
                _uiState.update {
                    if (orderId != null) {
                        it.copy(
                            isLoading = false,
                            createdOrderId = orderId
                        )
                    } else {
                        it.copy(
                            isLoading = false,
                            showErrorDialog = true,
                            errorDialogMessage = CommonString.generalErrorPopupDescription
                        )
                    }
                }
            }

            // Uses the exception's message when it has one, otherwise the generic error text. The
            // dialog title and button text keep the values loaded from page data.
            response.exceptionOrNull()?.let { error ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        showErrorDialog = true,
                        errorDialogMessage = error.message
                            ?: CommonString.generalErrorPopupDescription
                    )
                }
            }
        }
    }

    /**
     * Stores any id without checking it against activationOptions, then re-evaluates the continue
     * button.
     */
    fun onOptionSelected(optionId: String) {
        _uiState.update {
            it.copy(
                selectedOptionId = optionId,
            )
        }
        checkContinueButtonEnabled()
    }

    /**
     * Clears the selection and disables continue in one update, because checkContinueButtonEnabled
     * only ever switches the button on.
     */
    fun setNullSelectedOptionId() {
        _uiState.update {
            it.copy(
                selectedOptionId = null,
                continueButtonEnabled = false
            )
        }
    }

    /**
     * Hides the dialog but keeps its message, which the next error overwrites.
     */
    fun dismissErrorDialog() {
        _uiState.update {
            it.copy(
                showErrorDialog = false,
            )
        }
    }

    /**
     * Works one way only: it enables the button when an id is selected and never disables it.
     */
    private fun checkContinueButtonEnabled() {
        if (_uiState.value.selectedOptionId != null) {
            _uiState.update {
                it.copy(continueButtonEnabled = true)
            }
        }
    }

    /**
     * Fetches labels for the SIM operations page. The option ids are fixed here, and only their
     * titles and descriptions come from the page.
     */
    private fun setPageData() {
        viewModelScope.launch {
            val pageData = pageManagerRepository.getPageManager(
                PageManager.DcSimOperationsServicePageManager.getPageManager()
            )
            // A null page leaves every text at its empty default and offers no options to choose.
            pageData?.let {
                _uiState.update {
                    it.copy(
                        topBarTitle = pageData.getLabel(key = "simcard.change.native.activation.title"),
                        screenDescription = pageData.getLabel(key = "simcard.change.native.activation.desc"),
                        activationOptions = listOf(
                            ActivationOption(
                                id = "KURYE_NET",
                                title = pageData.getLabel(key = "simcard.change.native.physical.activate.yourself.title"),
                                description = pageData.getLabel(key = "simcard.change.native.physical.activate.yourself.desc")
                            ),
                            ActivationOption(
                                id = "DIJITAL_KURYE",
                                title = pageData.getLabel(key = "simcard.change.native.physical.adress.activation.title"),
                                description = pageData.getLabel(key = "simcard.change.native.physical.adress.activation.desc")
                            )
                        ),
                        continueButtonText = pageData.getLabel(key = "simcard.change.button.title"),
                        errorDialogTitle = pageData.getLabel(key = "simcard.change.generic.error.popup.title"),
                        errorDialogButtonText = pageData.getLabel(key = "simcard.change.generic.error.popup.button.title"),
                    )
                }
            }
        }
    }

    companion object
}
