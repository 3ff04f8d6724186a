/*
 * Wraps the apartment input container click callback as a no-argument function object that
 * forwards each call.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

internal class ApartmentNoInputClickAction(
    private val onCustomApartmentNoInputContainerClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCustomApartmentNoInputContainerClick()
    }
}
