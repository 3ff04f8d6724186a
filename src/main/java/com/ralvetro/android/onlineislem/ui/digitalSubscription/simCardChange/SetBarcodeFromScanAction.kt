/*
 * Passes each code string it receives unchanged to setBarcode on the activity's view model.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private class SetBarcodeFromScanAction(
    private val activity: DSSimCardChangeActivity
) : (String) -> Unit {
    override fun invoke(code: String) {
        activity.viewModel.setBarcode(code)
    }
}
