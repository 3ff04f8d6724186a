/*
 * Turns each state of the citizen check request into UI state on TransferorInfoViewModel. Loading
 * flags pass straight through and errors go to the view model's error setter. A success clears
 * every dialog field and loading before it calls the caller's callback; the response body itself
 * is not read.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transferorInformationPage

import com.ralvetro.data.model.digitalsubscription.CitizenInformationResponseDto
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CitizenInfoCollector(
    private val viewModel: TransferorInfoViewModel,
    private val onSuccess: () -> Unit
) : FlowCollector<ResponseState<CitizenInformationResponseDto>> {

    override suspend fun emit(value: ResponseState<CitizenInformationResponseDto>) {
        when (value) {
            is ResponseState.Loading -> {
                viewModel.setLoadingState(value.loading)
            }

            is ResponseState.Success -> {
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        isSuccess = true,
                        showErrorDialog = false,
                        oneButtonErrorDialog = null,
                        errorDialogMessage = null,
                        isLoading = false
                    )
                }
                // Runs after the state update, so the success flags are already in uiState when
                // the caller reacts.
                onSuccess()
            }

            is ResponseState.Error -> {
                viewModel.setErrorState(value.errorMessage)
            }
        }
    }
}
