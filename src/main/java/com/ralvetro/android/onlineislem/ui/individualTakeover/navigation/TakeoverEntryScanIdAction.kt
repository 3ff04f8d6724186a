/*
 * Function object that forwards every invocation to the supplied scan-ID callback.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

class TakeoverEntryScanIdAction(
    private val onClickToScanID: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickToScanID()
    }
}
