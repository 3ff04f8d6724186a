/*
 * Fetches digital subscription progress info and publishes it to observers as an Event through
 * LiveData. A loading dialog is shown before the request and hidden on any successful response. A
 * non-blank error message in a response not marked successful is shown, and any progress data in
 * that response is still published. A failed request goes to showErrorDialog.
 */
package com.sysabex.ms_digital_subscription.viewModels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralvetro.core.util.Event
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionProgressInfoDto
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class MsDigitalSubscriptionProgressInfoViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : MsDigitalSubscriptionBaseViewModel() {

    /**
     * Only this class writes the value; observers read it through progressInfo.
     */
    private val _progressInfo = MutableLiveData<Event<DigitalSubscriptionProgressInfoDto>>()
    val progressInfo: LiveData<Event<DigitalSubscriptionProgressInfoDto>>
        get() = _progressInfo

    /**
     * Each call starts a new request, and its data replaces the previously published value.
     */
    fun getDigitalSubscriptionProgressInfo() {
        showLoadingDialog()
        val digitalSubscriptionProgressInfo =
            digitalSubscriptionRepository.getDigitalSubscriptionProgressInfo(onSuccess = {
                hideLoadingDialog()
                it.digitalSubscriptionInformation?.takeIf { info -> info.success != true }?.errorMsg
                    ?.takeIf { errorMsg -> errorMsg.isNotBlank() }
                    ?.let { errorMsg -> showErrorDialog(errorMsg) }
                it.digitalSubscriptionProgressInfoDto?.let { progressInfo -> _progressInfo.value = Event(progressInfo) }
            }, onFail = this::showErrorDialog
            )
        // A null disposable from the repository is skipped.
        digitalSubscriptionProgressInfo?.untilCleared()
    }
}
