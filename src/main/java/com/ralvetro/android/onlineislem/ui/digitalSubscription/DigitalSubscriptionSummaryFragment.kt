/*
 * Shows the summary step of the digital subscription flow, where the user picks how the line is
 * activated or delivered and then submits the order. populateUI attaches the observers, requests
 * the summary for this device (passing whether it has NFC), copies the default address into the
 * shared params, and wires the bottom button. When summaryInfo arrives, fillActivationOptions
 * renders Compose option cards using texts held by digitalSubscriptionViewModel. Card clicks write
 * viewModel.clickedCardType, which drives the button's enabled state. Submitting first upgrades
 * the selection to its new-address variant if the address was changed, then sends the order; a
 * successful prepaid new-line order opens payment.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.ralvetro.android.onlineislem.NavGraphDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.customview.compose.LineActivationOptionsCard
import com.ralvetro.android.onlineislem.databinding.FragmentDigitalSubscriptionSummaryBinding
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.core.dialog.TDialogFactoryCommon
import androidx.fragment.app.createViewModelLazy
import com.ralvetro.core.extension.hasNfc
import com.ralvetro.core.extension.setVisible
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowSummaryInformationDto
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSummaryViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.payment.presentation.paymentConfirm.PrepaidNewLinePayment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The ViewModel is built by hand through a custom factory so that it can receive the repository
 * and the shared and parent view models exposed by the base class.
 */
