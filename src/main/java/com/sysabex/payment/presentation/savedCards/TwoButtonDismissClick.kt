/*
 * Forwards the dismiss click to onTwoButtonDialogDismiss and uses no dialog data.
 */
package com.sysabex.payment.presentation.savedCards

internal class TwoButtonDismissClick(private val onTwoButtonDialogDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onTwoButtonDialogDismiss()
    }
}
