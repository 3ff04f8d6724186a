/*
 * Wraps the apartment number text callback as a function object that passes each entered text
 * through unchanged.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

internal class ApartmentNoInputChangeAction(
    private val onCustomApartmentNoInputValueChange: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        onCustomApartmentNoInputValueChange(text)
    }
}
