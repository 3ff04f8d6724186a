/*
 * Drives the summary step of the digital subscription flow: it loads summary data from the
 * repository into LiveData, then sends the order confirmation and navigates by the flow type that
 * comes back. Loading and error dialogs come from the base view model and open and close around
 * each request. Results go into the shared params view model (delivery company info, activation
 * type name, order confirmation DTO), where the other steps of the flow can read them. The
 * activation type name is looked up in the activation options held by the other view model, so
 * those options must be loaded and clickedCardType set before the order is confirmed, or the name
 * is empty.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowSummaryInformationDto
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.request.DigitalSubscriptionAddressSelectionDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.R
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.analytics.AnalyticsUtil

import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class DigitalSubscriptionSummaryViewModel(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    internal val sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel,
    private val digitalSubscriptionViewModel: DigitalSubscriptionViewModel
) :
    DigitalSubscriptionBaseViewModel() {

    /**
     * Filled from the order confirmation response and stays null until a confirmation succeeds.
     */
    var currentFlowType: FlowType? = null
    val step = Step.STEP_FIVE.value
    val headerInfo = MutableLiveData<HeaderInfo>()
    val summaryInfo = MutableLiveData<DigitalSubscriptionShowSummaryInformationDto>()
    val isSendOrderSuccess = MutableLiveData(false)
    var gncConfirmationTitle: String = ""
    var gncConfirmationApproveButton: String = ""
    var gncConfirmationCancellButton: String = ""
    /**
     * Starts as EMPTY, which getClickedCardTypeName turns into an empty name, so the UI should set
     * it before the order is confirmed.
     */
    val clickedCardType = MutableLiveData<DeliveryType>(DeliveryType.EMPTY)

    fun getDigitalSubscriptionSummaryInfo(nfcPhone: Boolean) {
        viewModelScope.launch {
            val response =
                digitalSubscriptionRepository.getDigitalSubscriptionSummaryInfo(nfcPhone)
            // Each emitted state is handled in order, so a Loading(true) and then a Loading(false)
            // open and close the dialog around the result.
            response.collect { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        if (responseState.loading) {
                            showLoadingDialog()
                        } else {
                            hideLoadingDialog()
                        }
                    }

                    is ResponseState.Success -> {
                        // A success flag of false or null both count as failure, so a null flag
                        // with an errorMsg still shows the dialog, and the summary below is
                        // applied anyway.
                        val message =
                            responseState.data.digitalSubscriptionInformation?.takeIf { it.success != true }?.errorMsg
                        message?.let {
                            showErrorDialog(it)
                        }
                        val summaryData = responseState.data.digitalSubscriptionShowSummaryInformationDto
                        // Assigned even when null, so a response without summary data clears any
                        // earlier delivery company info.
                        sharedParamsViewModel.deliveryCompanyInfo = summaryData?.deliveryCompanyInfo
                        // Unlike the shared field, the LiveData keeps its previous value when the
                        // summary is null.
                        summaryData?.let {
                            summaryInfo.value = it
                        }
                    }

                    is ResponseState.Error -> {
                        showErrorDialog(responseState.errorMessage)
                    }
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
        // The dialog stays open until the success callback hides it.
        showLoadingDialog()
        // Built from clickedCardType, not from the deliveryType parameter, so the two can differ
        // if the UI lets them drift apart.
        sharedParamsViewModel.numberActivationTypeName = getClickedCardTypeName(clickedCardType.value)
        // Only NEW_LINE and MNT send an analytics event; both use the same parameter with
        // different event names, and any other subscription type sends none.
        when (sharedParamsViewModel.subscriptionType) {
            SubscriptionType.NEW_LINE -> {
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_yt_aktivasyon_tipi_secim,
                    mapOf(context.getString(R.string.ga_event_parameter_name_number_activation_type) to getClickedCardTypeName(
                        clickedCardType.value)))
            }
            SubscriptionType.MNT -> {
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_mnt_aktivasyon_tipi_secim,
                    mapOf(context.getString(R.string.ga_event_parameter_name_number_activation_type) to getClickedCardTypeName(
                        clickedCardType.value)))
            }
            else -> {}
        }

        // The repository takes a success callback, an error callback and the request values, and
        // its nullable return value is handed to untilCleared from the base view model.
        digitalSubscriptionRepository.digitalSubscriptionSendOrderConfirmation({
            isSendOrderSuccess.postValue(true)
            hideLoadingDialog()
            currentFlowType = it.digitalSubscriptionInformation?.flowType
            it.digitalSubscriptionInformation?.takeIf { digitalSubscriptionInformation ->
                digitalSubscriptionInformation.success != true
            }?.errorMsg?.let { errorMsg ->
                showErrorDialog(errorMsg)
            }
            sharedParamsViewModel.orderConfirmationDto = it.digitalSubscriptionOrderConfirmationDto
            hideLoadingDialog()
            it.digitalSubscriptionInformation?.takeIf { digitalSubscriptionInformation ->
                digitalSubscriptionInformation.success != true
            }?.errorMsg?.let { errorMsg ->
                showErrorDialog(errorMsg)
            }
            sharedParamsViewModel.orderConfirmationDto = it.digitalSubscriptionOrderConfirmationDto
            // The next screen depends on the response's flow type, which may be null when the
            // information block is missing.
            navigateTo(it.digitalSubscriptionInformation?.flowType)
        }, {
            showErrorDialog(it)
        }, deliveryType, newDeliveryAddress,prepaidSmsActivate)?.untilCleared()
    }

    /**
     * Maps the card type to a label: DELIVERY_WITH_NEW_ADDRESS gives deliverToAddressLabel, while
     * null, EMPTY or any unlisted type gives an empty string.
     */
    private fun getClickedCardTypeName(deliveryType: DeliveryType?): String {
        val digitalSubscriptionOptions =
            digitalSubscriptionViewModel.digitalSubscriptionActivationOptions
        // Without loaded activation options, every card type yields an empty name.
        return if (digitalSubscriptionOptions == null) {
            ""
        } else {
            when (deliveryType) {
                DeliveryType.DELIVERY_BY_DEALER -> digitalSubscriptionOptions.inStoreLabel
                DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS,
                DeliveryType.DELIVERY_WITH_NEW_ADDRESS -> digitalSubscriptionOptions.deliverToAddressLabel
                DeliveryType.ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS,
                DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS -> digitalSubscriptionOptions.activateYourselfLabel
                else -> ""
            }
        }
    }


}
