package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.TransferFlowType

/**
 * Runs once the address has been saved. A move goes straight to onSuccess; every other flow first
 * goes through the UAG check.
 */
private class SaveAddressSuccessAction(
    private val flowType: TransferFlowType,
    private val onSuccess: () -> Unit,
    private val viewModel: InfrastructureViewModel
) : () -> Unit {
    override fun invoke() {
        // Every flow other than a move has to pass the UAG check first
        when (flowType) {
            TransferFlowType.MOVE -> {
                onSuccess()
            }

            else -> {
                viewModel.checkUagAvailability(onSuccess)
            }
        }
    }
}
