/*
 * Wraps a no-argument callback in a function-typed class; invoking it just calls that callback.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection

internal class AssetDetailsSuccessHandler(
    private val onSuccess: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onSuccess()
    }
}
