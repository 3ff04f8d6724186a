/*
 * Wraps a two-argument callback as a function object that passes an MSISDN and add-account flag
 * through unchanged.
 */
package com.ralvetro.account.presentation.add.navigation

internal class MsisdnSwitchCallback(
    private val callSwitchAndGetAccount: (String, Boolean) -> Unit
) : (String, Boolean) -> Unit {
    override fun invoke(msisdn: String, toAddAccount: Boolean) {
        callSwitchAndGetAccount(msisdn, toAddAccount)
    }
}
