/*
 * Adapts the view model's dropdown state setter into a (Boolean) -> Unit callback that the main
 * settings screen receives.
 */
package com.sysabex.superonline.billsettings.presentation

import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel

class SubscriptionDropdownStateAction(
    private val billSettingsViewModel: SolBillSettingsViewModel
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        billSettingsViewModel.setSelectedSubscriptionDropdownState(isVisible)
    }
}
