/*
 * Handles each future-date response from a flow. Errors and loading flags go to the view model's
 * setters, and a success fills the service-time field. Every change lands on the
 * PreferencesViewModel; the collector keeps no state.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences.FutureDateListResponseDTO
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class FutureDateListCollector(
    private val viewModel: PreferencesViewModel
) : FlowCollector<ResponseState<FutureDateListResponseDTO>> {
    override suspend fun emit(value: ResponseState<FutureDateListResponseDTO>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.setErrorState(value.errorMessage)
            }

            is ResponseState.Loading -> {
                viewModel.setLoadingState(value.loading)
            }

            is ResponseState.Success -> {
                // Sets the service-time field to FILLED and stores the list getFutureDateList
                // derives from the data. update may rerun this lambda if the state changes
                // meanwhile.
                viewModel._uiState.update {
                    it.copy(
                        serviceTimeTInputContainerState = TInputContainerState.FILLED,
                        serviceTimeList = viewModel.getFutureDateList.invoke(value.data)
                    )
                }
                // Comes after the update, so SERVICEDATE is handled with the new list already in
                // state.
                viewModel.onInputFieldClicked(PreferencesViewModel.PreferencesInputType.SERVICEDATE)

            }
        }
    }
}
