/*
 * One-argument callback that passes the received non-null string straight to the view model's
 * setBarcode.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

class PopulateUiAction46(private val activity: DSSimCardChangeActivity) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        activity.viewModel.setBarcode(it)
    }
}
