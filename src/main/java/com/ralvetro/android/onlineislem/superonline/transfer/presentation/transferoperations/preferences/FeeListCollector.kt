/*
 * Routes each fee-list response from a flow into the view model. Errors and loading flags go to
 * its setters, and a success fills the setup field's list. The collector keeps no state of its
 * own.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences.FeeListResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FeeListCollector(
    private val viewModel: PreferencesViewModel
) : FlowCollector<ResponseState<FeeListResponseDto>> {
    override suspend fun emit(value: ResponseState<FeeListResponseDto>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.setErrorState(value.errorMessage)
            }

            is ResponseState.Loading -> {
                viewModel.setLoadingState(value.loading)
            }

            is ResponseState.Success -> {
                // One atomic state update marks the setup field FILLED and stores the list that
                // getFeeList builds from the response data. update may rerun this lambda if the
                // state changes concurrently.
                viewModel._uiState.update {
                    it.copy(
                        serviceInstallationTInputContainerState = TInputContainerState.FILLED,
                        serviceInstallationList = viewModel.getFeeList.invoke(value.data)
                    )
                }
                // Runs only after the list is stored, so the SETUP field is handled with its new
                // list already in state.
                viewModel.onInputFieldClicked(PreferencesViewModel.PreferencesInputType.SETUP)
            }
        }
    }
}
