/*
 * Discards text changes; one shared instance serves every caller.
 */
package com.sysabex.transferapplication.presentation.address

private object IgnoreInputTextChanged : (InputTextAddressRowType, String) -> Unit {
    override fun invoke(type: InputTextAddressRowType, value: String) {}
}
