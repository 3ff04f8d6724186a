/*
 * Callable wrapper that forwards each invocation to the stored tooltip-completion callback.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar.toggle

internal class CompleteTooltipAction(
    private val onCompleteTheTooltipState: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onCompleteTheTooltipState.invoke()
    }
}
