package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidScreens
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route

import kotlin.Unit

/**
 * Navigates to the package detail info screen, passing the change type and the switch type value.
 */
internal class PackagesListingOpenDetailsAction(val viewModel: PackagesListingViewModel, val navigate: (Route) -> Unit):
    () -> Unit {
    /**
     * The detail screen gets the change type as arg0 and the switch type value as arg1; a missing
     * switch type or value is sent as an empty string, so the map never holds a null there.
     */
    override fun invoke() {
        navigate(
            Route(
                SwitchToPostPaidScreens.PackagesDetailInfoScreen(
                    mapOf("arg0" to viewModel.changeType, "arg1" to (viewModel.switchType?.value?:""))
                ), true, true
            )
        )
    }
}
