/*
 * Shared handler that drops clicks on input-text rows without effect.
 */
package com.sysabex.transferapplication.presentation.address

private object IgnoreInputTextClicked : (InputTextAddressRowType) -> Unit {
    override fun invoke(type: InputTextAddressRowType) {}
}
