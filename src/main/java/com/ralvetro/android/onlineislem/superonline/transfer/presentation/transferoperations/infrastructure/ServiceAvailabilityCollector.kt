/*
 * Turns a service availability response into screen state. On success it splits the data into a
 * picked main infrastructure and its alternatives. It then fills the UI state with the main item,
 * the sorted alternatives, CMS description text, and a top title and description derived from the
 * main item. Finally it keeps the response's bbk code and encrypted payload on the view model and
 * records the main item as selected in the shared operations state.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.ServiceAvailabilityResponseDTO
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class ServiceAvailabilityCollector(
    private val viewModel: InfrastructureViewModel
) : FlowCollector<ResponseState<ServiceAvailabilityResponseDTO>> {
    override suspend fun emit(value: ResponseState<ServiceAvailabilityResponseDTO>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.setErrorState(
                    value.errorMessage
                )
            }

            is ResponseState.Loading -> {
                viewModel.setLoadingState(value.loading)
            }

            is ResponseState.Success -> {
                // Null alternatives are dropped before sorting.
                val (pickedInfrastructure, alternatives) =
                    viewModel.getInfrastructureList.invoke(value.data)
                // update applies the copy atomically against the current state, so fields not
                // named here keep their values.
                viewModel._uiState.update {
                    it.copy(
                        isLoading = false,
                        mainInfrastructureItem = pickedInfrastructure,
                        sortedAlternatives = viewModel.sortAlternativeInfrastructures(
                            pickedInfrastructure,
                            alternatives.filterNotNull()
                        ),
                        alternativeInfrastructureText = viewModel.cmsHelper.getCmsValueAsString(
                            PageManager.NativeSolTransferPageManager,
                            "sol.transfer.infrastructure.switchingbetweenproducts.description"
                        ),
                        topDescriptionTitle = viewModel.getTopDescriptionTitle(pickedInfrastructure),
                        topDescription = viewModel.getTopDescription(pickedInfrastructure)
                    )
                }
                viewModel.bbkId = value.data.bbkCode
                viewModel.encryptedResponse = value.data.encrypted
                viewModel.operationsStateHolder.updateState(
                    selectedMainInfrastructureItem = pickedInfrastructure
                )
            }
        }
    }
}
