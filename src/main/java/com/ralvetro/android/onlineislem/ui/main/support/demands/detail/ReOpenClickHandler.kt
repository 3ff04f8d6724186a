/*
 * Calls the optional reopen callback when invoked and does nothing if none was given.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

private class ReOpenClickHandler(
    private val onClickReOpen: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onClickReOpen?.invoke()
    }
}
