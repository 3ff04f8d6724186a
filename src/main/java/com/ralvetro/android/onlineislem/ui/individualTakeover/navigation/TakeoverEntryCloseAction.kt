/*
 * Function object that forwards every invocation to the supplied close callback.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

class TakeoverEntryCloseAction(
    private val closeActivity: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        this.closeActivity()
    }
}
