/*
 * Shared handler that ignores the end of editing on input-text rows.
 */
package com.sysabex.transferapplication.presentation.address

private object IgnoreInputTextDone : (InputTextAddressRowType) -> Unit {
    override fun invoke(type: InputTextAddressRowType) {}
}
