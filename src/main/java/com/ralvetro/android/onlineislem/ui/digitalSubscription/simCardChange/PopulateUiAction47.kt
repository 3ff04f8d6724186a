/*
 * One-argument callback that passes the received string, including null, unchanged to the view
 * model's setPhysicalOrderId.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

class PopulateUiAction47(private val activity: DSSimCardChangeActivity) :
    Function1<String?, Unit> {
    override fun invoke(s: String?) {
        activity.viewModel.setPhysicalOrderId(s)
    }
}
