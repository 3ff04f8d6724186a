package com.sysabex.acquisition.sim_card_change

import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.OrderStatusResponseDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Result of an order status change (the eSIM order's cancellation): success raises
 * isCancelOrderSuccess; a failure the general error with its message. An order still waiting for
 * document approval leaves the document-approval-ok flow once its status has changed.
 */
class CheckOrderStatusCollector(
    private val viewModel: SimCardChangeViewModel,
    private val isFlowTypeDocumentApprovalWaiting: Boolean
) : FlowCollector<ResponseState<OrderStatusResponseDto>> {
    override suspend fun emit(value: ResponseState<OrderStatusResponseDto>) {
        when (value) {
            is ResponseState.Loading -> viewModel._uiState.update { it.copy(isLoading = value.loading) }
            is ResponseState.Success -> viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    isCancelOrderSuccess = true,
                    isFlowTypeComingDocumentApprovalOk = if (isFlowTypeDocumentApprovalWaiting) false else it.isFlowTypeComingDocumentApprovalOk
                )
            }
            is ResponseState.Error -> viewModel._uiState.update {
                it.copy(isLoading = false, isHaveGeneralError = true, errorMessage = value.errorMessage)
            }
        }
    }
}
