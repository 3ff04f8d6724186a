/*
 * Exposes the STEP_TWO step value and a mutable header holder; any other behaviour is inherited
 * from DigitalSubscriptionBaseViewModel.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import androidx.lifecycle.MutableLiveData

import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step

class DigitalSubscriptionNewLineViewModel: DigitalSubscriptionBaseViewModel() {
    val step = Step.STEP_TWO.value
    val headerInfo = MutableLiveData<HeaderInfo>()
}
