/*
 * Wraps the activity's cancel-order dialog call as a no-argument callback.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

class CancelOrderAction(
    private val activity: DSSimCardChangeActivity
) : () -> Unit {
    override fun invoke() {
        activity.cancelOrderDialog()
    }
}
