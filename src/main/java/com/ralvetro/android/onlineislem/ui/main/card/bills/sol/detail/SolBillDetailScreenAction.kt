/*
 * Declares an object whose invoke operator takes no arguments and does nothing.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail

internal object SolBillDetailScreenAction {
    operator fun invoke() {
    }
}
