/*
 * Looks up a SIM card number for a region and exposes the subscription information from the reply
 * as read-only informationData. The repository call reports through two callbacks, one for a reply
 * and one for an error. It returns a disposable that may be null, and only a non-null one is
 * handed to the base class to track.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import bi.DigitalSubscriptionRepository
import com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.BaseDigitalSubscriptionViewModel
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionInformationDto
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import javax.inject.Inject

class DigitalSubscriptionStatusBarcodeScanningViewModel @Inject constructor(
    private val repository: DigitalSubscriptionRepository
) : BaseDigitalSubscriptionViewModel() {

    private val responseLiveData = MutableLiveData<DigitalSubscriptionResponseDto>()
    private val informationLiveData = MutableLiveData<DigitalSubscriptionInformationDto>()
    val informationData: LiveData<DigitalSubscriptionInformationDto>
        get() = informationLiveData

    /**
     * Sends the sim card number to the repository and posts the returned subscription information.
     */
    fun scanSimCard(simCardNo: String, regionCode: Int) {
        showLoading()
        val disposable = repository.scanSimCardNumber(
            {
                hideLoading()
                it.digitalSubscriptionInformation?.let {
                    // postValue lets the update come from any thread; a reply without information
                    // posts nothing and leaves informationData unchanged.
                    informationLiveData.postValue(it)
                }
            }, {
                showErrorDialog(it)
            }, simCardNo, regionCode
        )
        disposable?.let { addDisposable(it) }
    }
}
