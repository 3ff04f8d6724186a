/*
 * Drives the OTP step of the digital subscription flow: sending a code, validating it, and
 * querying an order's status. Each action shows a loading dialog and then calls a repository
 * method with success and failure callbacks, handing any returned handle to untilCleared. Results
 * leave through LiveData events, a shared flow for inline OTP errors, navigation by flow type, and
 * values written into the shared params view model for later steps. Two CMS labels loaded at
 * construction decide whether a failed validation's message is shown inline or in a dialog.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.util.Event
import com.ralvetro.core.util.viewmodels.TimerViewModel
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Nested lambdas reuse the implicit it name; in validateOtp, for example, the inner it is the
 * selected MSISDN string and no longer the response.
 */
@Suppress("NAME_SHADOWING")
class DigitalSubscriptionOtpViewModel(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val timerViewModel: TimerViewModel,
    private val sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel,
    private val pageManagerRepository: PageManagerRepository
) : DigitalSubscriptionBaseViewModel() {
    /**
     * Stays null until readCmsValues sets it, and stays null for good if the page manager response
     * is null.
     */
    private var changedPostpaidChildError: String? = null
    private var nonPostpaidChildError: String? = null
    val orderStatus = MutableLiveData<Event<Boolean>>()
    var step: Int = Step.STEP_TWO.value
    val headerInfo = MutableLiveData<HeaderInfo>()
    val otpVerifiedLiveData = MutableLiveData<Event<Boolean>>()
    private val _getQueryOrderStatusError = MutableLiveData<String>()
    val getQueryOrderStatusError: LiveData<String> get() = _getQueryOrderStatusError
    /**
     * Created with default settings, so it has no replay: a message emitted while nothing is
     * collecting is lost.
     */
    private val _otpErrorMessage = MutableSharedFlow<String>()
    val otpErrorMessage = _otpErrorMessage.asSharedFlow()

    init {
        // The CMS labels load asynchronously, so a validateOtp response that arrives first
        // compares against null labels and shows its error in a dialog.
        readCmsValues()
    }

    /**
     * Runs in viewModelScope, so it can finish after a validateOtp response has already been
     * handled.
     */
    private fun readCmsValues() {
        viewModelScope.launch {
            // A null response skips both assignments.
            pageManagerRepository.getPageManager(PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager.pageManager).let { response ->
                response?.apply {
                    changedPostpaidChildError = getLabel(response, "package.changed.postpaid.childerror.desc")
                    nonPostpaidChildError = getLabel(response, "package.changed.nonpostpaid.childerror.desc")
                }
            }
        }
    }

    fun sendOtp(msisdn: String, otpType: OtpType) {
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionSendOtp(onSuccess = {
            hideLoadingDialog()
            it.digitalSubscriptionInformation.run {
                // Yields null on success, and also when the information block or its errorMsg is
                // null, so a failure without a message shows no dialog.
                if (this?.success == true) null else this?.errorMsg
            }?.also { showErrorDialog(it) }
            if (it.digitalSubscriptionInformation?.success == true)
                timerViewModel.startTimer(180, 1)
        }, onFail = {
            showErrorDialog(it)
        }, msisdn = msisdn, otpType = otpType)?.let { untilCleared(it) }
    }

    fun validateOtp(otpValue: String, otpType: OtpType) {
        showLoadingDialog()
        // The order id is overwritten even when the response carries none, while selectedMsisdn
        // below is only replaced when a value is present.
        digitalSubscriptionRepository.digitalSubscriptionValidateOtp(onSuccess = {
            hideLoadingDialog()
            sharedParamsViewModel.prepaidNewLineOrderId = it.digitalSubscriptionOrderInfo?.orderId
            it.digitalSubscriptionInformation?.orderSelectedMsisdn?.let {
                sharedParamsViewModel.selectedMsisdn =
                    it
            }
            it.digitalSubscriptionInformation?.success?.let { state ->
                hideLoadingDialog()
                // This block is only reached when success is non-null; a null success posts no
                // otpVerified event and triggers no navigation.
                if (state.not()) {
                    if (it.digitalSubscriptionInformation?.packageSelectionChanged == true) {
                        // A changed package selection takes precedence over the error message,
                        // which is then not shown.
                        showInfoDialog(it.digitalSubscriptionInformation?.popup)
                    } else {
                        (viewModelScope).launch {
                            // child line package errors are shown on the OTP screen, other errors in a dialog
                            if (!changedPostpaidChildError.isNullOrEmpty() && it.digitalSubscriptionInformation?.errorMsg?.contains(
                                    changedPostpaidChildError ?: ""
                                ) == true || !nonPostpaidChildError.isNullOrEmpty() && it.digitalSubscriptionInformation?.errorMsg?.contains(
                                    nonPostpaidChildError ?: ""
                                ) == true
                            ) {
                                // The emit suspends, which is why this branch runs inside launch.
                                // For example, if a label is "child line" and errorMsg is "child
                                // line not allowed", the message goes to the flow instead of a
                                // dialog.
                                it.digitalSubscriptionInformation?.errorMsg?.let { _otpErrorMessage.emit(it) }
                            } else {
                                (if (it.digitalSubscriptionInformation?.success == true) null else it.digitalSubscriptionInformation?.errorMsg)?.also {
                                    // Here state is false, so the expression above always picks
                                    // errorMsg, and a dialog appears only when that message is
                                    // non-null.
                                    showErrorDialog(it)
                                }
                            }
                        }
                    }
                }
                // Posted for both outcomes before navigation. The when below runs even when
                // validation failed.
                otpVerifiedLiveData.value = Event(state)

                when (it.digitalSubscriptionInformation?.flowType) {
                    FlowType.ORDER_QUERY -> {
                        // An order query does not navigate; an observer of orderStatus reacts
                        // instead.
                        orderStatus.value = Event(true)
                    }
                    FlowType.SHOW_PAYMENT_FLOW -> {
                        navigateTo(FlowType.SHOW_PAYMENT_FLOW)
                    }
                    else -> {
                        // The flow type may be null here and is passed on unchanged.
                        navigateTo(it.digitalSubscriptionInformation?.flowType)
                    }
                }
            }
        }, onFail = {
            showErrorDialog(it)
            otpVerifiedLiveData.value = Event(false)
        }, otpValue = otpValue, otpType = otpType)?.let { untilCleared(it) }
    }


    fun getQueryOrderStatus(orderNo: String) {
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionGetQueryOrderStatus(onSuccess = {
            hideLoadingDialog()
            it.digitalSubscriptionInformation?.let {
                // A null success counts as failure and yields the error message.
                if (it.success != true) {
                    it.errorMsg
                } else null
            }?.also {
                showErrorDialog(it)
            }
            sharedParamsViewModel.orderStatusDto = it.digitalSubscriptionOrderStatusDto
            if (it.digitalSubscriptionInformation?.success == true) {
                // A successful response must carry a subscription type, because !! throws
                // otherwise.
                sharedParamsViewModel.subscriptionType = it.digitalSubscriptionOrderStatusDto?.subscriptionType!!
                navigateTo(FlowType.ORDER_LIST)
            } else {
                // On a reported failure the message reaches both the dialog above and this
                // LiveData, whereas onFail only updates the LiveData.
                it.digitalSubscriptionInformation?.errorMsg?.let {
                    _getQueryOrderStatusError.value = it
                }
            }
        }, onFail = {
            _getQueryOrderStatusError.value = it
        }, orderNo = orderNo)?.let { untilCleared(it) }
    }

    companion object
}
