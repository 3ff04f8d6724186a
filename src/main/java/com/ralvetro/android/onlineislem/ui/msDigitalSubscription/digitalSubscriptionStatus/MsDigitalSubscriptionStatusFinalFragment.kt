/*
 * Final status screen of the digital subscription flow. On populateUI it asks its view model for
 * activation info, based on whether the NFC path was taken and on the subscription type. The
 * bottom button leaves the flow for the main screen. All inputs are read from
 * sharedParamsViewModel and digitalSubscriptionViewModel, so those must be filled by earlier
 * screens before this one is shown.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionStatusFinalBinding
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusFinalViewModel
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.sysabex.base.BaseActivity
import com.sysabex.ms_digital_subscription.helper.MsDSEventHelper
import com.sysabex.ms_digital_subscription.models.MsNfcInformationType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDigitalSubscriptionStatusFinalFragment : Hilt_MsDigitalSubscriptionStatusFinalFragment<
        FragmentMsDigitalSubscriptionStatusFinalBinding, MsDigitalSubscriptionStatusFinalViewModel>(
    R.layout.fragment_ms_digital_subscription_status_final
) {

    override val viewModel: MsDigitalSubscriptionStatusFinalViewModel by viewModels()

    // Data-binding variable id for the layout
    override val bindingVariable: Int = 40
    /**
     * Recomputed on every read; when the helper finds no title for the delivery type, the screen
     * name falls back to an empty string.
     */
    override val screenName
        get() = MsDSEventHelper.getOtherActivationMethodSelectedTitle(
            sharedParamsViewModel.forFinalScreenOtherActivationDeliveryType,
            digitalSubscriptionViewModel.digitalSubscriptionOtherActivationMethods
        )?.let { getDigitalSubscriptionScreenName(it, false) } ?: ""

    override fun populateUI(rootView: View) {
        hideBackButton()

        // A scan that ended in NFC_SCAN_ERROR still counts as the NFC path, so it gets the same
        // activation info as a successful NFC read.
        val isNfc =
            sharedParamsViewModel.msNfcInformationType == MsNfcInformationType.NFC || sharedParamsViewModel.msNfcInformationType == MsNfcInformationType.NFC_SCAN_ERROR
        viewModel.getShowActivationInfo(
            isNfc,
            sharedParamsViewModel.subscriptionType
        )

        binding.buttonBottom.setOnClickListener {
            // The hosting activity is finished right after the redirect call, which ends the
            // subscription flow.
            RedirectUtil.redirect(requireActivity() as BaseActivity, DeepLinkNativeScreenEnum.MAIN.value)
            requireActivity().finish()
        }
    }
}
