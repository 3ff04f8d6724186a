/*
 * Runs the dialog data's onClickButton when invoked. A null callback makes the click do nothing.
 */
package com.sysabex.payment.presentation.savedCards

import com.sysabex.payment.data.model.OneButtonDialogData

internal class OneButtonClick(private val data: OneButtonDialogData) : () -> Unit {
    override fun invoke() {
        data.onClickButton?.invoke()
    }
}
