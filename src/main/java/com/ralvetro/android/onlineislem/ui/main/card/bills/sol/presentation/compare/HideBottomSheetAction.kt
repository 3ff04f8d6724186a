/*
 * Reports the bottom sheet as hidden by passing false to the supplied visibility callback.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare

internal class HideBottomSheetAction(
    private val onBottomSheetVisibilityChanged: (Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onBottomSheetVisibilityChanged(false)
    }
}
