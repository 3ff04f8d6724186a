/*
 * Like the barcode view model, this adds only a mutable headerInfo holder to the base view model.
 * The class makes no requests and never writes the holder.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.MutableLiveData
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import javax.inject.Inject

class DigitalSubscriptionStatusOrderListViewModel @Inject constructor() : DigitalSubscriptionBaseViewModel () {

    val headerInfo = MutableLiveData<HeaderInfo>()
}
