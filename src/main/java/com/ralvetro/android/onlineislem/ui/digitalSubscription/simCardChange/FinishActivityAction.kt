/*
 * A no-argument callback that calls finish() on the held activity when invoked.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private class FinishActivityAction(
    private val activity: DSSimCardChangeActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
