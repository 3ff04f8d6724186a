/*
 * Reports the bottom sheet as shown by passing true to the supplied visibility callback.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare

internal class ShowBottomSheetAction(
    private val onBottomSheetVisibilityChanged: (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onBottomSheetVisibilityChanged(true)
    }
}
