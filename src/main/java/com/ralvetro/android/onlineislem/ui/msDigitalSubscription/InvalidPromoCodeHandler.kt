/*
 * Handles an invalid promo code message by showing it in an error dialog, clearing the stored
 * inactivated code, then retrying activation with the validated code.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel

internal class InvalidPromoCodeHandler(
    private val model: MsDigitalSubscriptionIdentityInfoViewModel,
    private val fragment: MsDigitalSubscriptionIdentityInfoFragment
) : (String) -> Unit {
    override fun invoke(message: String) {
        model.showErrorDialog(message)
        fragment.digitalSubscriptionViewModel.inActivatedPromoCode = null
        // Runs only when a validated code exists, activating it for fragment.msisdnForActivation.
        fragment.digitalSubscriptionViewModel.validatedPromoCode.value
            ?.let { fragment.viewModel.activatePromoCode(fragment.msisdnForActivation, it) }
    }
}
