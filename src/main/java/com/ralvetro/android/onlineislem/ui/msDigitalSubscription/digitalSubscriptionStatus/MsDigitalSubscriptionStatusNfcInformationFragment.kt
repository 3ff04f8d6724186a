/*
 * Shows an NFC-information screen whose three buttons depend on the NFC information type held in
 * sharedParamsViewModel. populateUI reads that type once, sets each button's visibility and wires
 * its click. Each click first sends an analytics event when nonNfcInformation supplies a button
 * title. It then either asks this fragment's view model for activation methods or navigates back
 * to identity scan.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.core.extension.hasNfc
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show
import androidx.fragment.app.createViewModelLazy
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionStatusNfcInformationBinding
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionNfcInformationViewModel
import com.sysabex.ms_digital_subscription.helper.MsDSEventHelper
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsNfcInformationType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MsDigitalSubscriptionStatusNfcInformationFragment :
    Hilt_MsDigitalSubscriptionStatusNfcInformationFragment<FragmentMsDigitalSubscriptionStatusNfcInformationBinding, MsDigitalSubscriptionNfcInformationViewModel>(
        R.layout.fragment_ms_digital_subscription_status_nfc_information
    ) {

    /**
     * Read by the view model factory below, so the lazy viewModel must not be first touched before
     * Hilt has injected this field.
     */
    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    override val bindingVariable: Int = 33

    /**
     * Scoped to this fragment's own viewModelStore. The factory ignores the requested class and
     * always builds this one view model from the repository and sharedParamsViewModel.
     */
    override val viewModel: MsDigitalSubscriptionNfcInformationViewModel by createViewModelLazy(
        MsDigitalSubscriptionNfcInformationViewModel::class,
        { viewModelStore },
        factoryProducer = { object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return MsDigitalSubscriptionNfcInformationViewModel(
                    digitalSubscriptionRepository,
                    sharedParamsViewModel
                ) as T
            }
        } }
    )

    override fun populateUI(rootView: View) {
        // When this is null, the header is left unchanged and button taps send no analytics event,
        // but the taps still act.
        val nonNfcInformation = digitalSubscriptionViewModel.nonNfcInformation
        nonNfcInformation?.let {
            // The header gets only a title; its second value is empty.
            viewModel.msHeaderInfo.value = MsHeaderInfo(it.headerTitle, "")
        }
        binding.apply {
            header.textViewBack.gone()
            nfcInformationType = sharedParamsViewModel.msNfcInformationType
            val otherOptionsBtn = buttonOtherOptions
            // Resulting visibility: NON_NFC shows only the other-activation button. NFC_ID_ERROR
            // shows only try again. Any other type shows other options and try again.
            if (nfcInformationType != MsNfcInformationType.NON_NFC &&
                nfcInformationType != MsNfcInformationType.NFC_ID_ERROR) {
                otherOptionsBtn.show()
            } else {
                otherOptionsBtn.gone()
            }
            otherOptionsBtn.setOnClickListener {
                // The analytics event uses nfcStatus true for this button, while the
                // other-activation button sends the same title with false.
                nonNfcInformation?.otherOptionsButtonTitle?.let {
                    sendNonNfcInformationGTMEvent(it,true)
                }

                sharedParamsViewModel.deliveryCompanyInfo =
                    digitalSubscriptionViewModel?.digitalSubscriptionOtherActivationMethods?.deliveryToAddressDesc
                // The flag is set before the request, so shared state already marks an NFC failure
                // when getActivationMethod runs. nfcPhone reports whether this device has NFC at
                // all.
                sharedParamsViewModel.getActivationMethodNfcFail = true
                this@MsDigitalSubscriptionStatusNfcInformationFragment.viewModel.getActivationMethod(nfcFail = true, nfcPhone = requireContext().hasNfc())
            }

            val tryAgainBtn = buttonTryAgain
            if (nfcInformationType == MsNfcInformationType.NON_NFC) {
                tryAgainBtn.gone()
            } else {
                tryAgainBtn.show()
            }
            tryAgainBtn.setOnClickListener {
                nonNfcInformation?.tryAgainButtonTitle?.let {
                    sendNonNfcInformationGTMEvent(it,true)
                }
                // Sends the user back to identity scanning to retry.
                digitalSubscriptionViewModel?.navigateTo(FlowType.IDENTITY_SCAN)
            }

            val otherActivationsMethodBtn = buttonOtherActivationMethod
            if (nfcInformationType == MsNfcInformationType.NON_NFC) {
                otherActivationsMethodBtn.show()
            } else {
                otherActivationsMethodBtn.gone()
            }
            otherActivationsMethodBtn.setOnClickListener {
                nonNfcInformation?.otherOptionsButtonTitle?.let {
                    // Reuses the other-options title, so analytics tells the two buttons apart
                    // only by nfcStatus.
                    sendNonNfcInformationGTMEvent(it,false)
                }
                sharedParamsViewModel.deliveryCompanyInfo =
                    digitalSubscriptionViewModel?.digitalSubscriptionOtherActivationMethods?.deliveryToAddressDesc
                // Same shared-state steps and request as the other-options button.
                sharedParamsViewModel.getActivationMethodNfcFail = true
                this@MsDigitalSubscriptionStatusNfcInformationFragment.viewModel.getActivationMethod(nfcFail = true, nfcPhone = requireContext().hasNfc())
            }
        }
    }

    override val screenName: String?
        get() {
        // The screen name comes from the same NFC-type screen name that analytics events use as
        // their action, so both stay in step.
        return getDigitalSubscriptionScreenName(MsDSEventHelper.getNFCErrorScreenNameType(sharedParamsViewModel.msNfcInformationType,requireContext()), false)
    }

    /**
     * nfcStatus is passed straight to the event's eventNFCStatus field; the event category joins the
     * subscription type name and activation screen name with a space.
     */
    private fun sendNonNfcInformationGTMEvent(buttonTitle: String, nfcStatus: Boolean) {
        // The action repeats the screen's NFC-type name, and the label is the tapped button's
        // title.
        AnalyticsUtil.sendGAEvent(
            eventCategory = MsFlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType, true) + " " + MsDSEventHelper.getScreenNameType(sharedParamsViewModel.msActivationType, requireContext()),
            eventAction = MsDSEventHelper.getNFCErrorScreenNameType(sharedParamsViewModel.msNfcInformationType,requireContext()),
            eventLabel = buttonTitle,
            eventNFCStatus = nfcStatus
        )
    }
}
