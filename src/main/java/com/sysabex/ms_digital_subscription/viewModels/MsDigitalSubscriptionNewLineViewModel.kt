/*
 * Exposes a mutable header info LiveData and a fixed step value taken from MsStep.STEP_TWO.
 */
package com.sysabex.ms_digital_subscription.viewModels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData

import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep

@StabilityInferred(parameters = 0)
class MsDigitalSubscriptionNewLineViewModel : MsDigitalSubscriptionBaseViewModel() {
    /**
     * Starts with no value, so observers get nothing until something sets it.
     */
    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()
    val msStep = MsStep.STEP_TWO.value
}
