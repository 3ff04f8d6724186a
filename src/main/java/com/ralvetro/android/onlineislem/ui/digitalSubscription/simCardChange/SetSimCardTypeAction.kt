/*
 * Takes a SIM card type string and hands it unchanged to the activity view model's setSimCardType.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private class SetSimCardTypeAction(
    private val activity: DSSimCardChangeActivity
) : (String) -> Unit {
    override fun invoke(type: String) {
        activity.viewModel.setSimCardType(type)
    }
}
