/*
 * Collects a phone number on the digital subscription status screen and starts an OTP request for
 * it. The header text comes from the shared digitalSubscriptionViewModel query data and is copied
 * into this screen's own viewModel. A text watcher on the input turns the bottom button on or off.
 * Clicking the button cleans the number, stores it in sharedParamsViewModel, sends an analytics
 * event and then asks the viewModel to send the OTP.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusCommunicationNumberBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.BaseDigitalSubscriptionFragment
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.util.PhoneNumberTextWatcher
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionQueryCommunicationNumber
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusCommunicationNumberViewModel
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.analytics.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalSubscriptionStatusCommunicationNumberFragment :
    Hilt_DigitalSubscriptionStatusCommunicationNumberFragment<FragmentDigitalSubscriptionStatusCommunicationNumberBinding, DigitalSubscriptionStatusCommunicationNumberViewModel>(R.layout.fragment_digital_subscription_status_communication_number) {

    override val viewModel: DigitalSubscriptionStatusCommunicationNumberViewModel by viewModels()

    // Data binding variable id
    override val bindingVariable: Int = 39

    override val screenName: String?
        get() =
        getDigitalSubscriptionScreenName(
            getString(R.string.gtm_screen_name_digital_subscription_status_communication_number),
            false
        )

    override fun populateUI(rootView: View) {
        hideBackButton()
        // The header is rebuilt on each emission, and the observer is tied to viewLifecycleOwner
        // so it stops when the view is destroyed.
        digitalSubscriptionViewModel.digitalSubscriptionQueryCommunicationNumber.nonNull()
            .observe(viewLifecycleOwner) { it: DigitalSubscriptionQueryCommunicationNumber? ->
                viewModel.headerInfo.value =
                    HeaderInfo(it?.headerTitle, it?.headerDescription)
            }

        // The watcher's boolean result is the only thing that enables or disables the bottom
        // button.
        PhoneNumberTextWatcher(binding.textInputEditTextGsm) {
            binding.buttonBottom.isEnabled = it
        }

        binding.buttonBottom.setOnClickListener {
            // Spaces are removed, so "532 123 45 67" becomes "5321234567", which is 10 characters
            // and passes the check below.
            val msisdn = binding.textInputEditTextGsm.text.toString().replace(" ", "")

            // Input under 10 characters is silently ignored: nothing is stored, sent or shown.
            if (msisdn.length >= 10) {
                sharedParamsViewModel.msisdn = msisdn
                // The event is sent only when the shared query data has a button title, which is
                // used as the event label.
                digitalSubscriptionViewModel.digitalSubscriptionQueryCommunicationNumber.value?.buttonTitle?.also {
                    AnalyticsUtil.sendGAEvent(
                        requireContext().getString(R.string.gtm_event_category_ds_status),
                        requireContext().getString(R.string.gtm_event_action_ds_status_msisdn),
                        it
                    )
                }
                // The OTP request comes last, after the number is stored and the event is sent.
                viewModel.sendOtp(msisdn, OtpType.DIGITAL_SUBSCRIPTION_QUERY)
            }
        }
    }
}
