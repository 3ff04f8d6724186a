/*
 * Suspend helper that forwards the Amex flag to the view model.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

internal suspend fun notifyAmexChanged(
    viewModel: AddNewMasterpassCardViewModel,
    amex: Boolean
) {
    viewModel.onAmexChanged(amex)
}
