/*
 * Function object that only forwards its invocation to the given dismiss callback.
 */
package com.ralvetro.android.onlineislem.ui.main.home

internal class DismissAction(
    private val onDismiss: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onDismiss()
    }
}
