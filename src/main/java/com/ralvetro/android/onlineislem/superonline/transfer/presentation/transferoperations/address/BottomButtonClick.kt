/*
 * Wraps a no-argument bottom-button handler in a callable class that forwards each invocation
 * unchanged.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

private class BottomButtonClick(
    private val onBottomButtonClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onBottomButtonClick()
    }
}
