/*
 * Runs the subscription-type step: it sends the chosen subscription type to the backend, stores
 * the returned flow type and navigates, and it validates promo codes. sendSubscriptionType works
 * through repository success and error callbacks and shows a loading dialog meanwhile; any
 * non-null handle the call returns is passed to untilCleared. validatePromoCode collects a
 * response flow in viewModelScope. Loading states drive the dialog, success fills
 * validatedPromoCode, and errors set either an inline message or the generic dialog flag. The
 * shared params view model carries subscriptionType and promoCodeArg between this step and others.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.ralvetro.data.network.repositories.penna.PennaRepository
import com.sysabex.acquisition.digital_subscription.R
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.analytics.AnalyticsUtil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class DigitalSubscriptionTypeViewModel(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val pennaRepository: PennaRepository,
    private val sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel
) : DigitalSubscriptionBaseViewModel() {

    val step = Step.STEP_TWO.value
    val headerInfo = MutableLiveData<HeaderInfo>()
    val validatedPromoCode = MutableLiveData<String>()
    val promoValidationErrorMsg = MutableLiveData<String>()

    private val _promoValidationGenericErrorDialog = MutableStateFlow(false)
    val promoValidationGenericErrorDialog = _promoValidationGenericErrorDialog.asStateFlow()

    /**
     * Defaults to ENTER_MSISDN and changes only when a response carries a non-null flowType.
     */
    var dsFlowType: FlowType = FlowType.ENTER_MSISDN

    fun sendSubscriptionType(subscriptionType: SubscriptionType) {
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionSendSubscriptionType(
            {

                hideLoadingDialog()
                // A null information object counts as a failure too; the error dialog appears only
                // if a message exists, and the steps below still run either way.
                if ((it.digitalSubscriptionInformation?.success != true))
                    it.digitalSubscriptionInformation?.errorMsg?.let { errorMsg ->
                        showErrorDialog(errorMsg)
                    }
                it.digitalSubscriptionInformation?.flowType?.let { type ->
                    dsFlowType = type
                }

                // Stores the type the user picked, not the promo-adjusted type sent to the
                // backend.
                sharedParamsViewModel.subscriptionType = subscriptionType
                // The response's flow type can be null here when the backend omits it.
                navigateTo(it.digitalSubscriptionInformation?.flowType)
            }, ::showErrorDialog,
            // A promo code's package type overrides the subscription type sent to the backend
            when (sharedParamsViewModel.promoCodeArg?.packageType) {
                DSPackageTabType.PREPAID_NEWLINE -> SubscriptionType.PREPAID_NEW_LINE
                // With a HYBRID promo, NEW_LINE becomes HYBRID_NEW_LINE and every other chosen
                // type becomes HYBRID_MNT.
                DSPackageTabType.HYBRID -> {
                    if (subscriptionType == SubscriptionType.NEW_LINE)
                        SubscriptionType.HYBRID_NEW_LINE
                    else
                        SubscriptionType.HYBRID_MNT

                }
                else -> subscriptionType
            }

        )?.let { untilCleared(it) }
    }

    /**
     * The context is used only to resolve analytics strings.
     */
    fun validatePromoCode(msisdn: String, promoCode: String, context: Context) {
        viewModelScope.launch {
            // Emissions are handled in order until the flow completes; the coroutine ends if the
            // view model is cleared.
            pennaRepository.promoCodeValidate(msisdn, promoCode).collect {
                when (it) {
                    is ResponseState.Success -> {
                        // Only a successful response records the code, exactly as the caller
                        // passed it.
                        validatedPromoCode.value = promoCode
                        AnalyticsUtil.sendGAEvent(
                            context.getString(R.string.gtm_screen_name_digital_subscription_mnt_yt),
                            context.getString(R.string.gtm_event_digital_subscription_apply_promotion_code),
                            context.getString(R.string.gtm_screen_name_digital_subscription_success)
                        )

                    }
                    is ResponseState.Loading -> {
                        // The dialog follows the Loading state's flag, so a Loading(false)
                        // emission is what hides it.
                        if (it.loading) showLoadingDialog()
                        else hideLoadingDialog()
                    }
                    is ResponseState.Error -> {
                        AnalyticsUtil.sendGAEvent(
                            context.getString(R.string.gtm_screen_name_digital_subscription_mnt_yt),
                            context.getString(R.string.gtm_event_digital_subscription_apply_promotion_code),
                            context.getString(R.string.gtm_event_label_digital_subscription_wrong_promotion_code)
                        )
                        // Error codes 1 and 3 carry a message shown inline; others open the generic dialog
                        if (it.errorCode in listOf(1, 3)) it.errorMessage.let { errDescription ->
                            promoValidationErrorMsg.value = errDescription
                        } else setPromoValidationGenericErrorDialog(true)
                    }

                }
            }

        }
    }

    /**
     * The UI calls this with false to dismiss the generic dialog after it has been shown.
     */
    fun setPromoValidationGenericErrorDialog(visibility: Boolean) {
        _promoValidationGenericErrorDialog.value = visibility
    }
}
