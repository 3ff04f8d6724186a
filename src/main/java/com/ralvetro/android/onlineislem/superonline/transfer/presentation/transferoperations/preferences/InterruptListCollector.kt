/*
 * Consumes interrupt-list responses from a flow. Errors and loading flags go to the view model's
 * setters, and a success fills the service field's list before handling that field as clicked.
 * State lives only in the PreferencesViewModel passed in.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences.InterruptListResponseDTO
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class InterruptListCollector(private val viewModel: PreferencesViewModel) :
    FlowCollector<ResponseState<InterruptListResponseDTO>> {
    override suspend fun emit(value: ResponseState<InterruptListResponseDTO>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.setErrorState(value.errorMessage)
            }

            is ResponseState.Loading -> {
                viewModel.setLoadingState(value.loading)
            }

            is ResponseState.Success -> {
                // One atomic update sets the service field to FILLED and its list to what
                // getInterruptList produces from the response data.
                viewModel._uiState.update {
                    it.copy(
                        serviceTInputContainerState = TInputContainerState.FILLED,
                        serviceList = viewModel.getInterruptList.invoke(value.data)
                    )
                }
                // Ordered after the update so SERVICETYPE is handled once the list is in state.
                viewModel.onInputFieldClicked(PreferencesViewModel.PreferencesInputType.SERVICETYPE)
            }
        }
    }
}
