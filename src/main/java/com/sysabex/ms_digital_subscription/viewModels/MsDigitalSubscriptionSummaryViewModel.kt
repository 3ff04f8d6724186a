/*
 * Drives the summary step of the digital subscription flow. It loads summary data from the
 * repository into LiveData for the screen, then sends the order confirmation for the delivery card
 * the user clicked. Results are written into the shared params view model (delivery company info,
 * activation type name and order confirmation), where later steps can read them. Loading and error
 * dialogs come from the base view model. The activation label is read from the options held by the
 * other view model, so it is empty if those options are not loaded before the confirmation is
 * sent.
 */
package com.sysabex.ms_digital_subscription.viewModels

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowSummaryInformationDto
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSelectionDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.R
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep

import kotlinx.coroutines.launch

class MsDigitalSubscriptionSummaryViewModel(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    private val digitalSubscriptionViewModel: MsDigitalSubscriptionViewModel
) : MsDigitalSubscriptionBaseViewModel() {

    /**
     * Taken from the flow type in a confirmation response, and stays null until a confirmation
     * call succeeds.
     */
    var currentFlowType: FlowType? = null

    val msStep = MsStep.STEP_FIVE.value
    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()
    val summaryInfo = MutableLiveData<DigitalSubscriptionShowSummaryInformationDto>()

    /**
     * Starts as false and is set to true from the confirmation success callback with postValue,
     * which can be called from any thread; screens observe it through the read-only
     * isSendOrderSuccess.
     */
    private val _isSendOrderSuccess = MutableLiveData<Boolean>(false)
    val isSendOrderSuccess: LiveData<Boolean>
        get() = _isSendOrderSuccess

    /**
     * Texts for the confirmation dialog; they stay empty until a caller assigns them.
     */
    var gncConfirmationTitle = ""
    var gncConfirmationApproveButton = ""
    var gncConfirmationCancellButton = ""

    /**
     * Holds the delivery card the user picked; EMPTY means no card, and getClickedCardTypeName
     * turns it into an empty label.
     */
    val clickedCardType = MutableLiveData<DeliveryType>(DeliveryType.EMPTY)

    fun getDigitalSubscriptionSummaryInfo(nfcPhone: Boolean) {
        viewModelScope.launch {
            // Each emitted state is handled as it arrives: Loading shows or hides the dialog based
            // on its flag, Success may show a backend error but still stores the summary, and
            // Error shows its message.
            digitalSubscriptionRepository.getDigitalSubscriptionSummaryInfo(nfcPhone).collect {
                if (it is ResponseState.Loading) {
                    if (it.loading) showLoadingDialog() else hideLoadingDialog()
                } else if (it is ResponseState.Success) {
                    // Show the backend error message only for an unsuccessful, non-blank response
                    it.data.digitalSubscriptionInformation
                        ?.takeIf { info -> info.success != true }
                        ?.errorMsg
                        ?.takeIf { msg -> msg.isNotBlank() }
                        ?.let { msg -> showErrorDialog(msg) }
                    val summary = it.data.digitalSubscriptionShowSummaryInformationDto
                    // This is assigned even when summary is null, so a response without a summary
                    // clears the shared delivery company info.
                    sharedParamsViewModel.deliveryCompanyInfo = summary?.deliveryCompanyInfo
                    // summaryInfo changes only when a summary is present, so otherwise observers
                    // keep the previous value.
                    summary?.let { dto ->
                        summaryInfo.value = dto
                    }
                } else if (it is ResponseState.Error) {
                    showErrorDialog(it.errorMessage)
                }
            }
        }
    }

    fun sendDigitalSubscriptionOrderConfirmation(
        deliveryType: DeliveryType,
        newDeliveryAddress: DigitalSubscriptionAddressSelectionDto?,
        prepaidSmsActivate: Boolean = false,
        context: Context
    ) {
        showLoadingDialog()
        // The label is stored before the request is made, so the shared params hold it even if the
        // request fails.
        sharedParamsViewModel.numberActivationTypeName = getClickedCardTypeName(clickedCardType.value)

        // Only NEW_LINE and MNT subscriptions send an activation type analytics event, each under
        // its own event name but with the same parameter; other types send none.
        when (sharedParamsViewModel.subscriptionType) {
            SubscriptionType.NEW_LINE -> {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_yt_aktivasyon_tipi_secim,
                    mapOf(
                        context.getString(R.string.ga_event_parameter_name_number_activation_type) to getClickedCardTypeName(
                            clickedCardType.value
                        )
                    )
                )
            }

            SubscriptionType.MNT -> {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_mnt_aktivasyon_tipi_secim,
                    mapOf(
                        context.getString(R.string.ga_event_parameter_name_number_activation_type) to getClickedCardTypeName(
                            clickedCardType.value
                        )
                    )
                )
            }

            else -> {}
        }
        // On success, the flow type from the response selects the next screen, and the
        // confirmation dto is kept in the shared params for the following step; on failure, only
        // the error text is shown.
        digitalSubscriptionRepository.digitalSubscriptionSendOrderConfirmation(
            onSuccess = {
                _isSendOrderSuccess.postValue(true)
                hideLoadingDialog()
                currentFlowType = it.digitalSubscriptionInformation?.flowType
                it.digitalSubscriptionInformation
                    ?.takeIf { info -> info.success != true }
                    ?.errorMsg
                    ?.takeIf { msg -> msg.isNotBlank() }
                    ?.let { msg -> showErrorDialog(msg) }
                sharedParamsViewModel.orderConfirmationDto = it.digitalSubscriptionOrderConfirmationDto
                hideLoadingDialog()
                it.digitalSubscriptionInformation
                    ?.takeIf { info -> info.success != true }
                    ?.errorMsg
                    ?.takeIf { msg -> msg.isNotBlank() }
                    ?.let { msg -> showErrorDialog(msg) }
                sharedParamsViewModel.orderConfirmationDto = it.digitalSubscriptionOrderConfirmationDto
                navigateTo(it.digitalSubscriptionInformation?.flowType)
            },
            onFail = {
                showErrorDialog(it)
            },
            deliveryType = deliveryType,
            newDeliveryAddress = newDeliveryAddress,
            prepaidSmsActivate = prepaidSmsActivate,
        )?.also {
            // When the repository returns a handle, it is passed to untilCleared.
            it.untilCleared()
        }
    }

    // Maps the selected delivery type to its activation option label
    private fun getClickedCardTypeName(deliveryType: DeliveryType?): String {
        // If the activation options are not loaded, every delivery type maps to an empty string.
        val options = digitalSubscriptionViewModel.digitalSubscriptionActivationOptions ?: return ""
        return when (deliveryType) {
            DeliveryType.DELIVERY_BY_DEALER -> {
                options.inStoreLabel
            }

            // For example, DELIVERY_WITH_NEW_ADDRESS and DELIVERY_WITH_DEFAULT_ADDRESS both return
            // deliverToAddressLabel, while EMPTY or null falls through to the else branch and
            // yields an empty string.
            DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS, DeliveryType.DELIVERY_WITH_NEW_ADDRESS -> {
                options.deliverToAddressLabel
            }

            DeliveryType.ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS, DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS -> {
                options.activateYourselfLabel
            }

            else -> ""
        }
    }

}