@AndroidEntryPoint
class DigitalSubscriptionSummaryFragment() :
    Hilt_DigitalSubscriptionSummaryFragment<FragmentDigitalSubscriptionSummaryBinding, DigitalSubscriptionSummaryViewModel>(R.layout.fragment_digital_subscription_summary) {

    /**
     * Only the factory below reads this field. The lazy viewModel must not be touched before Hilt
     * injects it, or the lateinit access throws.
     */
    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    /**
     * The factory is scoped to this fragment's own viewModelStore. State that must outlive this
     * screen lives in sharedParamsViewModel and digitalSubscriptionViewModel, which are passed in.
     */
    override val viewModel: DigitalSubscriptionSummaryViewModel by createViewModelLazy(DigitalSubscriptionSummaryViewModel::class,
        {viewModelStore},
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * aClass is ignored and the summary view model is always returned with an
                 * unchecked cast, so this factory only suits requests for that one class.
                 */
                override fun <T : ViewModel> create (aClass: Class<T>): T
                {
                    return DigitalSubscriptionSummaryViewModel(
                        digitalSubscriptionRepository,
                        sharedParamsViewModel,
                        digitalSubscriptionViewModel
                    ) as T
                }
            }})

    override val bindingVariable: Int = 42

    /**
     * Built on every access from a string resource. requireContext makes it throw if the fragment
     * is not attached.
     */
    override val screenName: String
        get() = getDigitalSubscriptionScreenName(requireContext().getString(R.string.gtm_screen_name_digital_subscription_summary))

    override fun populateUI(rootView: View) {
        hideBackButton()
        showCloseButton()
        observer()

        // The result is delivered asynchronously through summaryInfo, which observer() is already
        // watching.
        viewModel.getDigitalSubscriptionSummaryInfo(requireContext().hasNfc())

        // When there is no default address, whatever address is already stored in the shared
        // params is kept.
        sharedParamsViewModel.defaultAddress?.let {
            sharedParamsViewModel.address = it
        }

        // An EMPTY selection makes the click do nothing. changedAddressSetDeliveryType must run
        // before the send so that the order carries the new-address variant. The !! assumes
        // clickedCardType never holds null here.
        binding.buttonBottom.setOnClickListener {
            if(viewModel.clickedCardType.value != DeliveryType.EMPTY){
                changedAddressSetDeliveryType()
                viewModel.sendDigitalSubscriptionOrderConfirmation(viewModel.clickedCardType.value!!,sharedParamsViewModel.address?.toAddressSelectionDTO(), context = requireContext())
            }
        }

        // Registers the observer that keeps the button disabled while nothing is selected.
        updateBottomButtonEnableState()
    }

    private fun observer() {
        viewModel.summaryInfo.observe(viewLifecycleOwner) {
            it?.let { summaryInfo -> fillActivationOptions(summaryInfo) }
        }

        // Only a true result for a PREPAID_NEWLINE package starts payment; other packages get no
        // action here. The launch is silently skipped if the host is not a
        // BaseDigitalSubscriptionActivity or has no launcher. Missing promo fields become empty
        // strings, and the MSISDN falls back to the account's own.
        viewModel.isSendOrderSuccess.observe(viewLifecycleOwner) {
            if (it) {
                if (sharedParamsViewModel.promoCodeArg?.packageType == DSPackageTabType.PREPAID_NEWLINE) {
                    (activity as? BaseDigitalSubscriptionActivity)?.getPaymentLauncher()?.launch(
                        PaymentActivity.newIntent(
                            requireContext(),
                            PrepaidNewLinePayment(
                                listOf(
                                    sharedParamsViewModel.promoCodeArg?.price ?: ""
                                ),
                                sharedParamsViewModel.selectedMsisdn
                                    ?: AccountUtils.getMsisdn().toString(),
                                sharedParamsViewModel.promoCodeArg?.id ?: "",
                                sharedParamsViewModel.promoCodeArg?.title ?: "",
                                orderId = sharedParamsViewModel.prepaidNewLineOrderId ?: "",
                                selectedSimCardType = sharedParamsViewModel.selectedSimCardType,
                                deliveryType = viewModel.clickedCardType.value,
                                newDeliveryAddress = sharedParamsViewModel.address?.toAddressSelectionDTO()
                            )
                        )
                    )
                }
            }
        }

        // Set once when the observers are attached: the arrow shows only while no inActivated
        // promo code is present.
        binding.header.stepIndicator.imageViewProcessArrowDown.setVisible(
            digitalSubscriptionViewModel.inActivatedPromoCode == null
        )
    }

    /**
     * Nothing is rendered when digitalSubscriptionActivationOptions is null. The confirmation
     * texts copied into viewModel here are the ones onError later shows in its two-button dialog.
     */
    private fun fillActivationOptions(summaryInformation: DigitalSubscriptionShowSummaryInformationDto) {
        digitalSubscriptionViewModel.digitalSubscriptionActivationOptions?.let { options ->
            viewModel.headerInfo.value = HeaderInfo(options.headerTitle, options.headerDescription)

            viewModel.gncConfirmationTitle = options.gncConfirmationTitle
            viewModel.gncConfirmationApproveButton = options.gncConfirmationApproveButton
            viewModel.gncConfirmationCancellButton = options.gncConfirmationCancellButton

            binding.buttonBottom.setText(options.confirmButtonTitle)
            binding.composeLayout.setContent {
                val scrollState = rememberScrollState()
                // The state is seeded once from the view model's selection and shared by every
                // card, so all cards reflect a single choice. The !! throws if clickedCardType is
                // null at first composition.
                val clickedRadioItem = remember {
                    mutableStateOf(viewModel.clickedCardType.value!!)
                }
                // Courier info is shown only after an address change, and only while the selection
                // is DELIVERY_WITH_DEFAULT_ADDRESS. It is evaluated during composition from a
                // LiveData value, which is not Compose state.
                val deliveryCompanyInfo =
                    if (sharedParamsViewModel.addressChanged && (viewModel.clickedCardType.value == DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS))
                        summaryInformation.deliveryCompanyInfo
                    else null
                MaterialTheme {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A null or false flag hides this card. The radio click always stores the
                        // default-address variant. Example: pick this card, change the address,
                        // then press the button, and changedAddressSetDeliveryType turns
                        // ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS into
                        // ACTIVATE_YOURSELF_WITH_NEW_ADDRESS before sending.
                        summaryInformation.showActivateYourself?.let {
                            if (it) {
                                LineActivationOptionsCard(
                                    options = options,
                                    dto = summaryInformation,
                                    titleText = options.activateYourselfLabel,
                                    descriptionText = options.activateYourselfDesc,
                                    address = checkAddressStatus(summaryInformation),
                                    addressChangeButtonTitle = options.addressChangeButtonTitle,
                                    deliveryCompanyInfo = null,
                                    selectedCardType = clickedRadioItem,
                                    cardType =if(clickedRadioItem.value == DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS)DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS else DeliveryType.ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS,
                                    onClickChangeAddress = { changeAddressAction() },
                                    onClickToSelectionRadioButton = { viewModel.clickedCardType.value = DeliveryType.ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS }
                                )
                                Spacer(Modifier.height(getDimens().size.m))
                            }
                        }
                        // The card reports the new-address type only when the shared selection
                        // already is DELIVERY_WITH_NEW_ADDRESS; otherwise it uses the
                        // default-address type. Its footer text depends on the package type.
                        summaryInformation.showDeliveryWithAddress?.let {
                            if (it) {
                                LineActivationOptionsCard(
                                    options = null,
                                    dto = null,
                                    titleText = options.deliverToAddressLabel,
                                    descriptionText = options.deliverToAddressDesc,
                                    address = checkAddressStatus(summaryInformation),
                                    addressChangeButtonTitle = options.addressChangeButtonTitle,
                                    selectedCardType = clickedRadioItem,
                                    cardType = if(clickedRadioItem.value == DeliveryType.DELIVERY_WITH_NEW_ADDRESS)DeliveryType.DELIVERY_WITH_NEW_ADDRESS else DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS,
                                    deliveryCompanyInfo = deliveryCompanyInfo,
                                    footerText = getFooterTextByPackageType(),
                                    onClickChangeAddress = { changeAddressAction() },
                                    onClickToSelectionRadioButton = { viewModel.clickedCardType.value = DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS },
                                )
                                Spacer(Modifier.height(getDimens().size.m))
                            }
                        }
                        // The dealer option has no address, no change button and an empty change
                        // action, so it never leads to the address screen.
                        summaryInformation.showDeliveryWithDealer?.let {
                            if (it) {
                                LineActivationOptionsCard(
                                    options = null,
                                    dto = null,
                                    titleText = options.inStoreLabel,
                                    descriptionText = options.inStoreDesc,
                                    address = null,
                                    addressChangeButtonTitle = null,
                                    deliveryCompanyInfo = null,
                                    selectedCardType = clickedRadioItem,
                                    cardType = DeliveryType.DELIVERY_BY_DEALER,
                                    onClickChangeAddress = { },
                                    onClickToSelectionRadioButton = { viewModel.clickedCardType.value = DeliveryType.DELIVERY_BY_DEALER }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Tells the address screen which new-address variant it serves before navigating there in edit
     * mode. Any selection other than ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS, including EMPTY, maps
     * to DELIVERY_WITH_NEW_ADDRESS.
     */
    private fun changeAddressAction() {
        if (viewModel.clickedCardType.value == DeliveryType.ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS) {
            sharedParamsViewModel.deliveryType = DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS
        } else {
            sharedParamsViewModel.deliveryType = DeliveryType.DELIVERY_WITH_NEW_ADDRESS
        }

        viewModel.navigateTo(
            FlowType.ADDRESS_AND_PREFERENCES_SELECT,
            false,
            DSSourceScreenEnum.FROM_EDIT
        )
    }

    // Once the address was changed, switch the selected card to its new-address variant.
    private fun changedAddressSetDeliveryType() {
        val clickedCardType = viewModel.clickedCardType.value

        if(sharedParamsViewModel.addressChanged){
            // Both variants of a family collapse to the new-address one. The else branch turns
            // DELIVERY_BY_DEALER, EMPTY or null into DELIVERY_BY_DEALER; the button guard keeps
            // EMPTY from reaching this point. Without an address change the selection is left
            // untouched.
            when (clickedCardType) {
                DeliveryType.ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS ,
                DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS -> {
                    viewModel.clickedCardType.value = DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS
                }

                DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS ,
                DeliveryType.DELIVERY_WITH_NEW_ADDRESS -> {
                    viewModel.clickedCardType.value = DeliveryType.DELIVERY_WITH_NEW_ADDRESS
                }

                else -> {
                    viewModel.clickedCardType.value = DeliveryType.DELIVERY_BY_DEALER
                }
            }
        }
    }

    /**
     * Tracks the selection for the lifetime of the view: EMPTY disables the button, and any other
     * value, null included, enables it.
     */
    private fun updateBottomButtonEnableState() {
        viewModel.clickedCardType.observe(viewLifecycleOwner) { deliveryType ->
            if (deliveryType == DeliveryType.EMPTY)
                binding.buttonBottom.setEnabled(false)
            else{
                binding.buttonBottom.setEnabled(true)
            }
        }
    }

    /**
     * A stored shared address wins over the summary's default. When both are missing the result is
     * an empty string.
     */
    private fun checkAddressStatus(summaryInformation: DigitalSubscriptionShowSummaryInformationDto): String {
        return sharedParamsViewModel.address?.toString() ?: summaryInformation.defaultAddress.orEmpty()
    }

    /**
     * The two identity-information flows get a confirm or cancel dialog whose texts came from
     * fillActivationOptions. Every other flow gets a single-button error dialog that closes the
     * whole activity.
     */
    override fun onError(message: String) {
        if(listOf(FlowType.SHOW_LINE_USER_IDENTITY_INFORMATION_FOR_GNC , FlowType.SHOW_LINE_USER_IDENTITY_INFORMATION_FOR_CHILD).contains(viewModel.currentFlowType)) {
            errorDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                activity,
                viewModel.gncConfirmationTitle,
                message,
                viewModel.gncConfirmationApproveButton,
                {
                    errorDialog?.dismiss()

                    when (viewModel.currentFlowType) {
                        // GNC passes true as the first positional argument of the action, while
                        // the child flow sets isLaunchedForChildPackage. The same destination is
                        // opened in both cases.
                        FlowType.SHOW_LINE_USER_IDENTITY_INFORMATION_FOR_GNC -> {
                            // view?.run skips navigation if the view has already been destroyed
                            // when the button is pressed.
                            view?.run {
                                findNavController()
                                    .navigate(NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionIdentityInfoFragment(true))
                            }
                        }

                        FlowType.SHOW_LINE_USER_IDENTITY_INFORMATION_FOR_CHILD -> {
                            view?.run {
                                findNavController()
                                    .navigate(NavGraphDigitalSubscriptionDirections.actionToDigitalSubscriptionIdentityInfoFragment(isLaunchedForChildPackage = true))
                            }
                        }

                        else -> {}
                    }
                },
                viewModel.gncConfirmationCancellButton,
                onNegativeButtonClickListener =  {
                    errorDialog?.dismiss()
                }
            )
        } else {
            errorDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                activity,
                null,
                message,
                null,
                {
                    errorDialog?.dismiss()
                    activity?.finish()
                }
            )
        }
    }

    /**
     * Chooses the CMS footer key by package type, and PREPAID_NEWLINE and PREPAID_MNT share the
     * prepaid key. A null or unlisted package type gives an empty string, as does a missing CMS
     * value through the "" default.
     */
    private fun getFooterTextByPackageType() : String{
        return when(sharedParamsViewModel.promoCodeArg?.packageType){
            DSPackageTabType.PREPAID_NEWLINE,
            DSPackageTabType.PREPAID_MNT-> {
                cmsHelper.getCmsValueAsString(
                    PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager, "summary.delivery.home.footer.title.prepaid" , ""
                )
            }
            DSPackageTabType.POSTPAID-> {
                cmsHelper.getCmsValueAsString(
                    PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager, "summary.delivery.home.footer.title.postpaid" , ""
                )
            }
            DSPackageTabType.HYBRID->{
                cmsHelper.getCmsValueAsString(
                    PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager, "summary.delivery.home.footer.title.hybrid" , ""
                )
            }
            else -> ""
        }
    }
}
