/*
 * Runs the OTP step of a digital subscription: it sends a one-time code to a number, validates the
 * code the user enters, and queries an order's status. Results reach the screen through LiveData,
 * a SharedFlow, dialogs or navigation. On creation it loads two CMS labels asynchronously, and
 * validateOtp compares error text against them, so until they arrive every validation error goes
 * to a dialog. Validation and order-query results are also written into the shared params view
 * model for later steps, and each repository call's returned value is passed to untilCleared.
 */
package com.sysabex.ms_digital_subscription.viewModels

import com.ralvetro.core.util.viewmodels.TimerViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.core.util.Event
import com.sysabex.ms_digital_subscription.viewModels.MsTimerViewModel
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class MsDigitalSubscriptionOtpViewModel(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val timerViewModel: TimerViewModel,
    private val sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    private val pageManagerRepository: PageManagerRepository
) : MsDigitalSubscriptionBaseViewModel() {


    /**
     * Both labels stay null until readCmsValues assigns them. While null or empty they match
     * nothing in validateOtp.
     */
    private var changedPostpaidChildError: String? = null
    private var nonPostpaidChildError: String? = null
    var msStep: Int = MsStep.STEP_TWO.value
    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()
    val otpVerifiedLiveData = MutableLiveData<Event<Boolean>>()
    val orderStatus = MutableLiveData<Event<Boolean>>()
    private val _getQueryOrderStatusError = MutableLiveData<String>()
    /**
     * This flow has no replay, so an error emitted while the OTP screen is not collecting is lost
     * rather than delivered later.
     */
    private val _otpErrorMessage = MutableSharedFlow<String>()
    val otpErrorMessage = _otpErrorMessage.asSharedFlow()
    val getQueryOrderStatusError: LiveData<String>
        get() = _getQueryOrderStatusError

    init {
        this.readCmsValues()
    }

    private fun readCmsValues() {
        viewModelScope.launch {
            val response = pageManagerRepository.getPageManager(
                PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager.pageManager
            )
            // If the page manager response is null, both labels keep their previous values, so
            // child-line errors fall back to the dialog path.
            response?.let {
                changedPostpaidChildError =
                    it.getLabel("package.changed.postpaid.childerror.desc")

                nonPostpaidChildError =
                    it.getLabel("package.changed.nonpostpaid.childerror.desc")
            }
        }

    }

    fun sendOtp(
        msisdn: String,
        otpType: OtpType
    ) {
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionSendOtp({
            hideLoadingDialog()
            it.digitalSubscriptionInformation?.let {
                if (it.success != true) {
                    it.errorMsg?.takeIf { it.isNotBlank() }?.let { errorMsg ->
                        showErrorDialog(errorMsg)
                    }
                }
            }
            it.digitalSubscriptionInformation?.let {
                // The countdown starts only after a successful send. A failed send shows its
                // message only when that message is non-blank.
                if (it.success == true) {
                    timerViewModel.startTimer(180, 1)
                }
            }
        }, ::showErrorDialog, msisdn, otpType)?.let { untilCleared(it) }
    }

    fun validateOtp(otpValue: String, otpType: OtpType) {
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionValidateOtp({
            hideLoadingDialog()
           // This is assigned on every successful response, so a response without order info
           // clears any earlier order id to null.
           sharedParamsViewModel.prepaidNewLineOrderId =
               it.digitalSubscriptionOrderInfo?.orderId
            it.digitalSubscriptionInformation?.let {
                it.orderSelectedMsisdn?.let { orderSelectedMsisdn ->
                    sharedParamsViewModel.selectedMsisdn =
                        orderSelectedMsisdn
                }
            }
            // Everything below runs only when the response carries a success flag. If the flag is
            // null, observers get no event and no navigation happens.
            it.digitalSubscriptionInformation?.success?.let { success ->
                hideLoadingDialog()
                if (success.not()) {
                    // A changed package selection shows its popup instead of any error message.
                    if (it.digitalSubscriptionInformation?.packageSelectionChanged == true) {
                        showInfoDialog(it.digitalSubscriptionInformation?.popup)
                    } else {
                        // A coroutine is needed because emit is a suspending call.
                        viewModelScope.launch {
                            it.digitalSubscriptionInformation?.errorMsg?.let { error ->
                                // Child-line package errors are shown on the OTP screen, others in a dialog
                                if (!changedPostpaidChildError.isNullOrEmpty() && error.contains(
                                        changedPostpaidChildError.orEmpty(),
                                    ) || !nonPostpaidChildError.isNullOrEmpty() && error.contains(
                                        nonPostpaidChildError.orEmpty()
                                    )
                                ) {
                                    _otpErrorMessage.emit(error)
                                } else {
                                    // Success is already known to be false here, so this shows the
                                    // dialog only when the message is non-blank.
                                    it.digitalSubscriptionInformation?.takeIf { it.success != true }?.errorMsg?.takeIf { it.isNotBlank() }
                                        ?.let { errorMsg ->
                                            showErrorDialog(errorMsg)
                                        }
                                }
                            }
                        }
                    }
                }
                // This runs for both outcomes. For example, a failed validation whose flowType is
                // ORDER_QUERY still posts Event(false) here and then Event(true) to orderStatus.
                otpVerifiedLiveData.value = Event(success)
                when (it.digitalSubscriptionInformation?.flowType) {
                    FlowType.ORDER_QUERY -> orderStatus.value = Event(true)
                    FlowType.SHOW_PAYMENT_FLOW -> {
                        navigateTo(FlowType.SHOW_PAYMENT_FLOW)
                    }

                    else -> {
                        navigateTo(it.digitalSubscriptionInformation?.flowType)
                    }
                }
            }
        }, { failCause ->
            showErrorDialog(failCause)
            // On a request failure, observers also receive false so the screen can leave its
            // waiting state.
            otpVerifiedLiveData.value = Event(false)
        }, otpValue, otpType)?.let { untilCleared(it) }
    }

    fun getQueryOrderStatus(orderNo: String) {
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionGetQueryOrderStatus({
            hideLoadingDialog()
            // This is stored before the success check, so an unsuccessful response also overwrites
            // the stored status, possibly with null.
            sharedParamsViewModel.orderStatusDto = it.digitalSubscriptionOrderStatusDto
            if (it.digitalSubscriptionInformation?.success == true) {
                sharedParamsViewModel.subscriptionType =
                    it.digitalSubscriptionOrderStatusDto?.subscriptionType!!
                navigateTo(
                    FlowType.ORDER_LIST)
            } else {
                it.digitalSubscriptionInformation?.errorMsg?.let { errorMsg ->
                    _getQueryOrderStatusError.value = errorMsg
                }
            }
        }, {
            // Request failures use the same LiveData as unsuccessful responses, so the screen
            // reads a single error channel.
            _getQueryOrderStatusError.value = it
        }, orderNo)?.let { untilCleared(it) }
    }

    companion object
}
