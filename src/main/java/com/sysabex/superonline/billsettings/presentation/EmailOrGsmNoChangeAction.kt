/*
 * Wraps a String callback in a named class, so invoking it passes the value straight through.
 */
package com.sysabex.superonline.billsettings.presentation

internal class EmailOrGsmNoChangeAction(private val onChangeEmailOrGsmNoButtonClick: (String) -> Unit) : (String) -> Unit {
    override fun invoke(it: String) {
        onChangeEmailOrGsmNoButtonClick(it)
    }
}
