/*
 * Ends the held activity through its finish() each time this callback runs.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private class FinishActivityOnCloseAction(
    private val activity: DSSimCardChangeActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
