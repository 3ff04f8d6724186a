/*
 * Each type string it receives is forwarded unchanged to setSimCardType on the activity's view
 * model.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private class SetSimCardTypeFromSelectionAction(
    private val activity: DSSimCardChangeActivity
) : (String) -> Unit {
    override fun invoke(type: String) {
        activity.viewModel.setSimCardType(type)
    }
}
