package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

class SetSimCardTypeAction(
    private val activity: DSSimCardChangeActivity
) : (String) -> Unit {

    override fun invoke(type: String) {
        // Forwards the raw type string; IdentityScanErrorAction later compares it to "PHYSICAL".
        activity.viewModel.setSimCardType(type)
    }
}
