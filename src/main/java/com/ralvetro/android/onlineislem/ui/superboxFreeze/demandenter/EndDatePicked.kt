/*
 * Receives the end date picked in the dialog, as a millis value, and hands it to the view model.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

internal class EndDatePicked(private val viewModel: DemandEnterViewModel) : (Long) -> Unit {
    override fun invoke(millis: Long) {
        viewModel.onEndDatePicked(millis)
    }
}
