/*
 * Shows the summary step of the digital subscription flow, where the user picks how the new line
 * is delivered or activated and then confirms the order. populateUI starts a summary request, and
 * the LiveData result drives fillActivationOptions. That method copies texts from the shared
 * digitalSubscriptionViewModel into this view model and draws the option cards with Compose. The
 * chosen DeliveryType lives in viewModel.clickedCardType, which the cards, the bottom button and
 * the order call all read or write, while sharedParamsViewModel holds the address and package data
 * shared with other steps. A successful order for a prepaid new-line package opens the payment
 * screen, and errors open a dialog whose actions depend on the current flow type.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.ralvetro.android.onlineislem.NavGraphNewDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.customview.compose.LineActivationOptionsCard
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.core.dialog.TDialogFactoryCommon
import androidx.fragment.app.createViewModelLazy
import com.ralvetro.core.extension.hasNfc
import com.ralvetro.core.extension.setVisible
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionActivationOptions
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionShowSummaryInformationDto
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDigitalSubscriptionSummaryBinding
import com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSummaryViewModel
import com.sysabex.payment.presentation.paymentConfirm.PrepaidNewLinePayment
import javax.inject.Inject

class MsDigitalSubscriptionSummaryFragment : Hilt_MsDigitalSubscriptionSummaryFragment<FragmentMsDigitalSubscriptionSummaryBinding, MsDigitalSubscriptionSummaryViewModel>(R.layout.fragment_ms_digital_subscription_summary) {

    /**
     * Read only inside the view model factory below, so it must be injected before viewModel is
     * first accessed; otherwise the lateinit read throws.
     */
    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository
    /**
     * The factory builds the view model by hand from the injected repository and the two shared
     * view models of the base class. The lazy delegate runs it once, on first access, and scopes
     * the instance to this fragment's own viewModelStore.
     */
    override val viewModel: MsDigitalSubscriptionSummaryViewModel by createViewModelLazy(MsDigitalSubscriptionSummaryViewModel::class, { viewModelStore }, factoryProducer = {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return MsDigitalSubscriptionSummaryViewModel(
                    digitalSubscriptionRepository,
                    sharedParamsViewModel,
                    digitalSubscriptionViewModel
                ) as T
            }
        }
    })

    override val bindingVariable: Int = 42

    /**
     * Passes this screen's string resource to the base helper, which produces the final screen
     * name.
     */
    override val screenName: String?
        get() = getDigitalSubscriptionScreenName(
            getString(R.string.gtm_screen_name_digital_subscription_summary)
        )

    /**
     * Registers the observers before the summary request is started, then seeds the working
     * address from the default one. If defaultAddress is non-null, it replaces any address already
     * held in sharedParamsViewModel each time this runs.
     */
    override fun populateUI(rootView: View) {
        hideBackButton()
        showCloseButton()
        observer()
        // The NFC capability of the device is sent with the request, so the options returned may
        // depend on it.
        viewModel.getDigitalSubscriptionSummaryInfo(requireContext().hasNfc())
        sharedParamsViewModel.defaultAddress?.also {
            sharedParamsViewModel.address = it
        }

        binding.buttonBottom.setOnClickListener {

            // This repeats the enabled-state rule as a guard, so a click with no option chosen
            // sends nothing.
            if (viewModel.clickedCardType.value != DeliveryType.EMPTY) {
                // This must run before the order call, because it may rewrite clickedCardType, and
                // the cast on the next argument reads that new value.
                changedAddressSetDeliveryType()
                viewModel.sendDigitalSubscriptionOrderConfirmation(
                    viewModel.clickedCardType.value as DeliveryType,
                    sharedParamsViewModel.address?.toAddressSelectionDTO(),
                    context = requireContext()
                )
            }
        }
        // The button starts in whatever state matches the current selection and is then kept in
        // sync by the observer.
        updateBottomButtonEnableState()
    }

    /**
     * Wires the summary result, the order result and the step-arrow visibility. Both LiveData
     * observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun observer() {
        // Null results are ignored. Each non-null result rebuilds the Compose content from
        // scratch.
        viewModel.summaryInfo.observe(viewLifecycleOwner) { summaryInformation ->
            summaryInformation?.let {
                fillActivationOptions(summaryInformation)
            }
        }
        // On true, the next step depends on the package type. Only PREPAID_NEWLINE opens payment,
        // through the activity's paymentLauncher, and every other type, including a null
        // msPromoCodeArg, does nothing here. Missing fields fall back to empty strings, and the
        // MSISDN falls back to the account's own number.
        viewModel.isSendOrderSuccess.observe(viewLifecycleOwner){
            if (it){
                when(sharedParamsViewModel.msPromoCodeArg?.packageType){
                    DSPackageTabType.PREPAID_NEWLINE -> (activity as? MsBaseDigitalSubscriptionActivity)?.paymentLauncher?.let {launcher ->
                        launcher.launch(PaymentActivity.newIntent(requireContext(),
                            PrepaidNewLinePayment(
                                listOf(sharedParamsViewModel.msPromoCodeArg?.price ?: ""),
                                sharedParamsViewModel.selectedMsisdn ?: AccountUtils.getMsisdn().toString(),
                                sharedParamsViewModel.msPromoCodeArg?.id ?: "",
                                sharedParamsViewModel.msPromoCodeArg?.title ?: "",
                                sharedParamsViewModel.prepaidNewLineOrderId ?: "",
                                selectedSimCardType = sharedParamsViewModel.selectedSimCardType,
                                deliveryType = viewModel.clickedCardType.value,
                                newDeliveryAddress = sharedParamsViewModel.address?.toAddressSelectionDTO()
                            )))

                    }
                    else -> {}
                }
            }
        }
        // The arrow is visible only when no promo code is stored as inActivatedPromoCode.
        binding.header.stepIndicator.imageViewProcessArrowDown.setVisible(digitalSubscriptionViewModel.inActivatedPromoCode == null)

    }

    /**
     * Does nothing unless activation options are already present in the shared view model, so in
     * that case the header, texts and cards stay unset.
     */
    private fun fillActivationOptions(summaryInformation: DigitalSubscriptionShowSummaryInformationDto) {
        digitalSubscriptionViewModel.digitalSubscriptionActivationOptions?.also { activationOptions ->

            viewModel.msHeaderInfo.value = MsHeaderInfo(
                title = activationOptions.headerTitle,
                description = activationOptions.headerDescription
            )
            // These three texts are stored for onError, which uses them for the two-button
            // identity dialog.
            viewModel.gncConfirmationTitle = activationOptions.gncConfirmationTitle
            viewModel.gncConfirmationApproveButton = activationOptions.gncConfirmationApproveButton
            viewModel.gncConfirmationCancellButton = activationOptions.gncConfirmationCancellButton


            binding.buttonBottom.text = activationOptions.confirmButtonTitle

            // setContent replaces any earlier composition, so a repeated summary emission redraws
            // the cards and does not add to them.
            binding.composeLayout.setContent {
                ActivationOptionsContent(summaryInformation, activationOptions)
            }
        }

    }

    /**
     * Lays out up to three selectable cards, each shown only when its summary flag is exactly
     * true. A null flag hides the card just as false does.
     */
    @Composable
    private fun ActivationOptionsContent(
        summaryInformation: DigitalSubscriptionShowSummaryInformationDto,
        activationOptions: DigitalSubscriptionActivationOptions
    ) {
        val scrollState = rememberScrollState()
        // The Compose state is seeded once from the view model and is passed to every card as the
        // shared selection, while the click handlers write to the view model's LiveData.
        val clickedRadioItem =
            remember { mutableStateOf(viewModel.clickedCardType.value!!) }
        // The courier text appears only after the address was changed while home delivery with the
        // default address is selected. For example, with addressChanged true and a selection of
        // ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS, it is null.
        val selectedDeliveryText =
            if (sharedParamsViewModel.addressChanged && viewModel.clickedCardType.value == DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS) {
                summaryInformation.deliveryCompanyInfo
            } else null

        MaterialTheme {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                if (summaryInformation.showActivateYourself == true) {

                    LineActivationOptionsCard(
                        activationOptions,
                        summaryInformation,
                        titleText = activationOptions.activateYourselfLabel,
                        descriptionText = activationOptions.activateYourselfDesc,
                        address = checkAddressStatus(summaryInformation),
                        addressChangeButtonTitle = activationOptions.addressChangeButtonTitle,
                        deliveryCompanyInfo = null,
                        selectedCardType = clickedRadioItem,
                        cardType = clickedRadioItem.value.let {
                            // The card takes the new-address variant only when that variant is
                            // already selected, so a selection of
                            // ACTIVATE_YOURSELF_WITH_NEW_ADDRESS still matches this card. In every
                            // other case it stands for the default-address variant.
                            if (it == DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS) DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS
                            else DeliveryType.ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS
                        },
                        onClickChangeAddress = {
                            changeAddressAction()
                        },
                        onClickToSelectionRadioButton = {
                            viewModel.clickedCardType.value =
                                DeliveryType.ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS
                        }
                    )
                    Spacer(modifier = Modifier.height(dimens.size.m))
                }

                // Only this card gets a footer, and its text depends on the package type.
                if (summaryInformation.showDeliveryWithAddress == true) {
                    LineActivationOptionsCard(
                        null,
                        null,
                        titleText = activationOptions.deliverToAddressLabel,
                        descriptionText = activationOptions.deliverToAddressDesc,
                        address = checkAddressStatus(summaryInformation),
                        addressChangeButtonTitle = activationOptions.addressChangeButtonTitle,
                        deliveryCompanyInfo = selectedDeliveryText,
                        selectedCardType = clickedRadioItem,
                        cardType = clickedRadioItem.value.let {
                            // Follows the same rule as the activate-yourself card, using the pair
                            // of home-delivery types.
                            if (it == DeliveryType.DELIVERY_WITH_NEW_ADDRESS) DeliveryType.DELIVERY_WITH_NEW_ADDRESS
                            else DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS
                        },
                        onClickChangeAddress = {
                            changeAddressAction()
                        },
                        onClickToSelectionRadioButton = {
                            viewModel.clickedCardType.value =
                                DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS
                        },
                        footerText = getFooterTextByPackageType()
                    )
                    Spacer(modifier = Modifier.height(dimens.size.m))
                }

                // The dealer card has no address, so its change-address action is empty and its
                // card type is fixed.
                if (summaryInformation.showDeliveryWithDealer == true) {
                    LineActivationOptionsCard(
                        null,
                        null,
                        titleText = activationOptions.inStoreLabel,
                        descriptionText = activationOptions.inStoreDesc,
                        address = null,
                        addressChangeButtonTitle = null,
                        deliveryCompanyInfo = null,
                        selectedCardType = clickedRadioItem,
                        cardType = DeliveryType.DELIVERY_BY_DEALER,
                        onClickChangeAddress = { },
                        onClickToSelectionRadioButton = {
                            viewModel.clickedCardType.value = DeliveryType.DELIVERY_BY_DEALER
                        }
                    )
                }
            }
        }
    }

    /**
     * Records which new-address type to use before the address selection screen opens. Only the
     * ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS selection maps to ACTIVATE_YOURSELF_WITH_NEW_ADDRESS,
     * and every other value maps to DELIVERY_WITH_NEW_ADDRESS.
     */
    private fun changeAddressAction() {

        if(viewModel.clickedCardType.value == DeliveryType.ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS) {
            sharedParamsViewModel.deliveryType = DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS
        } else {
            sharedParamsViewModel.deliveryType = DeliveryType.DELIVERY_WITH_NEW_ADDRESS
        }

        // shouldPopToTop is false so this step stays on the back stack, and FROM_EDIT tells the
        // next screen it was opened for editing.
        viewModel.navigateTo(
            FlowType.ADDRESS_AND_PREFERENCES_SELECT,
            shouldPopToTop = false,
            source = MsDSSourceScreenEnum.FROM_EDIT
        )
    }

    /**
     * Once the address has changed, the selection is moved to the new-address type of its group.
     * For example, DELIVERY_WITH_DEFAULT_ADDRESS becomes DELIVERY_WITH_NEW_ADDRESS. With no
     * address change, the selection is left as it is.
     */
    private fun changedAddressSetDeliveryType() {
        val defaultType = viewModel.clickedCardType.value

        if (sharedParamsViewModel.addressChanged) {

            when(defaultType) {
                DeliveryType.ACTIVATE_YOURSELF_WITH_DEFAULT_ADDRESS, DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS -> {
                    viewModel.clickedCardType.value = DeliveryType.ACTIVATE_YOURSELF_WITH_NEW_ADDRESS
                }
                DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS, DeliveryType.DELIVERY_WITH_NEW_ADDRESS -> {
                    viewModel.clickedCardType.value = DeliveryType.DELIVERY_WITH_NEW_ADDRESS
                }
                else -> {
                    // Any other value, including DELIVERY_BY_DEALER, ends up as
                    // DELIVERY_BY_DEALER.
                    viewModel.clickedCardType.value =  DeliveryType.DELIVERY_BY_DEALER
                }
            }

        }
    }

    /**
     * Looks up the footer text by package type, with an empty string as the fallback.
     * PREPAID_NEWLINE and PREPAID_MNT share one key, and a null or unlisted package type returns
     * an empty string without a lookup.
     */
    private fun getFooterTextByPackageType(): String {
        return when (sharedParamsViewModel.msPromoCodeArg?.packageType) {
            DSPackageTabType.POSTPAID -> cmsHelper.getCmsValueAsString(
                PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager,
                "summary.delivery.home.footer.title.postpaid",
                ""
            )
            DSPackageTabType.PREPAID_NEWLINE, DSPackageTabType.PREPAID_MNT -> cmsHelper.getCmsValueAsString(
                PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager,
                "summary.delivery.home.footer.title.prepaid",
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

    /**
     * The button is enabled for every value except EMPTY, and it is re-evaluated on each selection
     * change for as long as the view exists.
     */
    private fun updateBottomButtonEnableState() {
        viewModel.clickedCardType.observe(viewLifecycleOwner) {
            binding.buttonBottom.isEnabled = it != DeliveryType.EMPTY
        }
    }

    /**
     * Prefers the address held in sharedParamsViewModel, shown through its toString, and falls
     * back to the summary's default address only when none is set.
     */
    private fun checkAddressStatus(summaryInformation: DigitalSubscriptionShowSummaryInformationDto) =
        if (sharedParamsViewModel.address != null) {
            sharedParamsViewModel.address.toString()
        } else {
            summaryInformation.defaultAddress
        }


    /**
     * The GNC and child identity flows get a two-button dialog that can lead to the identity step.
     * Every other flow gets a one-button dialog that closes the activity.
     */
    override fun onError(message: String) {

        if (viewModel.currentFlowType == FlowType.SHOW_LINE_USER_IDENTITY_INFORMATION_FOR_GNC ||
            viewModel.currentFlowType == FlowType.SHOW_LINE_USER_IDENTITY_INFORMATION_FOR_CHILD) {

            val onConfirmListener = View.OnClickListener {
                errorDialog?.dismiss()

                // currentFlowType is read again when the button is clicked, so if it has changed
                // to another flow by then, the result is null and no navigation happens.
                val directions: NavDirections? = when(viewModel.currentFlowType) {
                    FlowType.SHOW_LINE_USER_IDENTITY_INFORMATION_FOR_GNC -> {
                        NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionIdentityInfoFragment(isLaunchedForGncPackage = true)
                    }
                    FlowType.SHOW_LINE_USER_IDENTITY_INFORMATION_FOR_CHILD -> {
                        NavGraphNewDigitalSubscriptionDirections.actionToMsDigitalSubscriptionIdentityInfoFragment(isLaunchedForChildPackage = true)
                    }
                    else -> null
                }
                // Navigation is skipped when the view is already gone.
                directions?.let { view?.findNavController()?.navigate(it) }
            }

            // The title and button texts come from fillActivationOptions, so they hold no values
            // from it if the activation options were never filled.
            errorDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                activity,
                viewModel.gncConfirmationTitle,
                message,
                viewModel.gncConfirmationApproveButton,
                onConfirmListener,
                viewModel.gncConfirmationCancellButton,
                onNegativeButtonClickListener =  {
                    errorDialog?.dismiss()
                })

        } else {
            // Confirming dismisses the dialog and then finishes the whole hosting activity, which
            // ends the flow.
            val onConfirmListener = View.OnClickListener {
                errorDialog?.dismiss()
                activity?.finish()
            }
            errorDialog = TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = message, onPositiveButtonClickListener = onConfirmListener)
        }
    }

}
