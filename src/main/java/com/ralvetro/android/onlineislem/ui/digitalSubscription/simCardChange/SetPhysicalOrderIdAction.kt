/*
 * Forwards an order id, which may be null, to setPhysicalOrderId on the activity's view model.
 * Null is passed through as it is.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private class SetPhysicalOrderIdAction(
    private val activity: DSSimCardChangeActivity
) : (String?) -> Unit {
    override fun invoke(orderId: String?) {
        activity.viewModel.setPhysicalOrderId(orderId)
    }
}
