/*
 * Sends the user's chosen subscription type to the repository and validates promo codes, turning
 * the results into observable state for the screen. sendSubscriptionType first remaps the choice
 * using the package type of the promo code held in the shared params view model. It then stores
 * the returned flow type and the original choice, and navigates by that flow type.
 * validatePromoCode collects a flow of response states from the Penna repository. Loading states
 * drive the loading dialog, success stores the code, and errors go either to an inline message or
 * to the generic error dialog flag.
 */
package com.sysabex.ms_digital_subscription.viewModels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.ralvetro.data.network.repositories.penna.PennaRepository
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.R
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MsDigitalSubscriptionTypeViewModel(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val pennaRepository: PennaRepository,
    private val sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel
) : MsDigitalSubscriptionBaseViewModel() {
    /**
     * Fixed at the value of STEP_TWO.
     */
    val msStep = MsStep.STEP_TWO.value

    val msHeaderInfo: MutableLiveData<MsHeaderInfo> = MutableLiveData()
    val validatedPromoCode: MutableLiveData<String?> = MutableLiveData()

    val promoValidationErrorMsg: MutableLiveData<String?> = MutableLiveData()

    private val _promoValidationGenericErrorDialog: MutableStateFlow<Boolean> =
        MutableStateFlow(false)

    val promoValidationGenericErrorDialog: StateFlow<Boolean> =
        _promoValidationGenericErrorDialog.asStateFlow()
   

    /**
     * Starts as ENTER_MSISDN and is replaced only when a response carries a non-null flow type.
     */
    var dsFlowType: FlowType = FlowType.ENTER_MSISDN

    fun sendSubscriptionType(subscriptionType: SubscriptionType) {
        showLoadingDialog()

        // The promo code's package type decides which subscription type is sent
        val requestSubscriptionType = when (sharedParamsViewModel.msPromoCodeArg?.packageType) {
            DSPackageTabType.PREPAID_NEWLINE -> SubscriptionType.PREPAID_NEW_LINE
            DSPackageTabType.HYBRID -> {
                // For a HYBRID promo, NEW_LINE becomes HYBRID_NEW_LINE and every other choice
                // becomes HYBRID_MNT.
                if (subscriptionType == SubscriptionType.NEW_LINE) SubscriptionType.HYBRID_NEW_LINE else SubscriptionType.HYBRID_MNT
            }

            else -> {
                // With no promo code argument, or a package type not listed above, the user's
                // choice is sent unchanged.
                subscriptionType
            }
        }

        digitalSubscriptionRepository.digitalSubscriptionSendSubscriptionType({ response ->
            hideLoadingDialog()

            // The error dialog opens only when success is false or null and the message is not
            // blank. The callback carries on to store state and navigate even after showing it.
            response.digitalSubscriptionInformation?.takeIf { it.success != true }
                ?.errorMsg?.takeIf { it.isNotBlank() }
                ?.let {
                    showErrorDialog(it)
                }

            response.digitalSubscriptionInformation?.flowType?.let {
                dsFlowType = it
            }

            // Stores the user's original choice, not the remapped value that was sent.
            sharedParamsViewModel.subscriptionType = subscriptionType

            // The flow type may be null here when the response carries none.
            navigateTo(
                response.digitalSubscriptionInformation?.flowType
            )
        },
            ::showErrorDialog,
            requestSubscriptionType
        )?.let {
            // The repository call's return value is passed to untilCleared only when it is
            // non-null.
            untilCleared(it)
        }
    }

    fun validatePromoCode(msisdn: String, promoCode: String, context: Context) {
        viewModelScope.launch {
            // Collection runs in viewModelScope, so it stops when that scope is cancelled.
            pennaRepository.promoCodeValidate(msisdn, promoCode).collect { responseState ->
                if (responseState is ResponseState.Success) {
                    // Records the code as the caller typed it, not a value taken from the
                    // response.
                    validatedPromoCode.value = promoCode
                    AnalyticsUtil.sendGAEvent(
                        context.getString(R.string.gtm_screen_name_digital_subscription_mnt_yt),
                        context.getString(R.string.gtm_event_digital_subscription_apply_promotion_code),
                        context.getString(R.string.gtm_screen_name_digital_subscription_success),
                    )

                } else if (responseState is ResponseState.Loading) {
                    // A single Loading state type handles both showing and hiding the loading
                    // dialog, depending on its flag.
                    if (responseState.loading) {
                        showLoadingDialog()
                    } else {
                        hideLoadingDialog()
                    }
                } else if (responseState is ResponseState.Error) {

                    AnalyticsUtil.sendGAEvent(
                        context.getString(R.string.gtm_screen_name_digital_subscription_mnt_yt),
                        context.getString(R.string.gtm_event_digital_subscription_apply_promotion_code),
                        context.getString(R.string.gtm_event_label_digital_subscription_wrong_promotion_code),
                    )

                    // Error codes 1 and 3 are shown inline, others open the generic error dialog
                    if (listOf(1, 3).contains(responseState.errorCode)) {
                        // The message may be null, which the nullable LiveData allows.
                        promoValidationErrorMsg.value = responseState.errorMessage
                    } else {
                        setPromoValidationGenericErrorDialog(true)
                    }
                }
            }
        }
    }


    /**
     * The screen passes false to dismiss the dialog after showing it.
     */
    fun setPromoValidationGenericErrorDialog(visibility: Boolean) {
        _promoValidationGenericErrorDialog.update { visibility }

    }
}
