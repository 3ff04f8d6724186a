/*
 * Passes the order type and the `fiveG` flag unchanged to the view model's
 * `setOrderTypeAndGetContracts`, with no checks or defaults.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionViewModel

internal suspend fun setOrderType(
    viewModel: Superbox5GOfferSelectionViewModel,
    orderType: String,
    fiveG: Boolean
) {
    viewModel.setOrderTypeAndGetContracts(orderType, fiveG)
}
