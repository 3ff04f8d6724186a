/*
 * Loads activation info for a digital subscription order and publishes it to observers through
 * LiveData. A caller passes whether the phone supports NFC and the subscription type; the
 * repository's flow is collected in viewModelScope, and each emitted state drives the loading and
 * error dialogs from the base view model plus one analytics event. The NFC flag selects the
 * analytics category and action, and the outcome selects the label. Only a non-null activation DTO
 * reaches the LiveData.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderActivationInfoDto
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication

import javax.inject.Inject

import kotlinx.coroutines.launch

class DigitalSubscriptionStatusFinalViewModel @Inject constructor(private val digitalSubscriptionRepository: DigitalSubscriptionRepository): DigitalSubscriptionBaseViewModel(){

    /**
     * Read-only view for the UI; the getter reads the backing field on each access, so its later
     * declaration is not a problem.
     */
    val digitalSubscriptionOrderActivationInfo: LiveData<DigitalSubscriptionOrderActivationInfoDto?>
        get() = _digitalSubscriptionOrderActivationInfo
    /**
     * Only ever assigned a non-null DTO, so a response without one leaves the previous value in
     * place.
     */
    private val _digitalSubscriptionOrderActivationInfo = MutableLiveData<DigitalSubscriptionOrderActivationInfoDto?>()

    /**
     * Each call launches its own collection, so repeated calls collect concurrently until their
     * flows finish or the scope is cancelled.
     */
    fun getShowActivationInfo(nfcPhone: Boolean, subscriptionType: SubscriptionType) {
        viewModelScope.launch{
            digitalSubscriptionRepository.digitalSubscriptionShowActivationInfo(nfcPhone).collect {
                when(it) {
                    is ResponseState.Loading -> if (it.loading) showLoadingDialog() else hideLoadingDialog()
                    is ResponseState.Success -> {
                        // Category is the type name plus the NFC or other-method suffix; for
                        // nfcPhone true, the action is the form string and the label is the
                        // success result name.
                        AnalyticsUtil.sendGAEvent(
                            eventCategory = if (nfcPhone) FlowTypeHelper.getDigitalSubscriptionTypeName(subscriptionType, true) + " " + HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_ds_nfc)
                            else FlowTypeHelper.getDigitalSubscriptionTypeName(subscriptionType, false) + " " + HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_name_digital_subscription_other_activation_methods),
                            eventAction = if (nfcPhone) HesabimApplication.instance.applicationContext.getString(R.string.gtm_digital_subscription_form) else HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_action_digital_subscription_activation_method),
                            eventLabel = FlowTypeHelper.getDigitalSubscriptionResultName(true))
                        val subscriptionInformationResultDto = it.data.digitalSubscriptionInformation
                        // A Success state can still carry a failed result; the error dialog
                        // appears only when an error message is present.
                        if (subscriptionInformationResultDto?.success != true) subscriptionInformationResultDto?.errorMsg?.let { it1 -> showErrorDialog(it1) }
                        // Runs even after an error dialog, so a DTO in a failed result is still
                        // published.
                        it.data.digitalSubscriptionOrderActivationInfoDto?.let { dto -> _digitalSubscriptionOrderActivationInfo.value = dto}
                    }
                    is ResponseState.Error -> {
                        // Same category and action as the success event; only the label changes to
                        // the failure result name.
                        AnalyticsUtil.sendGAEvent(
                            eventCategory = if (nfcPhone) FlowTypeHelper.getDigitalSubscriptionTypeName(subscriptionType, true) + " " + HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_ds_nfc)
                            else FlowTypeHelper.getDigitalSubscriptionTypeName(subscriptionType, false) + " " + HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_name_digital_subscription_other_activation_methods),
                            eventAction = if (nfcPhone) HesabimApplication.instance.applicationContext.getString(R.string.gtm_digital_subscription_form) else HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_action_digital_subscription_activation_method),
                            eventLabel = FlowTypeHelper.getDigitalSubscriptionResultName(false))
                        showErrorDialog(it.errorMessage)
                    }
                }
            }


        }
    }
}
