/*
 * Adds only a mutable MsHeaderInfo LiveData to the base view model's behaviour. It has no
 * repository and makes no requests.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.MutableLiveData
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MsDigitalSubscriptionStatusBarcodeViewModel @Inject constructor() : MsDigitalSubscriptionBaseViewModel() {
    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()
}
