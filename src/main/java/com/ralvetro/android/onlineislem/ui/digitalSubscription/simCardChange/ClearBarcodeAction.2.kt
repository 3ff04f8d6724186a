package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

class ClearBarcodeAction(
    private val activity: DSSimCardChangeActivity
) : () -> Unit {
    override fun invoke() {
        // Passing null clears the barcode held by the activity's view model.
        activity.viewModel.setBarcode(null)
    }
}
