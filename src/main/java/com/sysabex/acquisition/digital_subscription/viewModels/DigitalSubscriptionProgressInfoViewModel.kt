/*
 * Fetches the subscription progress info and publishes it, wrapped in Event, through progressInfo.
 * Loading and error dialogs come from the base view model.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import androidx.lifecycle.MutableLiveData

import com.ralvetro.core.util.Event
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionProgressInfoDto
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository

import javax.inject.Inject

class DigitalSubscriptionProgressInfoViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : DigitalSubscriptionBaseViewModel() {

    /**
     * Set only when a response carries a progress DTO. A null DTO leaves the previous value in
     * place.
     */
    val progressInfo = MutableLiveData<Event<DigitalSubscriptionProgressInfoDto>>()

    fun getDigitalSubscriptionProgressInfo() {
        showLoadingDialog()
        digitalSubscriptionRepository.getDigitalSubscriptionProgressInfo(
            onSuccess = {
                hideLoadingDialog()
                if (it.digitalSubscriptionInformation?.success != true && it.digitalSubscriptionInformation?.errorMsg != null){
                    // The error dialog appears when success is not true and a message exists. Any
                    // progress data present is still published below.
                    showErrorDialog(it.digitalSubscriptionInformation?.errorMsg)
                }
                it.digitalSubscriptionProgressInfoDto?.let {dataDto ->
                    progressInfo.value = Event(dataDto)
                }
            },
            onFail = this::showErrorDialog
        )?.let { untilCleared(it) }
    }
}
