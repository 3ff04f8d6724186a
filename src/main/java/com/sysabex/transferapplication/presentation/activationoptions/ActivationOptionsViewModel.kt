/*
 * Drives a screen that offers activation options for a takeover order and starts the e-Devlet
 * signing flow when the user continues. Labels and the single option item come from the page
 * manager repository and are written into one state flow that the UI observes. Selection, back and
 * continue events enter through onEvent. Continue first creates an e-Devlet sign request, then
 * changes the order status, and navigates only when both succeed. One-shot navigation and finish
 * events go through a channel, separate from the state.
 */
package com.sysabex.transferapplication.presentation.activationoptions

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.NavigationType
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.extension.toLongOrDefault
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.transferapplication.domain.model.activationoptions.ActivationOptionItem
import com.sysabex.transferapplication.domain.model.activationoptions.ActivationOptionsUIState
import com.sysabex.transferapplication.domain.model.createedevlesign.CreateEdevletSignRequest
import com.sysabex.transferapplication.domain.model.updatestatus.ChangeOrderStatusRequest
import com.sysabex.transferapplication.domain.model.updatestatus.TakeOverOrderStatus
import com.sysabex.transferapplication.domain.usecase.ChangeOrderStatusUseCase
import com.sysabex.transferapplication.domain.usecase.CreateEdevletSignUseCase
import com.sysabex.transferapplication.presentation.TransferApplicationDestinations
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds screen state and turns UI events into state changes, network calls and navigation events.
 */
