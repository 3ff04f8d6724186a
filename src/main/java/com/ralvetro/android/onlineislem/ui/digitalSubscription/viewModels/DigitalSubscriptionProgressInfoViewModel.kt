/*
 * Loads digital subscription progress info on demand and publishes it wrapped in Event.
 * loadProgressInfo shows the loading indicator, passes success and error callbacks to the
 * repository, and registers the returned subscription with addDisposable when it is not null.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels

import androidx.lifecycle.MutableLiveData
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionProgressInfoDto
import javax.inject.Inject
import repository.DigitalSubscriptionRepository
import util.Event

class DigitalSubscriptionProgressInfoViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : BaseDigitalSubscriptionViewModel() {

    val progressInfo = MutableLiveData<Event<DigitalSubscriptionProgressInfoDto>>()


    fun loadProgressInfo() {
        showLoading()
        val getProgressInfoSub = digitalSubscriptionRepository.getProgressInfo(
            onSuccess = { resultDto ->
                hideLoading()
                val infoDto = resultDto.digitalSubscriptionInformation
                val shouldShowDialog = infoDto?.success != true
                val errorMessage: String? = if (shouldShowDialog) {
                    infoDto?.errorMsg
                } else {
                    null
                }
                errorMessage?.let {
                    showErrorDialog(it)
                }
                resultDto.digitalSubscriptionProgressInfoDto?.let {
                    progressInfo.value = Event(it)
                }
            },
            onError = { message ->
                showErrorDialog(message)
            }
        )
        getProgressInfoSub?.let { addDisposable(it) }
    }
}
