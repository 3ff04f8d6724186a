/*
 * Screen where the user types a mobile number to query digital subscription status. Header content
 * comes from the shared digitalSubscriptionViewModel once it reports initialization, and this
 * screen's view model receives it. PhoneNumberTextWatcher enables the bottom button only while the
 * input is valid. A click stores the number in sharedParamsViewModel, logs an analytics event and
 * requests an OTP of the query type.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment
import com.ralvetro.core.util.PhoneNumberTextWatcher
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionQueryCommunicationNumber
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionStatusCommunicationNumberBinding
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusCommunicationNumberViewModel
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDigitalSubscriptionStatusCommunicationNumberFragment :
    Hilt_MsDigitalSubscriptionStatusCommunicationNumberFragment<FragmentMsDigitalSubscriptionStatusCommunicationNumberBinding, MsDigitalSubscriptionStatusCommunicationNumberViewModel>(
        R.layout.fragment_ms_digital_subscription_status_communication_number) {

    override val viewModel: MsDigitalSubscriptionStatusCommunicationNumberViewModel by viewModels()

    override val bindingVariable: Int = 39

    override val screenName: String?
        get() {
        val name = getString(R.string.gtm_screen_name_digital_subscription_status_communication_number)
        return getDigitalSubscriptionScreenName(name, false)
    }

    override fun populateUI(rootView: View) {
        hideBackButton()

        // If the shared model is already initialized, the header is filled at once; otherwise an
        // observer tied to the view lifecycle fills it on each true emission.
        if (digitalSubscriptionViewModel.isInitialized.value == true) updateHeaderInfo()
        else digitalSubscriptionViewModel.isInitialized.observe(viewLifecycleOwner) {
            if (it == true) updateHeaderInfo()
        }

        PhoneNumberTextWatcher(binding.textInputEditTextGsm) { isValid ->
            binding.buttonBottom.isEnabled = isValid
        }

        binding.buttonBottom.setOnClickListener {
            // Spaces are stripped, so "555 123 45 67" becomes "5551234567" (10 characters) and
            // passes the length check below.
            val msisdn = binding.textInputEditTextGsm.text.toString().replace(" ", "")
            // Shorter input does nothing, even if the button is enabled.
            if (msisdn.length >= 10) {
                sharedParamsViewModel.msisdn = msisdn
                // The event is sent only when a button title exists, and it uses that title as its
                // label.
                digitalSubscriptionViewModel.digitalSubscriptionQueryCommunicationNumber?.buttonTitle?.let { AnalyticsUtil.sendGAEvent(requireContext().getString(R.string.gtm_event_category_ds_status), requireContext().getString(R.string.gtm_event_action_ds_status_msisdn), it) }
                viewModel.sendOtp(msisdn, OtpType.DIGITAL_SUBSCRIPTION_QUERY)
            }
        }
    }

    private fun updateHeaderInfo() {
        val communicationNumber: DigitalSubscriptionQueryCommunicationNumber? =
            digitalSubscriptionViewModel.digitalSubscriptionQueryCommunicationNumber
        viewModel.communicationNumber.value = communicationNumber
        // A null communicationNumber still yields an MsHeaderInfo, with a null title and a null
        // description.
        viewModel.msHeaderInfo.value = MsHeaderInfo(communicationNumber?.headerTitle, communicationNumber?.headerDescription)
    }
}
