/*
 * Collector for the identity upload's response flow. It writes each ResponseState into the shared
 * _uiState of SimCardChangeViewModel through update, which retries its copy until no concurrent
 * change intervenes.
 */
package com.sysabex.acquisition.sim_card_change

import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.SendIdentifyInformationResponseDto
import com.sysabex.local.cms.CommonString
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Result of the eSIM identity upload: the loading state follows the request; success raises
 * isSendIdentityInformationSuccess, a failure the identity information error with its message.
 */
class SendIdentityInformationCollector(private val viewModel: SimCardChangeViewModel) :
    FlowCollector<ResponseState<SendIdentifyInformationResponseDto>> {
    override suspend fun emit(value: ResponseState<SendIdentifyInformationResponseDto>) {
        when (value) {
            is ResponseState.Loading -> viewModel._uiState.update { it.copy(isLoading = value.loading) }
            is ResponseState.Success -> viewModel._uiState.update {
                // Success clears isLoading itself rather than relying on a later Loading state.
                it.copy(isLoading = false, isSendIdentityInformationSuccess = true)
            }
            is ResponseState.Error -> viewModel._uiState.update {
                // Only the flags named here change. An empty error message falls back to the
                // common general error popup description.
                it.copy(
                    isLoading = false,
                    isHaveIdentityInformationError = true,
                    dialogIdentityInformationErrorDescription = value.errorMessage.ifEmpty { CommonString.generalErrorPopupDescription }
                )
            }
        }
    }
}