class ActivationOptionsViewModel @Inject constructor(
    private val cmsCommon: CmsCommon,
    private val pageManagerRepository: PageManagerRepository,
    private val createEdevletSignUseCase: CreateEdevletSignUseCase,
    private val changeOrderStatusUseCase: ChangeOrderStatusUseCase
) : BaseViewModel() {

    /**
     * All state changes go through update, so each one is applied atomically to the latest value.
     */
    private val _uiState = MutableStateFlow(ActivationOptionsUIState())
    val uiState: StateFlow<ActivationOptionsUIState> = _uiState.asStateFlow()

    /**
     * A Channel created with no arguments has no buffer, so send suspends until a collector takes
     * the event; that is why every send here runs inside a launched coroutine.
     */
    private val _uiEvent = Channel<UiEvent>()
    val uiEvent: Flow<UiEvent> = _uiEvent.receiveAsFlow()

    /**
     * Labels load once, when the view model is created.
     */
    init {
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            // If the repository returns null, the state is left alone and keeps its default
            // labels, an empty option list and no enabled button.
            pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.pageManager)?.let {
                // Exactly one option is built, the e-Devlet item, so its position in the list is
                // index 0.
                _uiState.update { state ->
                    state.copy(
                        description = getLabel(
                            it,
                            "takeover.activation.page.info.text"
                        ),
                        actionButtonText = getLabel(
                            it,
                            "takeover.transfer.page.continue.button.text"
                        ),
                        activationOptionItems = persistentListOf(
                            ActivationOptionItem(
                                title = getLabel(
                                    it,
                                    "takeover.activation.page.edevlet.text"
                                ),
                                description = getLabel(
                                    it,
                                    "takeover.activation.page.edevlet.desc"
                                )
                            )
                        )
                    )
                }
            }
        }
    }

    internal fun onEvent(event: ActivationOptionsUiEvent) {
        when (event) {
            is ActivationOptionsUiEvent.OnActivationOptionsSelected -> {
                // The list is rebuilt from the current state before the update, so the item flags
                // and selectedItemIndex always come from the same selection.
                val updatedItemList = getUpdatedItemList(event.selectedItemIndex)
                _uiState.update {
                    it.copy(
                        isActionButtonEnabled = true,
                        selectedItemIndex = event.selectedItemIndex,
                        activationOptionItems = updatedItemList
                    )
                }
            }

            // Back does not navigate within the graph; it asks the host to finish the activity.
            ActivationOptionsUiEvent.OnBackButtonClick -> {
                viewModelScope.launch {
                    _uiEvent.send(UiEvent.FinishActivity)
                }
            }

            is ActivationOptionsUiEvent.OnActionButtonClick -> {
                // Only the e-Devlet option (index 0) starts a flow
                if (_uiState.value.selectedItemIndex == 0) {
                    // Any other selected index, including none, makes the button click do nothing.
                    viewModelScope.launch {
                        // The status change is collected inside the sign flow's Success branch, so
                        // it starts only after the sign request succeeds, and the outer collect
                        // does not continue until the inner one completes.
                        createEdevletSignUseCase.invoke(
                            request = CreateEdevletSignRequest(event.productId)
                        )
                            .collect { responseState ->
                                if (responseState is ResponseState.Loading) {
                                    // Loading carries its own flag, so the spinner is turned on
                                    // and off by the flow itself; any state other than Loading,
                                    // Success or Error is ignored.
                                    _uiState.update {
                                        it.copy(
                                            isLoading = responseState.loading
                                        )
                                    }
                                } else if (responseState is ResponseState.Success) {
                                    // The order moves to the awaiting-e-Devlet-approval status;
                                    // the order id arrives as a string and is converted with 0L as
                                    // the fallback.
                                    changeOrderStatusUseCase.invoke(
                                        request = ChangeOrderStatusRequest(
                                            orderId = event.orderId.toLongOrDefault(0L),
                                            takeOverOrderStatus = TakeOverOrderStatus.EDEVLET_ONAY_BEKLIYOR
                                        )
                                    ).collect { responseState ->
                                        if (responseState is ResponseState.Loading) {
                                            _uiState.update {
                                                it.copy(
                                                    isLoading = responseState.loading
                                                )
                                            }
                                        } else if (responseState is ResponseState.Success) {
                                            // Navigation happens only after both calls succeed; a
                                            // failure in either step stops the chain and shows the
                                            // error dialog instead.
                                            sendNavigationEvent(
                                                NavigationType.Navigate(TransferApplicationDestinations.EDevletRedirect)
                                            )
                                        } else if (responseState is ResponseState.Error) {
                                            // Errors from the status change use the same dialog as
                                            // errors from the sign request.
                                            showErrorPopUp(responseState.errorMessage)
                                        }
                                    }
                                } else if (responseState is ResponseState.Error) {
                                    showErrorPopUp(responseState.errorMessage)
                                }
                            }
                    }
                }
            }
        }
    }

    /**
     * Marks only the item at selectedIndex; for example, with items A and B and index 1, A becomes
     * unselected and B selected, and an index outside the list leaves every item unselected.
     */
    private fun getUpdatedItemList(selectedIndex: Int): ImmutableList<ActivationOptionItem> =
        _uiState.value.activationOptionItems.mapIndexed { index, item ->
            item.copy(
                selected = index == selectedIndex
            )
        }.toImmutableList()

    /**
     * data defaults to an empty map, so callers that only navigate pass just the type.
     */
    private fun sendNavigationEvent(
        navigationType: NavigationType,
        data: Map<String, Any> = emptyMap()
    ) {
        viewModelScope.launch {
            _uiEvent.send(UiEvent.NavigateWithData(navigationType, data))
        }
    }

    /**
     * The title and button text come from the common CMS values, while the description is the
     * message from the failed response.
     */
    private fun showErrorPopUp(errorMessage: String) {
        _uiState.update {
            it.copy(
                dialogState = DialogState(
                    title = cmsCommon.getGeneralErrorPopupTitle(),
                    description = errorMessage,
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = cmsCommon.getGeneralPopupOkButtonText(),
                            buttonType = ButtonType.PRIMARY,
                            onClick = {
                                viewModelScope.launch {
                                    // sendNavigationEvent launches its own coroutine, so the
                                    // dialog is cleared right away without waiting for the
                                    // pop-back event to be received.
                                    sendNavigationEvent(NavigationType.PopBack)
                                    _uiState.update { uiState ->
                                        uiState.copy(
                                            dialogState = null
                                        )
                                    }
                                }
                            }
                        )
                    )
                )
            )
        }
    }
}
