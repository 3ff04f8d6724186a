/*
 * Passes a picked date string straight to the fragment view model's birth-date update.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

internal class BirthDatePickedHandler(
    private val fragment: MsDigitalSubscriptionIdentityInfoFragment
) : (String) -> Unit {
    override fun invoke(date: String) {
        fragment.viewModel.updateBirthDate(date)
    }
}
