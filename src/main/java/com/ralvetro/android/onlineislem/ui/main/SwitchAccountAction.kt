package com.ralvetro.android.onlineislem.ui.main

/**
 * Switches the current account by MSISDN, delegating to switchAccountOrAskSecurity.
 */
internal class SwitchAccountAction(private val activity: MainActivity) : (String) -> Unit {
    override fun invoke(msisdn: String) {
        // The msisdn is passed through unchecked, always with the second argument set to true.
        activity.switchAccountOrAskSecurity(msisdn, true)
    }
}
