/*
 * Zero-argument callback that resets the view model's barcode by passing null to setBarcode.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

class PopulateUiAction45(private val activity: DSSimCardChangeActivity) :
    Function0<Unit> {
    override fun invoke() {
        activity.viewModel.setBarcode(null)
    }
}
