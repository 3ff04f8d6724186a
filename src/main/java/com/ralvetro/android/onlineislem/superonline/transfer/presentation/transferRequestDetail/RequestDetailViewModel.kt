/*
 * Drives the transfer request detail screen. It reads the order id, cancellability, status and
 * bundle offer name from navigation arguments, fills static texts from the CMS, and loads the
 * order's relocation history into a list of steps. setRequestDetailState starts this work, and a
 * successful history response hands off to getTechnicalTeamInfo, which adds technical team data
 * only for orders in progress. Every result, including loading flags and dialogs, goes into one
 * MutableStateFlow that is exposed read-only as uiState. cancelOrder and showConfirmationDialog
 * share the same dialog fields, so only one dialog is described at a time.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferRequestDetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.relocationhistory.TransferRelocationHistoryResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.relocationsummary.RelocationTechnicalTeamInfoResponse
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail.RequestDetailStep
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestlist.OrderStatus
import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.requestdetail.GetRequestDetailUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.requestdetail.GetTechnicalTeamInfoModelUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.core.extension.toLongOrDefault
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

/**
 * savedStateHandle is read only while the view model is built, to fill the private argument fields
 * below, and is not kept as a property.
 */
class RequestDetailViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val solTransferRepository: SolTransferRepository,
    savedStateHandle: SavedStateHandle,
    private val getRequestDetail: GetRequestDetailUseCase,
    private val getTechnicalTeamInfoModel: GetTechnicalTeamInfoModelUseCase,
) : ViewModel() {
    /**
     * A single immutable snapshot of the screen. The dialog fields hold the most recently shown
     * dialog, and showDialog only toggles its visibility. steps stays empty until history loads,
     * and the three task fields stay null unless technical team info succeeds.
     */
    data class SolTransferRequestDetailUiState(
        val topBarTitle: String? = null,
        val dialogMessage: String? = null,
        val dialogTitle: String? = null,
        val dialogBottomButtonText: String? = null,
        val dialogSecondaryButtonText: String? = null,
        val dialogPrimaryButtonClick: () -> Unit = {},
        val dialogSecondaryButtonClick: () -> Unit = {},
        val isCancelable: Boolean = false,
        val isLoading: Boolean = false,
        val showDialog: Boolean = false,
        val isSuccessDialog: Boolean? = false,
        val description: String? = null,
        val bottomButtonText: String? = null,
        val steps: ImmutableList<RequestDetailStep> = persistentListOf(),
        val taskId: String? = null,
        val technicalTeamTaskId: String? = null,
        val taskCategory: String? = null,
    )

    /**
     * Every change goes through update with copy, so the history, team info and cancel coroutines
     * each change only the fields they touch without losing each other's writes.
     */
    private val _uiState = MutableStateFlow(SolTransferRequestDetailUiState())
    internal val uiState: StateFlow<SolTransferRequestDetailUiState> = _uiState.asStateFlow()

    /**
     * The order id arrives as a string argument and is converted with toLongOrDefault. It is used
     * for both network calls and for the title placeholder.
     */
    private val orderId = savedStateHandle.get<String>("orderId").toLongOrDefault()
    /**
     * String.toBoolean returns true only for "true", ignoring case, so a missing or different
     * value gives false.
     */
    private val isCancelable =
        savedStateHandle.get<String>("orderCancellable").toBoolean()
    /**
     * This is null when the argument is missing or is not an exact enum constant name, because
     * valueOf throws and runCatching turns that into null. A null status behaves like any status
     * other than RELOCATION_INPROGRESS.
     */
    private val orderStatus =
        savedStateHandle.get<String>("orderStatus")?.let { value ->
            runCatching {
                OrderStatus.valueOf(
                    value,
                )
            }.getOrNull()
        }
    /**
     * Falls back to an empty string when the argument is missing, and is passed to every
     * getRequestDetail call.
     */
    private val newBundleOfferName = savedStateHandle.get<String>("newBundleOfferName") ?: ""

    /**
     * Entry point for the screen. The CMS texts are set synchronously first, then history loading
     * is launched. Calling it again launches another request and another collector.
     */
    fun setRequestDetailState() {
        setCmsValues()
        getRelocationHistory(orderId)
    }

    /**
     * Builds either the cancel confirmation (isSuccessDialog false, with confirm and cancel
     * buttons) or the cancel result (true, with one general button). Both callbacks are wrapped so
     * that either button closes the dialog.
     */
    internal fun showConfirmationDialog(
        onClickPrimary: (() -> Unit)? = null,
        onClickSecondary: (() -> Unit)? = null,
        isSuccessDialog: Boolean = false,
    ) {
        val dialogTitle =
            if (isSuccessDialog == true) {
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.cancelrequest.result.title",
                )
            } else {
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.requestdetails.cancelrequest.confirmationpopup.title",
                )
            }
        val dialogMessage =
            if (isSuccessDialog ==
                true
            ) {
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.cancelrequest.result.text",
                )
            } else {
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSolTransferPageManager,
                    "sol.transfer.requestdetails.cancelrequest.confirmationpopup.text",
                )
            }
        val primaryButtonText =
            if (isSuccessDialog ==
                true
            ) {
                cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "popup.generalerror.button.text")
            } else {
                cmsHelper.getCmsValueAsString(PageManager.NativeSolTransferPageManager, "sol.transfer.confirm.button")
            }
        // A null secondary text makes the result dialog a single-button dialog.
        val secondaryButtonText =
            if (isSuccessDialog == true) {
                null
            } else {
                cmsHelper.getCmsValueAsString(PageManager.NativeSolTransferPageManager, "sol.transfer.cancel.button")
            }

        // The primary button dismisses before running its callback, so a dialog that the callback
        // shows synchronously is not hidden right away. The secondary button runs its callback
        // first and then dismisses.
        showDialog(
            title = dialogTitle,
            message = dialogMessage,
            primaryButtonText = primaryButtonText,
            primaryButtonClick = {
                dismissDialog()
                onClickPrimary?.invoke()
            },
            secondaryButtonText = secondaryButtonText,
            secondaryButtonClick = {
                onClickSecondary?.invoke()
                dismissDialog()
            },
            isSuccessDialog = isSuccessDialog,
        )
    }

    /**
     * The cancel flow is collected in viewModelScope, so collection stops when the view model is
     * cleared. Loading states toggle isLoading, and a failure shows the general error dialog with
     * the server message. On success the state is replaced by the result dialog, whose button
     * closes it and then runs onSuccess.
     */
    internal fun cancelOrder(onSuccess: () -> Unit) {
        viewModelScope.launch {
            solTransferRepository.cancelOrder(orderId).collect { state ->
                when (state) {
                    is ResponseState.Error -> showDialog(
                        title = cmsHelper.getCmsValueAsString(
                            PageManager.NativeGeneralPageManager,
                            "popup.generalerror.title",
                        ),
                        message = state.errorMessage,
                        primaryButtonText = cmsHelper.getCmsValueAsString(
                            PageManager.NativeGeneralPageManager,
                            "popup.generalerror.button.text",
                        ),
                        primaryButtonClick = { dismissDialog() },
                        secondaryButtonText = null,
                        isSuccessDialog = true,
                    )
                    is ResponseState.Loading -> _uiState.update { it.copy(isLoading = state.loading) }

                    is ResponseState.Success ->
                        showConfirmationDialog(
                            onClickPrimary = { onSuccess() },
                            onClickSecondary = null,
                            isSuccessDialog = true,
                        )
                }
            }
        }
    }

    /**
     * Only hides the dialog. Its texts and callbacks stay in state until the next showDialog
     * overwrites them.
     */
    internal fun dismissDialog() {
        _uiState.update { it.copy(showDialog = false) }
    }

    /**
     * Each Success suspends in getTechnicalTeamInfo inside collect. This collector therefore waits
     * for the team info flow to finish before it takes the next history emission.
     */
    private fun getRelocationHistory(orderAutoId: Long) {
        viewModelScope.launch {
            solTransferRepository.getRelocationHistory(orderAutoId = orderAutoId).collect { state ->
                when (state) {
                    is ResponseState.Error -> showDialog(
                        title = cmsHelper.getCmsValueAsString(
                            PageManager.NativeGeneralPageManager,
                            "popup.generalerror.title",
                        ),
                        message = state.errorMessage,
                        primaryButtonText = cmsHelper.getCmsValueAsString(
                            PageManager.NativeGeneralPageManager,
                            "popup.generalerror.button.text",
                        ),
                        primaryButtonClick = { dismissDialog() },
                    )

                    is ResponseState.Loading -> {
                        // A history Success does not touch isLoading itself. The branches in
                        // getTechnicalTeamInfo set it to false when they write the steps.
                        _uiState.update { it.copy(isLoading = state.loading) }
                    }

                    is ResponseState.Success -> {
                        getTechnicalTeamInfo(
                            orderAutoId,
                            state.data,
                        )
                    }
                }
            }
        }
    }

    /**
     * Only RELOCATION_INPROGRESS orders fetch team info. Steps are built from the history list
     * plus the team info model, or with null team info when it is not fetched or fails.
     */
    private suspend fun getTechnicalTeamInfo(
        orderAutoId: Long,
        getRelocationHistoryResponse: TransferRelocationHistoryResponseDTO,
    ) {
        // Example: with status RELOCATION_INPROGRESS and team info success, the steps and all
        // three task fields are filled. With a team info error, the steps are built with null team
        // info and the task fields keep their previous values.
        if (orderStatus == OrderStatus.RELOCATION_INPROGRESS) {
            solTransferRepository.getRelocationTechnicalTeamInfo(orderAutoId)
                .collect { technicalTeamInfoResponseState ->
                    when (technicalTeamInfoResponseState) {
                        is ResponseState.Error -> _uiState.update {
                            // A team info failure shows no dialog, and the history still appears,
                            // built without team info.
                            it.copy(
                                isLoading = false,
                                steps = getRequestDetail(
                                    getRelocationHistoryResponse.historyList,
                                    null,
                                    newBundleOfferName,
                                ),
                            )
                        }

                        is ResponseState.Loading -> setLoadingState(technicalTeamInfoResponseState.loading)

                        is ResponseState.Success -> {
                            // The raw response is converted to the model once, then reused for the
                            // steps and the task fields.
                            val technicalTeamInfo = getTechnicalTeamInfoModel(
                                technicalTeamInfoResponse = technicalTeamInfoResponseState.data,
                            )

                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    steps = getRequestDetail(
                                        getRelocationHistoryResponse.historyList,
                                        technicalTeamInfo,
                                        newBundleOfferName,
                                    ),
                                    taskId = technicalTeamInfo.taskId,
                                    technicalTeamTaskId = technicalTeamInfo.technicalTeamTaskId,
                                    taskCategory = technicalTeamInfo.taskCategory,
                                )
                            }
                        }
                    }
                }
            // Returns early to skip the fallback below, which would otherwise overwrite the steps
            // built with team info.
            return
        }

        // Path for any other or missing status: the steps come from the history alone.
        _uiState.update {
            it.copy(
                isLoading = false,
                steps = getRequestDetail(
                    getRelocationHistoryResponse.historyList,
                    null,
                    newBundleOfferName,
                ),
            )
        }
    }

    /**
     * These texts do not depend on network data, so the header, description and button show before
     * history arrives.
     */
    private fun setCmsValues() {
        val description = cmsHelper.getCmsValueAsString(
            PageManager.NativeSolTransferPageManager,
            "sol.transfer.requestdetails.information.text",
        )
        val bottomButtonText = cmsHelper.getCmsValueAsString(
            PageManager.NativeSolTransferPageManager,
            "sol.transfer.requestdetails.cancelrequest.button",
        )
        // The screen's title value is used as the CMS key, and "{0}" in the returned text is
        // replaced by the order id. For example, the text "Request {0}" with orderId 123 gives
        // "Request 123".
        val topBarTitle = cmsHelper.getCmsValueAsString(
            PageManager.NativeSolTransferPageManager,
            SolTransferScreens.SolTransferRequestDetailScreen.title.orEmpty(),
        ).replace("{0}", orderId.toString())
        _uiState.update {
            it.copy(
                topBarTitle = topBarTitle,
                isCancelable = isCancelable,
                description = description,
                bottomButtonText = bottomButtonText,
            )
        }
    }

    /**
     * Used by the team info loading states, and sets only the loading flag.
     */
    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Writes every dialog field and makes the dialog visible. An omitted primary callback defaults
     * to a no-op, so that button then does not even dismiss the dialog. isSuccessDialog defaults
     * to false.
     */
    private fun showDialog(
        title: String,
        message: String,
        primaryButtonText: String,
        primaryButtonClick: () -> Unit = {},
        secondaryButtonText: String? = null,
        secondaryButtonClick: () -> Unit = {},
        isSuccessDialog: Boolean? = false,
    ) = _uiState.update {
        it.copy(
            dialogMessage = message,
            dialogTitle = title,
            dialogBottomButtonText = primaryButtonText,
            dialogSecondaryButtonText = secondaryButtonText,
            dialogPrimaryButtonClick = primaryButtonClick,
            dialogSecondaryButtonClick = secondaryButtonClick,
            showDialog = true,
            isSuccessDialog = isSuccessDialog,
        )
    }
}
