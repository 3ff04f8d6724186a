/*
 * Shows the information screen for an identity check where NFC reading is not available or has
 * failed, and picks its buttons from the shared NFC information type and the eSIM flag. The header
 * title comes from the digital subscription view model's non-NFC information. Each button first
 * sends an analytics event with its title. It then either returns to the identity scan or stores
 * delivery info in the shared params and asks this screen's view model for activation methods
 * flagged as an NFC failure.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusNfcInformationBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.hasNfc
import com.ralvetro.core.extension.show
import androidx.fragment.app.viewModels
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.NfcInformationType
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionNfcInformationViewModel
import com.sysabex.acquisition.digital_subscription.helper.DSEventHelper
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.analytics.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DigitalSubscriptionStatusNfcInformationFragment :
    Hilt_DigitalSubscriptionStatusNfcInformationFragment<FragmentDigitalSubscriptionStatusNfcInformationBinding, DigitalSubscriptionNfcInformationViewModel>(
        R.layout.fragment_digital_subscription_status_nfc_information
    ) {

    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    /**
     * The delegate is lazy, so the factory runs on first access; by then the injected repository
     * must be set, or reading the lateinit field throws.
     */
    override val viewModel: DigitalSubscriptionNfcInformationViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return DigitalSubscriptionNfcInformationViewModel(
                    digitalSubscriptionRepository,
                    sharedParamsViewModel
                ) as T
            }
        }
    }

    override val bindingVariable: Int = 33

    /**
     * Recomputed on every read from the current NFC information type; requireContext throws if the
     * fragment is not attached.
     */
    override val screenName: String
        get() = getDigitalSubscriptionScreenName(
            DSEventHelper.getNFCErrorScreenNameType(sharedParamsViewModel.nfcInformationType, requireContext()),
            false
        )

    override fun populateUI(rootView: View) {

        val nonNfcInformation = digitalSubscriptionViewModel.nonNfcInformation

        if (nonNfcInformation != null) {
            // The header subtitle is left empty; when there is no non-NFC information, the header
            // value is not touched at all.
            viewModel.headerInfo.value = HeaderInfo(nonNfcInformation.headerTitle, "")
        }

        with(binding) {

            header.textViewBack.gone()
            // Stored on the binding, and the visibility checks below read this bound value back.
            nfcInformationType = sharedParamsViewModel.nfcInformationType

            buttonOtherOptions.apply {

                // Visibility by type: NON_NFC shows only the other activation method button,
                // NFC_ID_ERROR shows only try again, and any other type shows other options and
                // try again. Other options also stays hidden in the eSIM flow.
                if (nfcInformationType == NfcInformationType.NON_NFC || nfcInformationType == NfcInformationType.NFC_ID_ERROR || sharedParamsViewModel.eSIMFlow) {
                    gone()
                } else {
                    show()
                }

                setOnClickListener {
                    // The event is skipped when there is no title; true marks it as sent from an
                    // NFC error state.
                    nonNfcInformation?.otherOptionsButtonTitle?.let { title ->
                        sendNonNfcInformationGTMEvent(title, true)
                    }
                    sharedParamsViewModel.deliveryCompanyInfo =
                        digitalSubscriptionViewModel?.digitalSubscriptionOtherActivationMethods?.deliveryToAddressDesc
                    // The shared flag and delivery info are set before the request so later steps
                    // see an NFC-failure activation.
                    sharedParamsViewModel.getActivationMethodNfcFail = true
                    // nfcPhone reports whether this device has NFC hardware, separate from the
                    // failure flag.
                    viewModel.getActivationMethod(nfcFail = true, nfcPhone = requireContext().hasNfc())
                }
            }

            buttonTryAgain.apply {

                if (nfcInformationType == NfcInformationType.NON_NFC) {
                    gone()
                } else {
                    show()
                }

                setOnClickListener {
                    nonNfcInformation?.tryAgainButtonTitle?.let { title ->
                        sendNonNfcInformationGTMEvent(title, true)
                    }

                    // When the digital subscription view model is null, the tap only sends the
                    // event.
                    digitalSubscriptionViewModel?.let {
                        it.navigateTo(FlowType.IDENTITY_SCAN)
                    }
                }
            }

            buttonOtherActivationMethod.apply {

                if (nfcInformationType == NfcInformationType.NON_NFC) {
                    show()
                } else {
                    gone()
                }

                setOnClickListener {

                    // Same path as other options, but the event is sent with false because this
                    // button is shown only for NON_NFC.
                    nonNfcInformation?.otherOptionsButtonTitle?.let { title ->
                        sendNonNfcInformationGTMEvent(title, false)
                    }
                    sharedParamsViewModel.deliveryCompanyInfo =
                        digitalSubscriptionViewModel?.digitalSubscriptionOtherActivationMethods?.deliveryToAddressDesc
                    sharedParamsViewModel.getActivationMethodNfcFail = true
                    viewModel.getActivationMethod(nfcFail = true, nfcPhone = requireContext().hasNfc())
                }
            }
        }
    }

    /**
     * The category joins the subscription type name and the activation screen name with a space,
     * and the action is the NFC error screen name.
     */
    private fun sendNonNfcInformationGTMEvent(buttonTitle: String, nfcStatus: Boolean) {
        AnalyticsUtil.sendGAEvent(
            eventCategory = FlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType, true) +
                    " " +
                    DSEventHelper.getScreenNameType(sharedParamsViewModel.activationType, requireContext()),
            eventAction = DSEventHelper.getNFCErrorScreenNameType(sharedParamsViewModel.nfcInformationType, requireContext()),
            eventLabel = buttonTitle,
            eventNFCStatus = nfcStatus
        )
    }
}
