/*
 * Wraps the save button callback as a function object that forwards each click.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

internal class SaveButtonClickAction(
    private val onSaveButtonClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSaveButtonClick()
    }
}
