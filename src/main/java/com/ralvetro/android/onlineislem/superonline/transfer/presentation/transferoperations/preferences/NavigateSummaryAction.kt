/*
 * Callback that forwards to the summary navigation; when none was given, each call does nothing.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

internal class NavigateSummaryAction(
    private val navigateSummary: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        navigateSummary?.invoke()
    }
}
