/*
 * A single shared callback that does nothing, for handlers needing no action.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
