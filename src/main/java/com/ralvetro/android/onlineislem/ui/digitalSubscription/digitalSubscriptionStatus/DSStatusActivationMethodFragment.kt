/*
 * Lets the user pick how a digital subscription line is activated: by NFC, by delivery to an
 * address, or by a dealer. populateUI asks the view model for the allowed methods, and
 * setUpActivationMethods draws one Compose card per allowed method when the response arrives.
 * Tapping a card writes a DeliveryType into the view model's clicked-card LiveData, and that
 * LiveData enables the bottom button. Pressing the button stores the choice in
 * sharedParamsViewModel and sends an analytics event. NFC then goes straight to barcode
 * validation, while other choices are confirmed through the view model, and the flow type in the
 * confirmation response decides the next screen.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.customview.compose.LineActivationOptionsCard
import com.ralvetro.android.onlineislem.databinding.FragmentDsStatusActivationMethodBinding
import com.ralvetro.android.onlineislem.ui.digitalSubscription.BaseDigitalSubscriptionFragment
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.core.extension.hasNfc
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DSActivationMethodViewModel
import com.sysabex.acquisition.digital_subscription.helper.DSEventHelper
import com.sysabex.acquisition.digital_subscription.model.ActivationType
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DSStatusActivationMethodFragment :  Hilt_DSStatusActivationMethodFragment<FragmentDsStatusActivationMethodBinding, DSActivationMethodViewModel>(R.layout.fragment_ds_status_activation_method) {

    /**
     * The lazy factory below reads this field the first time viewModel is accessed, so viewModel
     * must not be touched before Hilt has injected the fragment.
     */
    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    /**
     * A hand-written factory is needed because DSActivationMethodViewModel takes the repository
     * and sharedParamsViewModel as constructor arguments; create ignores aClass and casts
     * unchecked.
     */
    override val viewModel by viewModels<DSActivationMethodViewModel> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T =
                DSActivationMethodViewModel(
                    digitalSubscriptionRepository, sharedParamsViewModel
                ) as T
        }
    }

    override val bindingVariable = 15

    /**
     * Recomputed on every read from the string resource, so it always reflects the current
     * context's locale.
     */
    override val screenName: String?
        get() {
        return getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_other_activation_method))
    }

    /**
     * Observers are registered after getActivationMethod is called; LiveData hands its latest
     * value to a newly registered observer, so a response that arrives first is not lost.
     */
    override fun populateUI(rootView: View) {
        binding.setDSActivationMethodViewModel(viewModel)

        // Copies the default address into the working address only when one exists; with a null
        // default the previously set address stays and is later sent with the confirmation.
        sharedParamsViewModel.defaultAddress?.let { address ->
            sharedParamsViewModel.address = address
        }

        if (!requireContext().hasNfc()) {
            hideBackButton()
        }
        // Passes both the earlier NFC-failure flag and device NFC support; the result comes back
        // through digitalSubscriptionActivationMethodResponseDto, observed in
        // setUpActivationMethods.
        viewModel.getActivationMethod(
            sharedParamsViewModel.getActivationMethodNfcFail, requireContext().hasNfc()
        )
        showCloseButton()

        setUpActivationMethods()
        updateBottomButtonEnableState()
        observe()

        binding.buttonBottom.setOnClickListener {
            // EMPTY means no card is chosen, which is also the state that keeps the button
            // disabled.
            if (viewModel.getClickedCardType().value != DeliveryType.EMPTY) {
                // Stored before changedAddressSetDeliveryType runs, so the final screen keeps the
                // type the user tapped (e.g. DELIVERY_WITH_DEFAULT_ADDRESS) even if the clicked
                // type is then rewritten to DELIVERY_WITH_NEW_ADDRESS.
                sharedParamsViewModel.forFinalScreenOtherActivationDeliveryType = viewModel.getClickedCardType().value!!
                changedAddressSetDeliveryType()
                // Runs before activationType is set to NFC below, so the event is built from
                // whatever activationType held when the button was pressed.
                sendGAEvent()
                // NFC skips server confirmation; every other type is sent to
                // confirmActivationMethod with the possibly rewritten type and the address DTO,
                // which is null when no address is set, and its reply is handled in observe().
                if (viewModel.getClickedCardType().value == DeliveryType.NFC) {
                    sharedParamsViewModel.activationType = ActivationType.NFC
                    viewModel.navigateTo(FlowType.VALIDATE_BARCODE)
                } else {
                    viewModel.confirmActivationMethod(
                        viewModel.getClickedCardType().value!!,
                        sharedParamsViewModel.address?.toAddressSelectionDTO()
                    )
                }
            }
        }
    }

    private fun setUpActivationMethods() {
        val otherActivationMethods = digitalSubscriptionViewModel.digitalSubscriptionOtherActivationMethods
        // The cancel-e-Devlet description is used only when isCancelEdevletHeader is exactly true;
        // false or null falls back to the regular description.
        viewModel.headerInfo.value = HeaderInfo(
            title = otherActivationMethods?.headerTitle,
            description = if (sharedParamsViewModel.isCancelEdevletHeader == true) {
                otherActivationMethods?.headerCancelEdevletDescription
            } else {
                otherActivationMethods?.headerDescription
            }
        )

        // nonNull drops null emissions, and each non-null response replaces the whole Compose
        // content.
        viewModel.digitalSubscriptionActivationMethodResponseDto.nonNull()
            .observe(viewLifecycleOwner) { activationMethods ->
                hideLoadingDialog()
                // Without other-activation-method CMS content the loading dialog is still hidden
                // but no cards or button title are set.
                if (otherActivationMethods != null) {
                    binding.composeView.setContent {
                        // Seeded once from the clicked type; the card callbacks in this file write
                        // to the LiveData, and nothing here writes selectedOption afterwards.
                        val selectedOption = remember {
                            mutableStateOf(
                                viewModel.getClickedCardType().value!!
                            )
                        }
                        // Assigned inside the composable, so it is reapplied on each
                        // recomposition.
                        binding.buttonBottom.text = otherActivationMethods.buttonTitle

                        MaterialTheme {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Each show flag is compared with true, so a null flag hides its
                                // card like false.
                                if (activationMethods.showDeliveryWithNFC == true) {
                                    LineActivationOptionsCard(
                                        options = null, dto = null, titleText = otherActivationMethods.activateWithNfcLabel,
                                        descriptionText = otherActivationMethods.activateWithNfcDesc,
                                        address = null,
                                        addressChangeButtonTitle = null,
                                        deliveryCompanyInfo = null,
                                        selectedCardType = selectedOption,
                                        cardType = DeliveryType.NFC,
                                        onClickChangeAddress = {},
                                        onClickToSelectionRadioButton = {
                                            viewModel.getClickedCardType().value = DeliveryType.NFC
                                        })
                                }
                                Spacer(modifier = Modifier.height(dimens.spacing.m1))
                                // The shared default address, when present, wins over the address
                                // string from the response. The card reports
                                // DELIVERY_WITH_NEW_ADDRESS only if that is already selected,
                                // otherwise DELIVERY_WITH_DEFAULT_ADDRESS. Tapping its radio
                                // always records DEFAULT_ADDRESS, and
                                // changedAddressSetDeliveryType may upgrade it on confirm.
                                if (activationMethods.showDeliveryWithAddress == true) {
                                    LineActivationOptionsCard(
                                        options = null, dto = null, titleText = otherActivationMethods.deliveryToAddressLabel,
                                        descriptionText = otherActivationMethods.deliveryToAddressDesc,
                                        address = if (sharedParamsViewModel.defaultAddress != null) {
                                            sharedParamsViewModel.defaultAddress.toString()
                                        } else activationMethods.defaultAddress,
                                        addressChangeButtonTitle = otherActivationMethods.deliveryChangeButtonTitle,
                                        deliveryCompanyInfo = sharedParamsViewModel.deliveryCompanyInfo,
                                        selectedCardType = selectedOption,
                                        cardType = if (selectedOption.value == DeliveryType.DELIVERY_WITH_NEW_ADDRESS) DeliveryType.DELIVERY_WITH_NEW_ADDRESS else DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS,
                                        onClickChangeAddress = {
                                            changeAddressAction()
                                        },
                                        onClickToSelectionRadioButton = {
                                            viewModel.getClickedCardType().value =
                                                DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS
                                        },
                                        footerText = getFooterTextByPackageType()
                                    )
                                    // This extra gap is added only when the address card is shown.
                                    Spacer(modifier = Modifier.height(dimens.size.m))
                                }
                                if (activationMethods.showDeliveryWithDealer == true) {
                                    LineActivationOptionsCard(
                                        options = null, dto = null, titleText = otherActivationMethods.deliveryStoreLabel,
                                        descriptionText = otherActivationMethods.deliveryStoreDesc,
                                        address = null,
                                        addressChangeButtonTitle = null,
                                        deliveryCompanyInfo = null,
                                        selectedCardType = selectedOption,
                                        cardType = DeliveryType.DELIVERY_BY_DEALER,
                                        onClickChangeAddress = {},
                                        onClickToSelectionRadioButton = {
                                            viewModel.getClickedCardType().value =
                                                DeliveryType.DELIVERY_BY_DEALER
                                        })
                                }

                            }
                        }
                    }
                }
            }
    }

    private fun observe() {
        with(viewModel) {
            // Any value other than true, the flag's only other state here, hides the dialog.
            showLoadingLiveData.nonNull().observe(viewLifecycleOwner) {
                if (it == true) showLoadingDialog() else hideLoadingDialog()
            }

            // The flow type from the confirmation response, possibly null, chooses where
            // navigation goes next.
            digitalSubscriptionResponseDto.nonNull().observe(viewLifecycleOwner) {
                hideLoadingDialog()
                 navigateTo(
                     it.digitalSubscriptionInformation?.flowType
                )
            }

            digitalSubscriptionError.nonNull().observe(viewLifecycleOwner) {
                showErrorDialog(it)
            }
        }
    }

    private fun updateBottomButtonEnableState() {
        // Re-evaluated on every selection change.
        viewModel.getClickedCardType().observe(viewLifecycleOwner) {
            binding.buttonBottom.isEnabled = it != DeliveryType.EMPTY
        }
    }

    /**
     * If the default-address card is selected, the shared delivery type is switched to new-address
     * before the address editor opens with FROM_EDIT as the source.
     */
    private fun changeAddressAction() {
        if (viewModel.getClickedCardType().value == DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS) {
            sharedParamsViewModel.deliveryType = DeliveryType.DELIVERY_WITH_NEW_ADDRESS
        }
        viewModel.navigateTo(FlowType.ADDRESS_AND_PREFERENCES_SELECT, source = DSSourceScreenEnum.FROM_EDIT)
    }

    // An edited address turns any address delivery into a delivery to the new address
    private fun changedAddressSetDeliveryType() {
        val cardType = viewModel.getClickedCardType().value

        // For example, with addressChanged true, DELIVERY_WITH_DEFAULT_ADDRESS becomes
        // DELIVERY_WITH_NEW_ADDRESS, while NFC and DELIVERY_BY_DEALER are left unchanged.
        if (sharedParamsViewModel.addressChanged && (cardType == DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS || cardType == DeliveryType.DELIVERY_WITH_NEW_ADDRESS)) {
            viewModel.getClickedCardType().value = DeliveryType.DELIVERY_WITH_NEW_ADDRESS
        }
    }

    private fun sendGAEvent() {
        // For NFC, the type name is requested with the extra true argument and given the NFC
        // suffix; any other activation type gets the other-activation-methods suffix, each joined
        // by a single space.
        val gaScreenName = if (sharedParamsViewModel.activationType == ActivationType.NFC) {
            FlowTypeHelper.getDigitalSubscriptionTypeName(
                sharedParamsViewModel.subscriptionType,
                true
            ) + " " + getString(R.string.gtm_event_ds_nfc)
        } else {
            FlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType) + " " + getString(R.string.gtm_event_name_digital_subscription_other_activation_methods)
        }
        // The event label comes from DSEventHelper, using the clicked type together with the same
        // CMS content that built the cards.
        AnalyticsUtil.sendGAEvent(
            gaScreenName,
            requireContext().getString(R.string.gtm_event_action_digital_subscription_activation_method),
            DSEventHelper.getOtherActivationMethodSelectedTitle(
                viewModel.getClickedCardType().value,
                digitalSubscriptionViewModel.digitalSubscriptionOtherActivationMethods
            )
        )
    }

    /**
     * Chooses the CMS footer key for the address card by package type; PREPAID_NEWLINE and
     * PREPAID_MNT share one key, and a null promoCodeArg or any other package type yields an empty
     * footer.
     */
    private fun getFooterTextByPackageType(): String = when (sharedParamsViewModel.promoCodeArg?.packageType) {
        DSPackageTabType.PREPAID_NEWLINE, DSPackageTabType.PREPAID_MNT -> cmsHelper.getCmsValueAsString(
            PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager,
            "summary.delivery.home.footer.title.prepaid",
            ""
        )

        DSPackageTabType.POSTPAID -> cmsHelper.getCmsValueAsString(
            PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager,
            "summary.delivery.home.footer.title.postpaid",
            ""
        )

        DSPackageTabType.HYBRID -> cmsHelper.getCmsValueAsString(
            PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager,
            "summary.delivery.home.footer.title.hybrid",
            ""
        )

        else -> ""
    }
}
