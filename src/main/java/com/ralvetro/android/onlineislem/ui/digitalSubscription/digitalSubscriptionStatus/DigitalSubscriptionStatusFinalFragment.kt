/*
 * Shows the closing status screen of the digital subscription flow. It reads choices stored
 * earlier in the flow from sharedParamsViewModel and digitalSubscriptionViewModel. It passes the
 * NFC outcome and subscription type to its own view model to load the activation info. The bottom
 * button redirects to the main deep-link screen and then finishes the activity.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusFinalBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.BaseDigitalSubscriptionFragment
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusFinalViewModel
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.sysabex.acquisition.digital_subscription.NfcInformationType
import com.sysabex.acquisition.digital_subscription.helper.DSEventHelper
import com.sysabex.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalSubscriptionStatusFinalFragment :
    Hilt_DigitalSubscriptionStatusFinalFragment<FragmentDigitalSubscriptionStatusFinalBinding, DigitalSubscriptionStatusFinalViewModel>(
        R.layout.fragment_digital_subscription_status_final
    ) {

    private val _viewModel: DigitalSubscriptionStatusFinalViewModel by viewModels()

    override val viewModel: DigitalSubscriptionStatusFinalViewModel get() {
        return _viewModel
    }

    override val bindingVariable: Int
        get() {
        return 40
    }

    override val screenName: String?
        get() {
        // The !! makes this getter throw if the helper returns no title for the stored delivery
        // type and method list.
        val otherActivationMethodSelectedTitle: String = DSEventHelper.getOtherActivationMethodSelectedTitle(
            sharedParamsViewModel.forFinalScreenOtherActivationDeliveryType,
            digitalSubscriptionViewModel.digitalSubscriptionOtherActivationMethods
        )!!
        return getDigitalSubscriptionScreenName(otherActivationMethodSelectedTitle, false)
    }

    override fun populateUI(rootView: View) {

        hideBackButton()

        // True only for NFC or NFC_SCAN_ERROR, so any other type, including null, hides the top
        // date.
        val topDateVisibility =
            sharedParamsViewModel.nfcInformationType == NfcInformationType.NFC || sharedParamsViewModel.nfcInformationType == NfcInformationType.NFC_SCAN_ERROR

        viewModel.getShowActivationInfo(topDateVisibility, sharedParamsViewModel.subscriptionType)

        binding.buttonBottom.setOnClickListener {
            // If the fragment is already detached, the click does nothing.
            if (activity != null) {
                // The cast throws if the host activity is not a BaseActivity.
                RedirectUtil.redirect(
                    activity as BaseActivity,
                    DeepLinkNativeScreenEnum.MAIN.value
                )
                // Finishing after the redirect closes the flow's activity so this screen stays
                // behind the main screen.
                activity?.finish()
            }
        }

    }
}
