/*
 * Dismiss handler for a one-button dialog. It always calls onOneButtonDialogDismiss first, then
 * the data's onClickDismissButton if that is not null.
 */
package com.sysabex.payment.presentation.savedCards

import com.sysabex.payment.data.model.OneButtonDialogData

internal class OneButtonDismissClick(
    private val onOneButtonDialogDismiss: () -> Unit,
    private val data: OneButtonDialogData
) : () -> Unit {
    override fun invoke() {
        onOneButtonDialogDismiss()
        data.onClickDismissButton?.invoke()
    }
}
