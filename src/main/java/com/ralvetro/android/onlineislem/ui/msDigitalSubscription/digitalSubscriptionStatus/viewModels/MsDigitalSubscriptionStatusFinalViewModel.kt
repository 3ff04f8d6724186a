/*
 * Fetches digital subscription activation info from the repository and exposes the order
 * activation part to observers through LiveData. A single call to getShowActivationInfo launches a
 * coroutine in viewModelScope that collects the repository flow and branches on each
 * ResponseState. Loading states toggle the base-class loading dialog. Success and Error states
 * each send an analytics event and may show an error dialog. Only the success branch writes the
 * shared LiveData, so observers see a value only after a successful response that carries an order
 * DTO.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderActivationInfoDto
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class MsDigitalSubscriptionStatusFinalViewModel @Inject constructor(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository
) : MsDigitalSubscriptionBaseViewModel() {

    /**
     * Starts with no value, so reads return null until a success response carries a DTO. Later
     * responses without a DTO leave the previous value in place.
     */
    private val _digitalSubscriptionOrderActivationInfo = MutableLiveData<DigitalSubscriptionOrderActivationInfoDto?>()
    val digitalSubscriptionOrderActivationInfo: LiveData<DigitalSubscriptionOrderActivationInfoDto?>
        get() = _digitalSubscriptionOrderActivationInfo

    /**
     * nfcPhone goes to the repository and also picks the analytics category and action strings.
     * Each call starts its own collection, so repeated calls run side by side.
     */
    fun getShowActivationInfo(nfcPhone: Boolean, subscriptionType: SubscriptionType) {
        viewModelScope.launch {
            digitalSubscriptionRepository.digitalSubscriptionShowActivationInfo(nfcPhone).collect {
                when (it) {
                    is ResponseState.Loading -> {
                        // One Loading state can both show and hide the dialog, depending on its
                        // loading flag.
                        if (it.loading) showLoadingDialog() else hideLoadingDialog()
                    }

                    is ResponseState.Success -> {
                        // For example, with nfcPhone true the category is the type name from the
                        // NFC variant, a space, then the NFC suffix, and the action is the form
                        // string. The label marks a successful result before the body's own
                        // success flag is checked, so a failed body still logs as success.
                        AnalyticsUtil.sendGAEvent(
                            eventCategory = if (nfcPhone) MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                                subscriptionType, true
                            ) + " " + HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_ds_nfc)
                            else MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                                subscriptionType,
                                false
                            ) + " " + HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_name_digital_subscription_other_activation_methods),
                            eventAction = if (nfcPhone) HesabimApplication.instance.applicationContext.getString(
                                R.string.gtm_digital_subscription_form
                            ) else HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_action_digital_subscription_activation_method),
                            eventLabel = MsFlowTypeHelper.getDigitalSubscriptionResultName(true)
                        )
                        // A null information object, or a success flag that is null or false,
                        // counts as failure. The dialog appears only for a non-blank errorMsg, and
                        // the DTO below is still applied either way.
                        it.data.digitalSubscriptionInformation.let { digitalSubscriptionInformation ->
                            if (digitalSubscriptionInformation?.success != true) {
                                digitalSubscriptionInformation?.errorMsg?.ifBlank { null }?.let { errorMessage ->
                                    showErrorDialog(errorMessage)
                                }
                            }
                        }


                        // viewModelScope runs on the main dispatcher, which is what allows value
                        // to be set directly here.
                        it.data.digitalSubscriptionOrderActivationInfoDto?.let { digitalSubscriptionOrderActivationInfoDto ->
                            _digitalSubscriptionOrderActivationInfo.value =
                                digitalSubscriptionOrderActivationInfoDto
                        }
                    }

                    is ResponseState.Error -> {
                        // This is the same category and action choice as the success branch, but
                        // the label marks a failed result.
                        AnalyticsUtil.sendGAEvent(
                            eventCategory = if (nfcPhone) MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                                subscriptionType, true
                            ) + " " + HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_ds_nfc)
                            else MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                                subscriptionType,
                                false
                            ) + " " + HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_name_digital_subscription_other_activation_methods),
                            eventAction = if (nfcPhone) HesabimApplication.instance.applicationContext.getString(
                                R.string.gtm_digital_subscription_form
                            ) else HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_action_digital_subscription_activation_method),
                            eventLabel = MsFlowTypeHelper.getDigitalSubscriptionResultName(false)
                        )
                        // The message comes from the Error state itself, not from the response
                        // body.
                        showErrorDialog(it.errorMessage)
                    }
                }
            }

        }
    }

}
