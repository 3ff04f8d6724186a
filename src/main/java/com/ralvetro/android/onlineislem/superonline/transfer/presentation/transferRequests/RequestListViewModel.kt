/*
 * Loads the transfer requests for the order id held in saved state and exposes them as a single
 * immutable UI state flow. A caller triggers setRequestListState, which first fills the button
 * labels from CMS and then collects the summary flow in viewModelScope. Each emitted ResponseState
 * is folded into the state with update, so fields the branch does not touch keep their previous
 * values. Error emissions open a one-button dialog that dismissDialog clears, and success
 * emissions are mapped into request items or an empty-state text.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequests

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestlist.TransferRequestItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.requestlist.GetRequestListUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.requestlist.GetSummaryListUseCase
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.OneButtonDialogInfo
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RequestListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val cmsHelper: CmsHelper,
    private val getRequestList: GetRequestListUseCase,
    private val getSummaryList: GetSummaryListUseCase
) : ViewModel() {

    /**
     * Null when the key is absent or its value is not a valid Long: "123" gives 123L, but "12a"
     * gives null. The value is passed unchanged to the summary use case.
     */
    private val orderAutoId = savedStateHandle.get<String>("orderAutoId")?.toLongOrNull()

    /**
     * requestList stays null until a successful emission arrives, so null means not yet loaded,
     * while an empty list means loaded with no items.
     */
    data class TransferRequestListUIState(
        val isLoading: Boolean = false,
        val requestList: ImmutableList<TransferRequestItem>? = null,
        val bottomButtonText: String? = null,
        val emptyListText: String? = null,
        val oneButtonErrorDialog: OneButtonDialogInfo<Route>? = null,
        val detailButtonText: String? = null
    )

    private val _uiState = MutableStateFlow(TransferRequestListUIState())
    /**
     * Read-only view of _uiState, so only this class can change the state.
     */
    internal val uiState: StateFlow<TransferRequestListUIState> = _uiState.asStateFlow()

    /**
     * Only the dialog is cleared; the loaded list and labels stay as they are.
     */
    internal fun dismissDialog() {
        _uiState.update {
            it.copy(oneButtonErrorDialog = null)
        }
    }

    /**
     * Labels are set before collection starts, so they are already in the state when the first
     * emission lands. Every call launches another collector, so repeated calls run in parallel.
     */
    fun setRequestListState() {
        setCmsValues()
        getRequestList()
    }

    private fun getRequestList() {
        viewModelScope.launch {
            // Collection runs until the flow completes or viewModelScope is cancelled with the
            // ViewModel.
            getSummaryList(orderAutoId).collect{ response ->
                when(response){
                    is ResponseState.Error -> {
                        // Any previously loaded requestList is kept. The dialog pairs a CMS title
                        // and button label with the error message from the response.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                oneButtonErrorDialog = OneButtonDialogInfo(
                                    title = cmsHelper.getCmsValueAsString(
                                        PageManager.NativeGeneralPageManager,
                                        "popup.generalerror.title"
                                    ),
                                    message = response.errorMessage,
                                    buttonText = cmsHelper.getCmsValueAsString(
                                        PageManager.NativeSettingsPageManager,
                                        "settings.addaccount.ok.button.title"
                                    )
                                )
                            )
                        }
                    }
                    is ResponseState.Loading -> {
                        // Mirrors the flag carried by the emission, so a Loading(false) also hides
                        // the indicator.
                        _uiState.update {
                            it.copy(
                                isLoading = response.loading
                            )
                        }
                    }
                    is ResponseState.Success -> {
                        _uiState.update {
                            // This call takes an argument, so it resolves to the injected
                            // GetRequestListUseCase rather than this parameterless private method.
                            val list = getRequestList(response.data)
                            if (list.isNotEmpty()){
                                it.copy(
                                    isLoading = false,
                                    requestList = list
                                )
                            }else {
                                // An empty result stores an empty list rather than null and adds
                                // the CMS empty-state description.
                                it.copy(
                                    isLoading = false,
                                    requestList = persistentListOf(),
                                    emptyListText = cmsHelper.getCmsValueAsString(
                                        PageManager.NativeSolTransferPageManager,
                                        "sol.transfer.emptystate.description.text"
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both labels are written in one update, so observers never see only one of them set.
     */
    private fun setCmsValues(){
        _uiState.update {
            it.copy(
                bottomButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.newrequest.button"
                ),
                detailButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.requestdetails.button"
                )
            )
        }
    }

}
