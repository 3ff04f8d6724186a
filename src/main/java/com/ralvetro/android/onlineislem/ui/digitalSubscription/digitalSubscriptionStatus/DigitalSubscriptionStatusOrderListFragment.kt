/*
 * Shows the digital subscription order status screen and decides which activation buttons and
 * how-to video cards appear. The decision uses the shared order status (identity type, e-Devlet
 * status, activation flag), the subscription type and whether the device has NFC. populateUI
 * blocks back presses, wires the cargo link and pushes header text into the view model. It then
 * sets view visibility before attaching click listeners. Each click handler re-checks the same
 * order fields, stores the chosen option on the shared view model and asks the view model to
 * navigate to a FlowType, reusing the button label as the analytics event label.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionStatusOrderListBinding
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.hasNfc
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.IdentityType
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.enums.EDevletStatusType
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOrderListViewModel
import com.sysabex.acquisition.digital_subscription.helper.DSEventHelper
import com.sysabex.acquisition.digital_subscription.model.ActivationType
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.regula.ReadingMode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DigitalSubscriptionStatusOrderListFragment : Hilt_DigitalSubscriptionStatusOrderListFragment<FragmentDigitalSubscriptionStatusOrderListBinding, DigitalSubscriptionStatusOrderListViewModel>(R.layout.fragment_digital_subscription_status_order_list) {

    /**
     * The view model is scoped to this fragment, and the viewModel override below hands that same
     * instance to the base class.
     */
    private val orderListViewModel: DigitalSubscriptionStatusOrderListViewModel by viewModels()

    override val viewModel: DigitalSubscriptionStatusOrderListViewModel
        get() = orderListViewModel

    override val bindingVariable: Int = 41

    override val screenName: String?
        get() {
        // Joins the generic status screen name with a suffix chosen from the order's e-Devlet
        // status, so the reported screen name changes with that status; a null orderStatusDto
        // passes null to the helper.
        return getDigitalSubscriptionScreenName(getString(R.string.gtm_event_digital_subscription_status), false) + DSEventHelper.getEdevletWaitingForApprovalScreenName(
            sharedParamsViewModel.orderStatusDto?.edevletStatus, requireContext()
        )
    }

    override fun populateUI(rootView: View) {
        showBackButton()
        hideBackButton()

        // Back navigation is disabled on this screen.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        })

        // The cargo button gets a listener only when the order carries a tracking URL; otherwise
        // this fragment leaves it without one.
        sharedParamsViewModel.orderStatusDto?.cargoTrackingUrl?.let { cargoTrackingUrl ->
            binding.buttonViewCargo.setOnClickListener {
                requireActivity().redirectDeeplink(cargoTrackingUrl)
            }
        }

        // Header text is pushed only when screen info exists, so a null orderQueryScreenInfo
        // leaves headerInfo unchanged.
        digitalSubscriptionViewModel.orderQueryScreenInfo?.let { orderInfo ->
            viewModel.headerInfo.value = HeaderInfo(orderInfo.headerTitle, orderInfo.subTitle)
        }

        checkIdentityTypeAndUpdateUI()

        observeClicks()
    }

    /**
     * Views this method does not touch keep whatever visibility they already had. Example:
     * activation allowed, NEW_IDENTITY, NOT_STARTED, NFC present and NEW_LINE shows the e-Devlet
     * button, the NFC button with activateNFCLabel and the NFC video card; the same order under
     * MNT hides the NFC button and card.
     */
    private fun checkIdentityTypeAndUpdateUI() {
        val orderInfo = digitalSubscriptionViewModel.orderQueryScreenInfo
        val orderStatusDto = sharedParamsViewModel.orderStatusDto

        // A null orderStatusDto or a null flag counts as false and falls to the else branch.
        if (orderStatusDto?.showActivationButton == true) {
            if (orderStatusDto.identityType == IdentityType.NEW_IDENTITY || orderStatusDto.identityType == IdentityType.OLD_IDENTITY) {
                // After identity validation both buttons show, and the NFC button is relabelled as
                // the other-options choice.
                if (orderStatusDto.edevletStatus == EDevletStatusType.IDENTITY_VALIDATED) {
                    binding.buttonActivateCardEDevlet.show()
                    binding.buttonActivateCardEDevlet.text = orderInfo?.activateContinueEdevletLabel
                    binding.buttonActivateCardNFC.show()
                    binding.buttonActivateCardNFC.text = orderInfo?.activateOtherOptionsLabel
                    if (requireContext().hasNfc() && orderStatusDto.identityType == IdentityType.NEW_IDENTITY && binding.sharedParamsViewModel?.subscriptionType == SubscriptionType.NEW_LINE) binding.cardViewHowToNfcVideo.show()
                } else {
                    binding.buttonActivateCardEDevlet.show()
                    binding.buttonActivateCardEDevlet.text = orderInfo?.activateEdevletLabel
                    if (orderStatusDto.identityType == IdentityType.NEW_IDENTITY) {
                        binding.buttonActivateCardNFC.apply {
                            // Without NFC, or with a status other than NOT_STARTED such as
                            // BARCODE_VALIDATED, the NFC button and card are left untouched.
                            if (requireContext().hasNfc() && orderStatusDto.edevletStatus == EDevletStatusType.NOT_STARTED) {
                                when (binding.sharedParamsViewModel?.subscriptionType) {
                                    SubscriptionType.MNT -> {
                                        gone()
                                        binding.cardViewHowToNfcVideo.gone()
                                    }
                                    SubscriptionType.NEW_LINE -> {
                                        show()
                                        text = orderInfo?.activateNFCLabel
                                        binding.cardViewHowToNfcVideo.show()
                                    }
                                    else -> Unit
                                }
                            }
                        }
                    } else if (orderStatusDto.identityType == IdentityType.OLD_IDENTITY) {
                        binding.buttonActivateCardNFC.gone()
                    }
                }
            }
        } else {
            // When no activation button is offered, only the NFC video card may still appear, and
            // only for a new identity on a new line.
            if (requireContext().hasNfc() && orderStatusDto?.identityType == IdentityType.NEW_IDENTITY) {
                if (binding.sharedParamsViewModel?.subscriptionType == SubscriptionType.NEW_LINE) {
                    binding.cardViewHowToNfcVideo.show()
                }
            }
        }
    }

    /**
     * These two values are read once here, so the button handlers act on this snapshot, while the
     * video cards read the shared view model at click time.
     */
    private fun observeClicks() {
        val orderStatusDto = sharedParamsViewModel.orderStatusDto
        val orderInfo = digitalSubscriptionViewModel.orderQueryScreenInfo

        // Routing: IDENTITY_VALIDATED goes to E_DEVLET_REDIRECT, NOT_STARTED to VALIDATE_BARCODE
        // and BARCODE_VALIDATED to BIOMETRIC_PERMISSION. Any other status only sends the event and
        // stores the activation settings, with no navigation.
        binding.buttonActivateCardEDevlet.setOnClickListener { view ->
            orderStatusDto?.let { order ->
                if (order.identityType == IdentityType.NEW_IDENTITY || order.identityType == IdentityType.OLD_IDENTITY) {
                    if (order.edevletStatus == EDevletStatusType.IDENTITY_VALIDATED) {
                        sendGaEvent(orderInfo?.activateContinueEdevletLabel)
                        viewModel.navigateTo(FlowType.E_DEVLET_REDIRECT)
                    } else {
                        sendGaEvent(orderInfo?.activateEdevletLabel)
                        // Activation type and OCR reading mode are stored on the shared view model
                        // before navigation is requested.
                        binding.sharedParamsViewModel?.activationType = ActivationType.E_DEVLET
                        binding.sharedParamsViewModel?.documentReadingMode = ReadingMode.OCR
                        if (order.edevletStatus == EDevletStatusType.NOT_STARTED) viewModel.navigateTo(FlowType.VALIDATE_BARCODE)
                        else if (order.edevletStatus == EDevletStatusType.BARCODE_VALIDATED) viewModel.navigateTo(FlowType.BIOMETRIC_PERMISSION)
                    }
                }
            }
        }

        // Validated orders go to CONFIRM_ACTIVATION_METHOD with the cancel-header flag set and the
        // NFC-fail flag cleared. Otherwise the analytics event is sent first, but NFC activation
        // and navigation happen only if the device has NFC.
        binding.buttonActivateCardNFC.setOnClickListener { view ->
            orderStatusDto?.let { order ->
                if (order.identityType == IdentityType.NEW_IDENTITY || order.identityType == IdentityType.OLD_IDENTITY) {
                    if (order.edevletStatus == EDevletStatusType.IDENTITY_VALIDATED) {
                        sendGaEvent(orderInfo?.activateOtherOptionsLabel)
                        binding.sharedParamsViewModel?.isCancelEdevletHeader = true
                        binding.sharedParamsViewModel?.getActivationMethodNfcFail = false
                        viewModel.navigateTo(FlowType.CONFIRM_ACTIVATION_METHOD)
                    } else {
                        sendGaEvent(orderInfo?.activateNFCLabel)
                        if (requireContext().hasNfc()) {
                            binding.sharedParamsViewModel?.activationType = ActivationType.NFC
                            viewModel.navigateTo(FlowType.VALIDATE_BARCODE)
                        }
                    }
                }
            }
        }

        // Nothing happens when the order has no e-Devlet video URL.
        binding.cardViewHowToEDevletVideo.setOnClickListener {
            binding.sharedParamsViewModel?.orderStatusDto?.digitalSubscriptionOrderStatusEDevletHowToVideo?.videoUrl?.let { url ->
                requireActivity().redirectDeeplink(url)
            }
        }

        // Reads the NFC how-to video URL from the shared view model at click time and is a no-op
        // when it is missing.
        binding.cardViewHowToNfcVideo.setOnClickListener {
            binding.sharedParamsViewModel?.orderStatusDto?.digitalSubscriptionOrderStatusHowToVideo?.videoUrl?.let { url ->
                requireActivity().redirectDeeplink(url)
            }
        }
    }
    /**
     * Category and action are fixed string resources; a null label, such as from missing screen
     * info, is passed through unchanged.
     */
    private fun sendGaEvent(eventLabel: String?) {
        AnalyticsUtil.sendGAEvent(
            getString(R.string.gtm_event_category_ds_status),
            getString(R.string.gtm_event_digital_subscription_status),
            eventLabel
        )
    }
}
