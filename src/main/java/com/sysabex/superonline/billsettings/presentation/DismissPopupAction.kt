/*
 * Function object that forwards a popup dismissal request to the bill settings view model when
 * invoked with no arguments.
 */
package com.sysabex.superonline.billsettings.presentation

import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel

class DismissPopupAction(
    private val billSettingsViewModel: SolBillSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        billSettingsViewModel.onDismissPopupRequest()
    }
}
