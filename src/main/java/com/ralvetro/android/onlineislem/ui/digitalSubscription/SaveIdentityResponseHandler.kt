/*
 * Handles the save-identity response by hiding the loading dialog, reporting a failure and
 * recording the success flag on the fragment. It then sends analytics for some flow types and
 * navigates by the returned flow type.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.response.DigitalSubscriptionResponseDto
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R

class SaveIdentityResponseHandler(private val model: DigitalSubscriptionIdentityInfoViewModel,
                                  private val fragment: DigitalSubscriptionIdentityInfoFragment) : (DigitalSubscriptionResponseDto) -> Unit {
    override fun invoke(it: DigitalSubscriptionResponseDto) {
        model.hideLoadingDialog()
        it.digitalSubscriptionInformation?.apply {
            // Runs when success is false or null, and only if the information block exists; a null
            // errorMsg shows no dialog.
            if (success != true) {
                errorMsg?.let { msg -> model.showErrorDialog(msg) }
            }
        }
        fragment.digitalSubscriptionInformationSuccessState = it.digitalSubscriptionInformation?.success
        // A null success does not match here: with success null and an errorMsg, the dialog shows
        // but the promo code is not activated again.
        if (it.digitalSubscriptionInformation?.success == false) {
            fragment.digitalSubscriptionViewModel.validatedPromoCode.value?.apply {
                fragment.viewModel.activatePromoCode(fragment.getMsisdnForActivation(), this)
            }
        }
        // The analytics event is sent only for these two flow types, and only for NEW_LINE or MNT
        // subscriptions.
        if (it.digitalSubscriptionInformation?.flowType == FlowType.ADDRESS_AND_PREFERENCES_SELECT || it.digitalSubscriptionInformation?.flowType == FlowType.SHOW_PREFERENCES_LIST) {
            when (fragment.sharedParamsViewModel.subscriptionType) {
                SubscriptionType.NEW_LINE -> {
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_yt_kimlik_bilgileri_giris)
                }
                SubscriptionType.MNT -> {
                    AnalyticsUtil.sendGA4Event(R.string.ga_event_name_mnt_kimlik_bilgileri_giris)
                }
                else -> {}
            }
        }

        // Navigation runs for every response, with a null flow type when the information block is
        // missing.
        model.navigateTo(it.digitalSubscriptionInformation?.flowType)
    }
}
