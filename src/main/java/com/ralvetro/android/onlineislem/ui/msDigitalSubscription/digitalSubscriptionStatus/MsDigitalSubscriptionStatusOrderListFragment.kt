/*
 * Shows the status screen for a digital subscription order and chooses which activation buttons
 * and how-to video card to show. The choice rests on the order status held in
 * sharedParamsViewModel and on the labels in digitalSubscriptionViewModel.orderQueryScreenInfo.
 * populateUI blocks the back key, wires the cargo button and fills the header, then sets
 * visibility and attaches click handlers. Each activation click sends an analytics event with the
 * button's label and navigates to a FlowType picked from the identity type and e-Devlet status.
 * The order status must already be in the shared view model before populateUI runs.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentMsDigitalSubscriptionStatusOrderListBinding
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.MsBaseDigitalSubscriptionFragment
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.hasNfc
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderStatusDto
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionStatusQuery
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.IdentityType.NEW_IDENTITY
import com.ralvetro.data.model.digitalsubscription.IdentityType.OLD_IDENTITY
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.enums.EDevletStatusType
import com.ralvetro.data.model.enums.EDevletStatusType.IDENTITY_VALIDATED
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusOrderListViewModel
import com.sysabex.ms_digital_subscription.helper.MsDSEventHelper
import com.sysabex.ms_digital_subscription.models.MsActivationType
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.regula.ReadingMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MsDigitalSubscriptionStatusOrderListFragment :
    Hilt_MsDigitalSubscriptionStatusOrderListFragment<
            FragmentMsDigitalSubscriptionStatusOrderListBinding,
            MsDigitalSubscriptionStatusOrderListViewModel>(R.layout.fragment_ms_digital_subscription_status_order_list) {

    override val viewModel: MsDigitalSubscriptionStatusOrderListViewModel by viewModels()

    override val bindingVariable: Int = 41

    /**
     * Built anew on every read: the base name from getDigitalSubscriptionScreenName plus a suffix
     * picked from the current edevletStatus. It calls getString and requireContext, so it only
     * works while the fragment is attached.
     */
    override val screenName: String?
        get() {
        val baseScreenName = getString(R.string.gtm_event_digital_subscription_status)
        return getDigitalSubscriptionScreenName(baseScreenName, false) + MsDSEventHelper.getEdevletWaitingForApprovalScreenName(
            sharedParamsViewModel.orderStatusDto?.edevletStatus,
            requireContext()
        )
    }

    override fun populateUI(rootView: View) {
        showBackButton()
        hideBackButton()

        // The callback is enabled and does nothing, so back presses are swallowed while this
        // fragment's lifecycle is active. Passing this ties its removal to the fragment's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Do nothing.
                }
            })

        // The listener is set only when both the DTO and cargoTrackingUrl are non-null, and the
        // URL is captured now. A later change to the DTO is not seen by the button.
        sharedParamsViewModel.orderStatusDto?.let { dto ->
            dto.cargoTrackingUrl?.let { cargoUrl ->
                binding.buttonViewCargo.setOnClickListener {
                    requireActivity().redirectDeeplink(cargoUrl)
                }
            }
        }

        digitalSubscriptionViewModel.orderQueryScreenInfo?.let {
            // Left unchanged when orderQueryScreenInfo is null.
            viewModel.msHeaderInfo.value = MsHeaderInfo(it.headerTitle, it.subTitle)
        }

        checkIdentityTypeAndUpdateUI()
        observeClicks()
    }

    /**
     * Only calls show here (gone only inside setUiForIdentityNotValidated), so anything not shown
     * keeps its layout visibility. Example: NEW_IDENTITY, showActivationButton true,
     * IDENTITY_VALIDATED, an NFC device and NEW_LINE give both buttons, with the continue and
     * other-options labels, plus the NFC video card.
     */
    private fun checkIdentityTypeAndUpdateUI() {
        val orderQueryData = digitalSubscriptionViewModel.orderQueryScreenInfo
        val orderStatusDto = sharedParamsViewModel.orderStatusDto
        val viewBinding = binding

        // The == true check sends a null DTO or a null flag to the else branch, the same as false.
        if (orderStatusDto?.showActivationButton == true && (orderStatusDto.identityType == NEW_IDENTITY || orderStatusDto.identityType == OLD_IDENTITY)) {
            val eDevletStatus = orderStatusDto.edevletStatus

            when (eDevletStatus) {
                IDENTITY_VALIDATED -> {
                    viewBinding.buttonActivateCardEDevlet.show()
                    viewBinding.buttonActivateCardEDevlet.text = orderQueryData?.activateContinueEdevletLabel

                    viewBinding.buttonActivateCardNFC.show()
                    viewBinding.buttonActivateCardNFC.text = orderQueryData?.activateOtherOptionsLabel

                    // If identity type is NEW_IDENTITY and hasNfc: Show how to use nfc video
                    if (requireContext().hasNfc() &&
                        orderStatusDto.identityType == NEW_IDENTITY &&
                        viewBinding.sharedParamsViewModel?.subscriptionType == SubscriptionType.NEW_LINE
                    ) {
                        viewBinding.cardViewHowToNfcVideo.show()
                    }
                }

                else -> {
                    // Every status other than IDENTITY_VALIDATED comes here, null included.
                    setUiForIdentityNotValidated(
                        viewBinding,
                        orderQueryData,
                        orderStatusDto,
                        this
                    )
                }
            }

        } else {
            // No activation button is shown on this path. Only the NFC video card can appear,
            // under the same three conditions as above.
            if (requireContext().hasNfc() &&
                orderStatusDto?.identityType == NEW_IDENTITY &&
                viewBinding.sharedParamsViewModel?.subscriptionType == SubscriptionType.NEW_LINE
            ) {
                viewBinding.cardViewHowToNfcVideo.show()
            }
        }
    }

    /**
     * This function sets UI components of digital subscription status screen when the identity is NOT validated
     */
    private fun setUiForIdentityNotValidated(
        binding: FragmentMsDigitalSubscriptionStatusOrderListBinding,
        orderQueryData: DigitalSubscriptionStatusQuery?,
        orderStatusDto: DigitalSubscriptionOrderStatusDto,
        fragment: MsDigitalSubscriptionStatusOrderListFragment
    ) {
        // The e-Devlet button is shown for every identity type that reaches here, with the plain
        // activate label rather than the continue label.
        binding.buttonActivateCardEDevlet.show()
        binding.buttonActivateCardEDevlet.text = orderQueryData?.activateEdevletLabel

        if (orderStatusDto.identityType == NEW_IDENTITY) {
            val btnActivateNFC = binding.buttonActivateCardNFC
            // When NFC is missing or the status is not NOT_STARTED, the NFC button and video card
            // keep their current visibility. The same happens for subscription types other than
            // MNT and NEW_LINE.
            if (fragment.requireContext()
                    .hasNfc() && orderStatusDto.edevletStatus == EDevletStatusType.NOT_STARTED
            ) {
                // MNT hides both the NFC button and the video card, while NEW_LINE shows both and
                // labels the button.
                if (binding.sharedParamsViewModel?.subscriptionType == SubscriptionType.MNT) {
                    btnActivateNFC.gone()
                    binding.cardViewHowToNfcVideo.gone()
                } else if (binding.sharedParamsViewModel?.subscriptionType == SubscriptionType.NEW_LINE) {
                    btnActivateNFC.show()
                    btnActivateNFC.text = orderQueryData?.activateNFCLabel
                    binding.cardViewHowToNfcVideo.show()
                }
            }
        } else if (orderStatusDto.identityType == OLD_IDENTITY) {
            binding.buttonActivateCardNFC.gone()
        }
    }

    private fun observeClicks() {
        // Both values are captured once, so the activation listeners use what was current at
        // populateUI time. The video card listeners below read through the binding each time they
        // are clicked.
        val orderStatusDto = sharedParamsViewModel.orderStatusDto
        val orderQueryData = digitalSubscriptionViewModel.orderQueryScreenInfo
        val viewBinding = binding
        viewBinding.buttonActivateCardEDevlet.setOnClickListener {
            if (orderStatusDto?.identityType == NEW_IDENTITY || orderStatusDto?.identityType == OLD_IDENTITY) {
                // A validated identity goes straight to E_DEVLET_REDIRECT. Otherwise the
                // activation type and OCR reading mode are stored first, so they are set even for
                // a status that matches neither branch below, in which case no navigation happens.
                if (orderStatusDto?.edevletStatus == IDENTITY_VALIDATED) {
                    sendGaEvent(orderQueryData?.activateContinueEdevletLabel)
                    viewModel.navigateTo(FlowType.E_DEVLET_REDIRECT)
                } else {
                    sendGaEvent(orderQueryData?.activateEdevletLabel)
                    viewBinding.sharedParamsViewModel?.msActivationType =
                        MsActivationType.E_DEVLET
                    viewBinding.sharedParamsViewModel?.documentReadingMode = ReadingMode.OCR

                    // Start E-Devlet flow
                    if (orderStatusDto?.edevletStatus == EDevletStatusType.NOT_STARTED) {
                        viewModel.navigateTo(FlowType.VALIDATE_BARCODE)
                    } else if (orderStatusDto?.edevletStatus == EDevletStatusType.BARCODE_VALIDATED) {
                        viewModel.navigateTo(FlowType.BIOMETRIC_PERMISSION)
                    }
                }
            }
        }

        viewBinding.buttonActivateCardNFC.setOnClickListener {
            if (orderStatusDto?.identityType == NEW_IDENTITY || orderStatusDto?.identityType == OLD_IDENTITY) {
                // A validated identity goes to CONFIRM_ACTIVATION_METHOD after the cancel-header
                // flag is set and the NFC-fail flag is cleared.
                if (orderStatusDto?.edevletStatus == IDENTITY_VALIDATED) {
                    sendGaEvent(orderQueryData?.activateOtherOptionsLabel)
                    viewBinding.sharedParamsViewModel?.isCancelEdevletHeader = true
                    viewBinding.sharedParamsViewModel?.getActivationMethodNfcFail = false
                    viewModel.navigateTo(FlowType.CONFIRM_ACTIVATION_METHOD)
                } else {
                    // start NFC flow
                    sendGaEvent(orderQueryData?.activateNFCLabel)
                    // The analytics event above has already been sent, so on a device without NFC
                    // the click is logged but does not navigate. With NFC, the target is
                    // VALIDATE_BARCODE whatever the e-Devlet status.
                    if (requireContext().hasNfc()) {
                        viewBinding.sharedParamsViewModel?.msActivationType =
                            MsActivationType.NFC
                        viewModel.navigateTo(FlowType.VALIDATE_BARCODE)
                    }
                }
            }
        }

        viewBinding.cardViewHowToEDevletVideo.setOnClickListener {
            // Does nothing when any link in this chain is null.
            viewBinding.sharedParamsViewModel?.orderStatusDto?.digitalSubscriptionOrderStatusEDevletHowToVideo?.videoUrl?.let {
                requireActivity().redirectDeeplink(it)
            }
        }

        viewBinding.cardViewHowToNfcVideo.setOnClickListener {
            viewBinding.sharedParamsViewModel?.orderStatusDto?.digitalSubscriptionOrderStatusHowToVideo?.videoUrl?.let {
                requireActivity().redirectDeeplink(it)
            }
        }
    }

    /**
     * Category and action come from fixed string resources. The label may be null when the query
     * screen info is missing.
     */
    private fun sendGaEvent(eventLabel: String?) {
        AnalyticsUtil.sendGAEvent(
            getString(R.string.gtm_event_category_ds_status),
            getString(R.string.gtm_event_digital_subscription_status),
            eventLabel
        )
    }
}
