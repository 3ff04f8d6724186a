/*
 * A callback that calls finish() on the held activity whenever it is invoked.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private class FinishActivityOnDismissAction(
    private val activity: DSSimCardChangeActivity
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
