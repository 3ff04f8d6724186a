/*
 * Handles the address save response. A failure shows an error whose dialog requires going back. A
 * success records in the operations state the saved address id, the flow type parsed from the
 * selected item's transaction type, and the selected alternative item. It stores a
 * SaveAddressSuccessAction instead of running onSuccess, so whatever later runs that action
 * continues the flow: directly for MOVE, otherwise after a UAG availability check.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure.SaveAddressResponseDTO
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfrastructureItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.TransferFlowType
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.FlowCollector

private class SaveAddressCollector(
    private val viewModel: InfrastructureViewModel,
    private val selectedInfrastructureItem: InfrastructureItem,
    private val onSuccess: () -> Unit
) : FlowCollector<ResponseState<SaveAddressResponseDTO>> {
    override suspend fun emit(value: ResponseState<SaveAddressResponseDTO>) {
        when (value) {
            is ResponseState.Error -> {
                viewModel.setErrorState(value.errorMessage, isBackRequiredOnDialog = true)
            }

            is ResponseState.Loading -> {
            }

            is ResponseState.Success -> {
                // valueOf throws IllegalArgumentException when the transaction type is null or
                // matches no TransferFlowType name; for example, "move" fails for MOVE because the
                // match is case-sensitive.
                val availableFlowType =
                    TransferFlowType.valueOf(selectedInfrastructureItem.infrastructure.transactionType.orEmpty())
                viewModel.operationsStateHolder.updateState(
                    saveAddressId = value.data.id,
                    flowType = TransferFlowType.valueOf(
                        selectedInfrastructureItem.infrastructure.transactionType.orEmpty()
                    ),
                    selectedAlternativeInfrastructureItem = selectedInfrastructureItem,
                    saveAddressSuccessAction = SaveAddressSuccessAction(
                        availableFlowType,
                        onSuccess,
                        viewModel
                    )
                )
            }
        }
    }

}
