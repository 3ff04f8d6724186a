/*
 * Receives a barcode string and stores it unchanged through setBarcode on the activity's view
 * model.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

private class SetBarcodeAction(
    private val activity: DSSimCardChangeActivity
) : (String) -> Unit {
    override fun invoke(barcode: String) {
        activity.viewModel.setBarcode(barcode)
    }
}
