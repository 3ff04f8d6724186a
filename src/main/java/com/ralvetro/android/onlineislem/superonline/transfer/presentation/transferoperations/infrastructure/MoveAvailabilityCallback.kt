/*
 * Callback that, when run, asks the view model for number transfer info and passes onSuccess
 * along.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure

internal class MoveAvailabilityCallback(
    private val viewModel: InfrastructureViewModel,
    private val onSuccess: () -> Unit
) :
    () -> Unit {
    override fun invoke() {
        viewModel.getNumberTransferInfo(onSuccess)
    }

}
