package com.sysabex.acquisition.sim_card_change

import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.ESimProfileResponseDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Result of the eSIM profile request: on success the matching id is the profile's transaction id
 * without its first and last four characters, and isESimProfileSuccess is raised; a failure raises
 * the general error with its message.
 */
class GetESimProfileCollector(private val viewModel: SimCardChangeViewModel) :
    FlowCollector<ResponseState<ESimProfileResponseDto>> {
    override suspend fun emit(value: ResponseState<ESimProfileResponseDto>) {
        when (value) {
            is ResponseState.Loading -> viewModel._uiState.update { it.copy(isLoading = value.loading) }
            is ResponseState.Success -> viewModel._uiState.update {
                it.copy(
                    isLoading = false,
                    isESimProfileSuccess = true,
                    matchingId = viewModel.removeFirstAndLast4Char(value.data.transactionId.orEmpty())
                )
            }
            is ResponseState.Error -> viewModel._uiState.update {
                it.copy(isLoading = false, isHaveGeneralError = true, errorMessage = value.errorMessage)
            }
        }
    }
}
