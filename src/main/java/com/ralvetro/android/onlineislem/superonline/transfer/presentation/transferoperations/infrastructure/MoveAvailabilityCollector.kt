/*
 * Reacts to move availability responses: errors go to the view model's error state, loading
 * updates are ignored, and success saves the selected item's address. The save is given a
 * MoveAvailabilityCallback, so once it succeeds the number transfer info is fetched, and only
 * after that is onSuccess reached.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.MoveAvailabilityResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfrastructureItem
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector

private class MoveAvailabilityCollector(
    private val viewModel: InfrastructureViewModel,
    private val selectedInfrastructureItem: InfrastructureItem,
    private val onSuccess: () -> Unit
) :
    FlowCollector<ResponseState<MoveAvailabilityResponseDTO>> {
    override suspend fun emit(value: ResponseState<MoveAvailabilityResponseDTO>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.setErrorState(value.errorMessage)
            }

            is ResponseState.Loading -> {
            }

            is ResponseState.Success -> {
                // The response body is not read; a success alone triggers the save.
                viewModel.saveAddress(
                    selectedInfrastructureItem,
                    onSuccess = MoveAvailabilityCallback(viewModel, onSuccess)
                )
            }
        }
    }
}
