/*
 * Passes the switch's checked value straight to the wrapped setter, forwarding true and false
 * alike.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

class PhoneNoSwitchStateLambda(
    private val setPhoneNoSwitchState: (Boolean) -> Unit
) : (Boolean) -> Unit {

    override operator fun invoke(checked: Boolean) =
        setPhoneNoSwitchState.invoke(checked)
}
