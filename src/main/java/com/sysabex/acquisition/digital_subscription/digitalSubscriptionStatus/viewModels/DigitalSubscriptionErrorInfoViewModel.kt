/*
 * Declares no state or behavior of its own beyond holding the injected
 * DigitalSubscriptionRepository; everything it offers comes from DigitalSubscriptionBaseViewModel.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels

import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import javax.inject.Inject

class DigitalSubscriptionErrorInfoViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : DigitalSubscriptionBaseViewModel() {

}
