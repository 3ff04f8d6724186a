/*
 * Adapts the view model's item selection into a (String) -> Unit callback for the main settings
 * screen.
 */
package com.sysabex.superonline.billsettings.presentation

import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel

class ItemSelectedAction(
    private val billSettingsViewModel: SolBillSettingsViewModel
) : (String) -> Unit {
    override fun invoke(id: String) {
        billSettingsViewModel.onItemSelected(id)
    }
}
