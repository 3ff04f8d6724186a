/*
 * Calls the two-button dialog's onClickNegativeButton if it is set. A null callback leaves the
 * click without effect.
 */
package com.sysabex.payment.presentation.savedCards

import com.sysabex.payment.data.model.TwoButtonDialogData

internal class TwoButtonNegativeClick(private val data: TwoButtonDialogData) : () -> Unit {
    override fun invoke() {
        data.onClickNegativeButton?.invoke()
    }
}
