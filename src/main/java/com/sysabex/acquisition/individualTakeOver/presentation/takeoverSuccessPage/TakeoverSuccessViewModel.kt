/*
 * Drives a takeover success screen through one StateFlow of TakeoverSuccessScreenUiState that the
 * screen observes. When the view model is built, it fills the page title, detail text and continue
 * button text from the page manager repository. createTakeoverOrder chains two repository flows:
 * first the order creation flow, then, once an order succeeds with a product id, the
 * document-state flow. As responses arrive it writes loading, error text and a one-button error
 * dialog into the state. It hands the order and product ids to TakeoverSharedViewModel and reports
 * the outcome through onResult.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.takeoverSuccessPage

import androidx.lifecycle.viewModelScope

import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.core.model.OneButtonDialogInfo
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransferorRequestDto
import com.sysabex.acquisition.individualTakeOver.domain.repository.IndividualTakeoverRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TakeoverSuccessViewModel @Inject constructor(
    private val takeoverRepository: IndividualTakeoverRepository,
    private val takeoverSharedViewModel: TakeoverSharedViewModel,
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Each write goes through update with copy and sets only its own fields, so the CMS load and
     * order creation can run at once without overwriting each other's fields.
     */
    private val _uiState = MutableStateFlow(TakeoverSuccessScreenUiState())
    val uiState: StateFlow<TakeoverSuccessScreenUiState> = _uiState.asStateFlow()

    /**
     * Starts the label load when the view model is created; until the labels arrive, the state
     * keeps its default texts.
     */
    init {
        initCmsKeys()
    }

    // Loads the success page texts from the CMS
    internal fun initCmsKeys() {
        viewModelScope.launch {
            val pageManagerEnum = PageManager.NativeTakeOverPageManager.getPageManager()
            // When the repository returns null, the state is left unchanged and the default texts
            // stay.
            pageManagerRepository.getPageManager(pageManagerEnum)?.let { pageManagerData ->
                _uiState.update { previousState ->
                    previousState.copy(
                        pageTitle = getLabel(pageManagerData,"takeover.otp.success.page.title"),
                        pageDetailText = getLabel(pageManagerData, "takeover.otp.success.page.detail.text"),
                        continueButtonText = getLabel(pageManagerData,"takeover.otp.success.page.continue.button.text"),
                    )
                }
            }
        }
    }

    /**
     * Clears only the dialog; errorMessage keeps the last error text.
     */
    fun dismissDialog() {
        _uiState.update {
            it.copy(
                oneButtonErrorDialog = null
            )
        }
    }

    /**
     * Launches in viewModelScope and returns at once; onResult is called from that coroutine after
     * the order flow finishes or after an exception.
     */
    internal fun createTakeoverOrder(
        transfereeData: TransfereeRequestDto,
        transferorData: TransferorRequestDto,
        onResult: (Boolean) -> Unit
    ) {
        viewModelScope.launch {
            // Stays false unless a document-state Success arrives; for example, an order Success
            // with a null productId skips the document step and reports false.
            var isSuccess = false

            try {
                takeoverRepository.createTakeoverOrder(
                    transferorRequestDto = transferorData,
                    transfereeRequestDto = transfereeData
                ).collect { response ->
                    when (response) {
                        is ResponseState.Loading -> {
                            // Uses the flag the repository sends, so the indicator can turn on and
                            // off within one flow.
                            setLoadingState(response.loading)
                        }

                        is ResponseState.Error -> {
                            // Clears loading and builds the dialog in one update; the title and
                            // button text come from the current state, and the message comes from
                            // the response.
                            _uiState.update { previousState ->
                                previousState.copy(
                                    isLoading = false,
                                    errorMessage = response.errorMessage,
                                    oneButtonErrorDialog = OneButtonDialogInfo(
                                        title = previousState.errorDialogTitle,
                                        message = response.errorMessage,
                                        buttonText = previousState.errorDialogButtonText
                                    )
                                )
                            }
                        }

                        is ResponseState.Success -> {
                            // Runs before the document step, so the ids are stored even when that
                            // step fails or is skipped.
                            takeoverSharedViewModel.setOrderId(response.data.orderId)
                            takeoverSharedViewModel.setProductId(response.data.productId)

                            // Once the order is created, create the document state for the returned product
                            response.data.productId?.let { productId ->
                                takeoverRepository.createDocumentState(
                                    productId = productId,
                                    transfereeData = transfereeData,
                                    transferorData = transferorData
                                ).collect { response ->
                                    when (response) {
                                        is ResponseState.Loading -> {
                                            // Has the same effect as setLoadingState, written
                                            // inline.
                                            _uiState.update { previousState ->
                                                previousState.copy(
                                                    isLoading = response.loading
                                                )
                                            }
                                        }

                                        is ResponseState.Error -> {
                                            // Sets the text and the dialog in two separate updates
                                            // and leaves loading on; the update after the inner
                                            // collect turns it off.
                                            setErrorMessage(response.errorMessage)
                                            _uiState.update { previousState ->
                                                previousState.copy(
                                                    oneButtonErrorDialog = OneButtonDialogInfo(
                                                        title = previousState.errorDialogTitle,
                                                        message = response.errorMessage,
                                                        buttonText = previousState.errorDialogButtonText
                                                    )
                                                )
                                            }
                                            // A later Error overrides an earlier Success on the
                                            // same flow, so the last document-state response
                                            // decides the result. This path sets errorMessage
                                            // and a one-button dialog, so the dialog is shown
                                            // here.
                                            isSuccess = false
                                        }

                                        is ResponseState.Success -> {
                                            // This is the only place that lets onResult receive
                                            // true.
                                            isSuccess = true
                                        }
                                    }
                                }
                            }

                            // Runs after the document flow completes or when productId is null, so
                            // loading ends in both cases.
                            _uiState.update { previousState ->
                                previousState.copy(isLoading = false)
                            }
                        }
                    }
                }
                // Reached only after the outer collect returns, because collect suspends until the
                // order flow completes.
                onResult(isSuccess)

            } catch (e: Exception) {
                // Catches exceptions thrown by either flow; errorMessage may stay null while the
                // dialog shows an empty string in its place.
                _uiState.update { previousState ->
                    previousState.copy(
                        isLoading = false,
                        errorMessage = e.message,
                        oneButtonErrorDialog = OneButtonDialogInfo(
                            title = previousState.errorDialogTitle,
                            message = e.message ?: "",
                            buttonText = previousState.errorDialogButtonText
                        )
                    )
                }
                // Reports failure for any run that throws before the result line is reached.
                onResult(false)
            }
        }
    }


    // Updates the UI state to show or hide a loading indicator
    fun setLoadingState(isLoading: Boolean) {
        // Public, and the order flow's Loading responses also go through it.
        _uiState.update { previousState ->
            previousState.copy(isLoading = isLoading)
        }
    }

    // Updates the UI state to show error message
    private fun setErrorMessage(errorMessage: String) {
        // Sets only the text; callers add the dialog themselves, as the document-state error path
        // does.
        _uiState.update { previousState ->
            previousState.copy(errorMessage = errorMessage)
        }
    }

    companion object
}
