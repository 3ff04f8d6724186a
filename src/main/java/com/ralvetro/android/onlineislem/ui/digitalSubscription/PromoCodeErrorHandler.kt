/*
 * Handles a promo code error by showing the message and clearing the inactivated promo code. If a
 * validated promo code exists, it is activated again for the activation msisdn.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel

class PromoCodeErrorHandler(private val model: DigitalSubscriptionIdentityInfoViewModel,
                            private val fragment: DigitalSubscriptionIdentityInfoFragment) : (String) -> Unit {
    override fun invoke(error: String) {
        model.showErrorDialog(error)
        fragment.digitalSubscriptionViewModel.inActivatedPromoCode = null
        fragment.digitalSubscriptionViewModel.validatedPromoCode.value?.apply {
            fragment.viewModel.activatePromoCode(fragment.getMsisdnForActivation(), this)
        }
    }
}
