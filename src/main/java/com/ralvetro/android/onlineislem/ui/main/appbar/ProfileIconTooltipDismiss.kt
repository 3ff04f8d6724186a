/*
 * Dismisses the tooltip by forwarding to the completion callback it holds.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

private class ProfileIconTooltipDismiss(private val isCompletedTooltipStatus: () -> Unit) : () -> Unit {
    override fun invoke() = isCompletedTooltipStatus.invoke()
}
