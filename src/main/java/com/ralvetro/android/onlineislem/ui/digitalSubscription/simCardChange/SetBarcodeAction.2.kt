package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

class SetBarcodeAction(
    private val activity: DSSimCardChangeActivity
) : (String) -> Unit {
    override fun invoke(barcode: String) {
        // Forwards the scanned barcode string unchanged to the view model.
        activity.viewModel.setBarcode(barcode)
    }
}
