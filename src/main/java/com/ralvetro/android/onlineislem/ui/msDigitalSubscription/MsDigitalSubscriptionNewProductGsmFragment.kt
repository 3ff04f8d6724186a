package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.view.View
import android.view.WindowManager

import androidx.fragment.app.viewModels

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionNewProductGsmBinding
import com.ralvetro.core.util.PhoneNumberTextWatcher
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionNewProductGsmViewModel
import com.sysabex.analytics.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDigitalSubscriptionNewProductGsmFragment :
    Hilt_MsDigitalSubscriptionNewProductGsmFragment<FragmentMsDigitalSubscriptionNewProductGsmBinding, MsDigitalSubscriptionNewProductGsmViewModel>(
        com.ralvetro.android.onlineislem.R.layout.fragment_ms_digital_subscription_new_product_gsm
    ) {

    override val viewModel: MsDigitalSubscriptionNewProductGsmViewModel by viewModels()

    override val bindingVariable: Int = 32

    override val screenName: String?
        get() {
        val position = R.string.gtm_screen_name_digital_subscription_new_product_gsm
        return getDigitalSubscriptionScreenName(getString(position))
    }

    override fun populateUI(rootView: View) {
        // The soft input mode belongs to the activity window, not this fragment, so it stays in
        // force for the whole activity until onDetach resets it to pan.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
        )

        // Every type other than MNT, not only NEW_LINE, gets the communication-number texts.
        if (sharedParamsViewModel.subscriptionType == SubscriptionType.MNT) {
            setViewDataMNT()
        } else {
            setViewDataYeniHat()
        }

        PhoneNumberTextWatcher(binding.textInputEditTextGsm) { isGsmValid ->
            binding.buttonBottom.isEnabled = isGsmValid
        }

        binding.buttonBottom.setOnClickListener {
            // Spaces are stripped, so a formatted entry like "532 123 45 67" becomes the 10 digits
            // "5321234567".
            val gsm = binding.textInputEditTextGsm.text.toString().replace(" ", "")
            // Button taps with fewer than 10 digits do nothing, regardless of the button's enabled
            // state.
            if (gsm.length >= 10) {
                when (sharedParamsViewModel.subscriptionType) {
                    SubscriptionType.MNT ->
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_mnt_numara_girisi_otp_dogrulama_gonder)

                    SubscriptionType.NEW_LINE ->
                        AnalyticsUtil.sendGA4Event(R.string.ga_event_name_yt_iletisim_numarasi_otp_dogrulama_gonder)

                    else -> Unit
                }
                // The number is stored in the shared view model before the OTP request so that
                // later steps read the same value.
                sharedParamsViewModel.msisdn = gsm
                viewModel.sendOtp(gsm,OtpType.DIGITAL_SUBSCRIPTION)
                
            }
        }
    }

    private fun setViewDataMNT() {
        // When the info is null, the view model's header and label values are left unchanged.
        digitalSubscriptionViewModel.mntInfo?.let { responseMNT ->
            viewModel.msHeaderInfo.value = MsHeaderInfo(
                title = responseMNT.headerTitle,
                description = responseMNT.headerDescription
            )
            viewModel.title.value = responseMNT.title
            viewModel.inputLabel.value = responseMNT.inputLabel
            viewModel.buttonTitle.value = responseMNT.buttonTitle
        }
    }

    private fun setViewDataYeniHat() {
        digitalSubscriptionViewModel.communicationNumberInfo?.let { responseYH ->
            viewModel.msHeaderInfo.value = MsHeaderInfo(
                title = responseYH.headerTitle,
                description = responseYH.headerDescription
            )
            viewModel.title.value = responseYH.title
            viewModel.inputLabel.value = responseYH.inputLabel
            viewModel.buttonTitle.value = responseYH.buttonTitle
        }

    }

    override fun onDetach() {
        super.onDetach()
        // Resets the shared window to pan mode so later screens in the same activity do not
        // inherit adjust-nothing.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

}
