/*
 * Singleton callback that does nothing and returns Unit when invoked.
 */
package com.sysabex.payment.presentation.savedCards

internal data object TcellSavedCardListScreenAction2 : () -> Unit {
    override fun invoke() = Unit
}
