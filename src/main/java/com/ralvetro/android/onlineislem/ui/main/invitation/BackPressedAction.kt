/*
 * Function object forwarding each invocation to the supplied back-press callback.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

internal class BackPressedAction(
    private val onBackPressed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onBackPressed()
    }
}
