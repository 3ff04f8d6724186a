/*
 * Holds the state for a number-search screen in a digital subscription flow. Building the view
 * model starts a repository search with the fragment's arguments. The response fills msisdnList
 * and picks the next screen from its flowType. reserveNumber then sends a second request with the
 * chosen index and navigates the same way. Each request shows a loading dialog, hides it on
 * success, and routes failures to showErrorDialog.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralvetro.android.onlineislem.ui.digitalSubscription.DigitalSubscriptionSearchNumberFragmentArgs
import com.ralvetro.data.model.digitalsubscription.DSMsisdnListItem
import com.ralvetro.data.model.digitalsubscription.SearchNumberType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel

class DigitalSubscriptionSearchNumberViewModel: DigitalSubscriptionBaseViewModel {

    constructor(
        digitalSubscriptionRepository: DigitalSubscriptionRepository,
        args: DigitalSubscriptionSearchNumberFragmentArgs
    ) {
        this.digitalSubscriptionRepository = digitalSubscriptionRepository
        // Property initializers run before this secondary-constructor body, so _msisdnList exists
        // when the search begins; the repository must be assigned first, as the search uses it.
        searchNumberList(args.fullNumber,
            args.last4Digit,
            args.searchNumberType)
    }

    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
    /**
     * Fixed at STEP_TWO's value for this screen.
     */
    val step: Int = Step.STEP_TWO.value
    val headerInfo = MutableLiveData<HeaderInfo>()

    private val _msisdnList = MutableLiveData<List<DSMsisdnListItem?>?>()
    val msisdnList: LiveData<List<DSMsisdnListItem?>?>
        get() = _msisdnList

    private fun searchNumberList(
        fullNumberText: String?,
        last4DigitText: String?,
        searchNumberType: SearchNumberType
    ) {
        // On success the dialog is hidden in the callback; on failure only showErrorDialog is
        // called.
        showLoadingDialog()

        digitalSubscriptionRepository.getDigitalSubscriptionSearchNumberList(onSuccess = {
            hideLoadingDialog()

            // The error message is shown only when the request did not succeed
            val digitalSubscriptionInformationResponse = it.digitalSubscriptionInformation
            digitalSubscriptionInformationResponse?.run {
                // A null success counts as failure. A null errorMsg yields no dialog, and the list
                // update and navigation still run after any dialog.
                if (success != true) {
                    it.digitalSubscriptionInformation?.errorMsg
                } else {
                    null
                }
            }?.let { message ->
                showErrorDialog(message)
            }

            _msisdnList.value = it.digitalSubscriptionSearchNumberInformation?.msisdnList

            navigateTo(it.digitalSubscriptionInformation?.flowType)

        }, onFail = this::showErrorDialog,
            allNumberText = fullNumberText, last4DigitText = last4DigitText, searchNumberType = searchNumberType)
            ?.untilCleared()
    }

    /**
     * selectedIndex goes to the repository unchecked; this method does no range check.
     */
    fun reserveNumber(selectedIndex: Int) {
        showLoadingDialog()

        // Same response handling as the search, minus the list update.
        digitalSubscriptionRepository.getDigitalSubscriptionReserveNumber(onSuccess = {
            hideLoadingDialog()

            // The error message is shown only when the request did not succeed
            val digitalSubscriptionInformationResponse = it.digitalSubscriptionInformation
            digitalSubscriptionInformationResponse?.run {
                if (success != true) {
                    it.digitalSubscriptionInformation?.errorMsg
                } else {
                    null
                }
            }?.let { message ->
                showErrorDialog(message)
            }

            navigateTo(it.digitalSubscriptionInformation?.flowType)

        }, onFail = this::showErrorDialog, selectedIndex = selectedIndex)?.untilCleared()
    }

}
