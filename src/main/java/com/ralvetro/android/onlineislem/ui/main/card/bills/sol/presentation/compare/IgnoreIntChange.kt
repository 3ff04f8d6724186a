package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare

/**
 * Accepts a height change and drops it, for callers that require a listener.
 */
internal object IgnoreIntChange : Function1<Int, Unit> {
    override fun invoke(height: Int) {
        // The value is intentionally ignored.
    }
}
