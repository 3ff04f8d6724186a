/*
 * Stateless singleton for places that need a () -> Unit callback.
 */
package com.sysabex.payment.presentation.savedCards

/**
 * No-op action.
 */
internal data object TcellSavedCardListScreenAction1 : () -> Unit {
    override fun invoke() = Unit
}
