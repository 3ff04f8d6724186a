/*
 * Processes the identity-info save response: it hides loading, shows an error for an unsuccessful
 * result, stores the success flag on the fragment, retries promo activation on failure, sends an
 * analytics event for two flow types, then navigates by flow type.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel

internal class SaveResponseHandler(
    private val model: MsDigitalSubscriptionIdentityInfoViewModel,
    private val fragment: MsDigitalSubscriptionIdentityInfoFragment
) : (DigitalSubscriptionResponseDto) -> Unit {
    override fun invoke(response: DigitalSubscriptionResponseDto) {
        // Hidden first so the dialog closes whatever the response holds, including a null
        // information block.
        model.hideLoadingDialog()

        // Show the server's error message only when the request did not succeed
        response.digitalSubscriptionInformation?.takeIf { it.success != true }?.also { info ->
            info.errorMsg?.takeIf { it.isBlank().not() }?.let {
                model.showErrorDialog(it)
            }
        }

        // Stored as is, so it may be true, false or null when the information block or its flag is
        // missing.
        fragment.digitalSubscriptionInformationSuccessState =
            response.digitalSubscriptionInformation?.success

        // Only an explicit false triggers the retry; a null success flag does not.
        if (response.digitalSubscriptionInformation?.success == false) {
            (fragment.digitalSubscriptionViewModel.validatedPromoCode.value)?.let {
                fragment.viewModel.activatePromoCode(fragment.msisdnForActivation, it)
            }
        }

        if (response.digitalSubscriptionInformation?.flowType ==
            FlowType.ADDRESS_AND_PREFERENCES_SELECT ||
            response.digitalSubscriptionInformation?.flowType ==
            FlowType.SHOW_PREFERENCES_LIST) {
            when (fragment.sharedParamsViewModel.subscriptionType) {
                SubscriptionType.NEW_LINE ->
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_yt_kimlik_bilgileri_giris)
                SubscriptionType.MNT ->
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_mnt_kimlik_bilgileri_giris)
                else -> Unit
            }
        }

        // Called even when flowType is null, in which case navigateTo receives null.
        model.navigateTo(response.digitalSubscriptionInformation?.flowType)
    }
}
