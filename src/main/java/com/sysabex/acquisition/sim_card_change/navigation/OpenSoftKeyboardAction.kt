/*
 * No-argument callback that asks `AddressInfoViewModel` to open the soft keyboard, so the UI needs
 * no view model reference.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoViewModel

internal class OpenSoftKeyboardAction(
    private val viewModel: AddressInfoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.openSoftKeyboard()
    }
}
