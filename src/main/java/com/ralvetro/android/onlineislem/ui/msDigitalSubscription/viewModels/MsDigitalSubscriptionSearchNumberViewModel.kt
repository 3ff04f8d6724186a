/*
 * Runs a number search as soon as it is built, using the full number, last four digits and search
 * type from the navigation arguments, and exposes the returned MSISDN list as read-only LiveData.
 * A later reserveNumber call sends the chosen index to the repository. Both requests show a
 * loading dialog and hide it in the success callback. They then show any non-blank error message
 * and pass the response's flow type to navigateTo.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsDigitalSubscriptionSearchNumberFragmentArgs
import com.ralvetro.data.model.digitalsubscription.DSMsisdnListItem
import com.ralvetro.data.model.digitalsubscription.SearchNumberType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel

class MsDigitalSubscriptionSearchNumberViewModel constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    args: MsDigitalSubscriptionSearchNumberFragmentArgs
) : MsDigitalSubscriptionBaseViewModel() {

    val msStep = MsStep.STEP_TWO.value
    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()

    /**
     * Null until the search responds, and set back to null when the response carries no
     * search-number information.
     */
    private val _msisdnList = MutableLiveData<List<DSMsisdnListItem>?>()
    val msisdnList: LiveData<List<DSMsisdnListItem>?> get() = _msisdnList

    init {
        val fullNumber = args.fullNumber
        val last4Digit = args.last4Digit
        val searchType = args.searchNumberType
        searchNumberList(fullNumber,last4Digit,searchType)
    }

    private fun searchNumberList(fullNumberText: String?, last4DigitText:String?, searchNumberType:SearchNumberType) {
        showLoadingDialog()
        digitalSubscriptionRepository.getDigitalSubscriptionSearchNumberList({ response ->
            hideLoadingDialog()
            // The message is shown when success is false or null and the message is not blank.
            // Navigation below still runs either way.
            response.digitalSubscriptionInformation?.takeIf { it.success != true }?.errorMsg?.takeIf { it.isNotBlank() }?.let { showErrorDialog(it) }
            _msisdnList.value = response.digitalSubscriptionSearchNumberInformation?.msisdnList
            navigateTo(response.digitalSubscriptionInformation?.flowType)
        }, ::showErrorDialog, fullNumberText, last4DigitText, searchNumberType)?.let { untilCleared(it) }
    }

    /**
     * The index is passed on unchanged; msisdnList is not consulted to check it.
     */
    fun reserveNumber(selectedIndex: Int) {
        showLoadingDialog()
        digitalSubscriptionRepository.getDigitalSubscriptionReserveNumber({ response ->
            hideLoadingDialog()
            response.digitalSubscriptionInformation?.takeIf { it.success != true && it.errorMsg != null }?.errorMsg?.takeIf { it.isNotBlank() }?.let { showErrorDialog(it) }
            navigateTo(response.digitalSubscriptionInformation?.flowType)
        }, ::showErrorDialog, selectedIndex)?.let { untilCleared(it) }

    }
}
