/*
 * Reacts to number-availability responses from a flow. Errors and loading flags go to the view
 * model's setters, while a success clears the phone-number error and then runs the caller's
 * onSuccess callback.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.NumberAvailabilityResponseDTO
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class NumberAvailabilityCollector(
    private val viewModel: PreferencesViewModel,
    private val onSuccess: () -> Unit
) : FlowCollector<ResponseState<NumberAvailabilityResponseDTO>> {
    override suspend fun emit(value: ResponseState<NumberAvailabilityResponseDTO>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.setErrorState(value.errorMessage)
            }

            is ResponseState.Loading -> {
                viewModel.setLoadingState(value.loading)
            }

            is ResponseState.Success -> {
                // Clearing phoneNoErrorText first means onSuccess runs with no stale number error
                // left in state. The response data itself is not read.
                viewModel._uiState.update { it.copy(phoneNoErrorText = null) }
                onSuccess()
            }
        }
    }
}
