/*
 * Adapts the view model's `onItemSelected` into an `(Int) -> Unit` object that passes each index
 * to the receiver unchanged.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection.Superbox5GOfferSelectionViewModel

internal class OnItemSelectedReference(private val receiver: Superbox5GOfferSelectionViewModel) :
    (Int) -> Unit {
    override fun invoke(index: Int) {
        receiver.onItemSelected(index)
    }
}
