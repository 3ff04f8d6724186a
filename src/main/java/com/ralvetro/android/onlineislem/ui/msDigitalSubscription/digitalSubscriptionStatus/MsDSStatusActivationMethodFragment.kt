/*
 * Shows the choices for activating a digital subscription (NFC, delivery to an address, delivery
 * by a dealer) as Compose cards inside a data-bound layout, and acts on the one the user picks.
 * populateUI must run first: it copies the default address into the shared parameters, asks the
 * view model for the available methods, builds the header and registers observers. The selected
 * card lives in viewModel.clickedCardType. The bottom button's enabled state and the final action
 * are both read from it. An NFC pick goes straight to barcode validation. Any other pick is
 * confirmed through the view model, and the response observed in observe() chooses the next flow.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.customview.compose.LineActivationOptionsCard
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import androidx.fragment.app.createViewModelLazy
import com.ralvetro.core.extension.hasNfc
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.digitalsubscription.DeliveryType
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionActivationMethodDto
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOtherActivationMethods
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.databinding.FragmentMsDsStatusActivationMethodBinding
import com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDSActivationMethodViewModel
import com.sysabex.ms_digital_subscription.helper.MsDSEventHelper
import com.sysabex.ms_digital_subscription.models.MsActivationType
import com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MsDSStatusActivationMethodFragment : Hilt_MsDSStatusActivationMethodFragment<FragmentMsDsStatusActivationMethodBinding, MsDSActivationMethodViewModel>(R.layout.fragment_ms_ds_status_activation_method) {

    // Data-binding variable id of the layout's view model
    override val bindingVariable: Int = 15
    override val screenName: String
        get() = getDigitalSubscriptionScreenName(getString(R.string.gtm_screen_name_digital_subscription_other_activation_method))

    /**
     * Created lazily with a factory that passes the injected repository and the shared parameters
     * view model, so the first access to viewModel must come after digitalSubscriptionRepository
     * is set; reading the lateinit field earlier throws UninitializedPropertyAccessException.
     */
    override val viewModel: MsDSActivationMethodViewModel by createViewModelLazy(
        MsDSActivationMethodViewModel::class,
        { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The factory ignores modelClass and always builds MsDSActivationMethodViewModel;
                 * the cast holds only because this lazy requests that class.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    MsDSActivationMethodViewModel(digitalSubscriptionRepository, sharedParamsViewModel) as T
            }
        },
    )

    @Inject
    lateinit var digitalSubscriptionRepository: DigitalSubscriptionRepository

    override fun populateUI(rootView: View) {
        binding.setDSActivationMethodViewModel(viewModel)
        // When no default address exists, the previously stored address is kept and later sent
        // with confirmActivationMethod.
        sharedParamsViewModel.defaultAddress?.let {
            sharedParamsViewModel.address = it
        }

        // The same hasNfc result is passed to getActivationMethod below, so devices without NFC
        // both lose the back button and request methods for a non-NFC device.
        if (requireContext().hasNfc().not())
            hideBackButton()

        viewModel.getActivationMethod(sharedParamsViewModel.getActivationMethodNfcFail, requireContext().hasNfc())
        showCloseButton()
        setUpActivationMethods()

        // Registered before the click listener, so the button is disabled while clickedCardType is
        // EMPTY and no click can act on an empty choice.
        updateBottomButtonEnableState()
        observe()

        binding.buttonBottom.setOnClickListener {
            if (viewModel.clickedCardType.value != DeliveryType.EMPTY) {
                // Stored before changedAddressSetDeliveryType runs, so the final screen keeps the
                // card as clicked. Example: the default-address card is selected and
                // addressChanged is true; DELIVERY_WITH_DEFAULT_ADDRESS is stored here, but
                // DELIVERY_WITH_NEW_ADDRESS is what confirmActivationMethod sends.
                sharedParamsViewModel.forFinalScreenOtherActivationDeliveryType = viewModel.clickedCardType.value!!
                changedAddressSetDeliveryType()
                sendGAEvent()

                // NFC skips the server confirmation and moves to barcode validation. Every other
                // type is confirmed, and the resulting flowType arrives through
                // getDigitalSubscriptionResponseDto in observe().
                if (viewModel.clickedCardType.value == DeliveryType.NFC) {
                    sharedParamsViewModel.msActivationType = MsActivationType.NFC
                    viewModel.navigateTo(FlowType.VALIDATE_BARCODE)
                } else {
                    viewModel.confirmActivationMethod(viewModel.clickedCardType.value!!, sharedParamsViewModel.address?.toAddressSelectionDTO())
                }
            }
        }
    }

    /**
     * When the CMS activation methods are null, the header gets null texts and no cards are drawn,
     * because this?.apply skips setContent.
     */
    private fun setUpActivationMethods() {
        with(digitalSubscriptionViewModel.digitalSubscriptionOtherActivationMethods) {
            val headerTitle = this?.headerTitle
            // The cancel-e-Devlet description is used only when isCancelEdevletHeader is exactly
            // true; null or false falls back to the normal description.
            val headerDescription = if (sharedParamsViewModel.isCancelEdevletHeader == true) this?.headerCancelEdevletDescription else this?.headerDescription

            viewModel.msHeaderInfo.value = MsHeaderInfo(
                headerTitle,
                headerDescription,
            )

            // Each non-null DTO emission hides the loading dialog and replaces the whole Compose
            // content, so the cards are rebuilt from the latest DTO.
            viewModel.getDigitalSubscriptionActivationMethodResponseDto().nonNull().observe(
                viewLifecycleOwner,
            ) { activationMethodDto ->
                hideLoadingDialog()
                this?.apply {
                    binding.composeView.setContent {
                        ActivationMethodsContent(
                            methods = this,
                            dto = activationMethodDto,
                        )
                    }
                }
            }
        }
    }

    @Composable
    fun ActivationMethodsContent(
        methods: DigitalSubscriptionOtherActivationMethods,
        dto: DigitalSubscriptionActivationMethodDto,
    ) {
        // Read once, on the first composition of this content. The same MutableState goes to all
        // three cards, so they share one selection value. The radio callbacks write to
        // clickedCardType, not to this state.
        val selectedType = remember { mutableStateOf(viewModel.clickedCardType.value!!) }
        val onChangeAddressClicked = {
            changeAddressAction()
        }
        // Runs on every recomposition, keeping the bottom button label in step with the CMS title.
        binding.buttonBottom.text = methods.buttonTitle

        MaterialTheme {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each card appears only when its DTO flag is exactly true. A null flag hides the
                // card just as false does.
                if (dto.showDeliveryWithNFC == true) {
                    LineActivationOptionsCard(
                        options = null, dto = null, titleText = methods.activateWithNfcLabel,
                        descriptionText = methods.activateWithNfcDesc,
                        address = null,
                        addressChangeButtonTitle = null,
                        deliveryCompanyInfo = null,
                        selectedCardType = selectedType,
                        cardType = DeliveryType.NFC,
                        onClickChangeAddress = {},
                        onClickToSelectionRadioButton = {
                            viewModel.clickedCardType.value = DeliveryType.NFC
                        },
                    )
                }

                Spacer(modifier = Modifier.height(dimens.spacing.m1))
                if (dto.showDeliveryWithAddress == true) {
                    // An address in the shared parameters takes precedence over the DTO's default
                    // address text.
                    val addText =
                        if (sharedParamsViewModel.defaultAddress != null) sharedParamsViewModel.defaultAddress.toString() else dto.defaultAddress
                    // This one card covers both address types. It reports
                    // DELIVERY_WITH_NEW_ADDRESS only when the shared state already holds that
                    // type, yet tapping its radio button always selects
                    // DELIVERY_WITH_DEFAULT_ADDRESS.
                    LineActivationOptionsCard(
                        options = null, dto = null, titleText = methods.deliveryToAddressLabel,
                        descriptionText = methods.deliveryToAddressDesc,
                        address = addText,
                        addressChangeButtonTitle = methods.deliveryChangeButtonTitle,
                        deliveryCompanyInfo = sharedParamsViewModel.deliveryCompanyInfo,
                        selectedCardType = selectedType,
                        cardType = if (selectedType.value == DeliveryType.DELIVERY_WITH_NEW_ADDRESS) DeliveryType.DELIVERY_WITH_NEW_ADDRESS else DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS,
                        onClickChangeAddress = onChangeAddressClicked,
                        onClickToSelectionRadioButton = {
                            viewModel.clickedCardType.value = DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS
                        },
                        footerText = getFooterTextByPackageType(),
                    )
                    // Extra space follows only the address card, so the gap is absent when that
                    // card is hidden.
                    Spacer(modifier = Modifier.height(dimens.size.m))
                }

                if (dto.showDeliveryWithDealer == true) {
                    LineActivationOptionsCard(
                        options = null, dto = null, titleText = methods.deliveryStoreLabel,
                        descriptionText = methods.deliveryStoreDesc,
                        address = null,
                        addressChangeButtonTitle = null,
                        deliveryCompanyInfo = null,
                        selectedCardType = selectedType,
                        cardType = DeliveryType.DELIVERY_BY_DEALER,
                        onClickChangeAddress = {},
                        onClickToSelectionRadioButton = {
                            viewModel.clickedCardType.value = DeliveryType.DELIVERY_BY_DEALER
                        },
                    )
                }
            }
        }
    }

    /**
     * Loading and errors are shown through the view model's dialogs. A successful confirmation
     * hides loading and navigates to the flowType returned, which may be null.
     */
    private fun observe() {
        viewModel.getShowLoadingLiveData().nonNull().observe(
            viewLifecycleOwner,
        ) { needLoading ->
            if (needLoading) viewModel.showLoadingDialog() else viewModel.hideLoadingDialog()
        }

        viewModel.getDigitalSubscriptionResponseDto().nonNull().observe(
            viewLifecycleOwner,
        ) { digitalSubscriptionResponse ->
            viewModel.hideLoadingDialog()
            viewModel.navigateTo(digitalSubscriptionResponse.digitalSubscriptionInformation?.flowType)
        }

        viewModel.getDigitalSubscriptionError().nonNull().observe(
            viewLifecycleOwner,
        ) { errorMessage ->
            viewModel.showErrorDialog(errorMessage)
        }
    }

    private fun updateBottomButtonEnableState() {
        viewModel.clickedCardType.observe(viewLifecycleOwner) { type ->
            binding.buttonBottom.isEnabled = type != DeliveryType.EMPTY
        }
    }

    /**
     * Marks the shared delivery type as a new address only when the default-address card is the
     * current choice. In every case it opens the address selection flow with the FROM_EDIT source.
     */
    private fun changeAddressAction() {
        if (viewModel.clickedCardType.value == DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS) {
            sharedParamsViewModel.deliveryType = DeliveryType.DELIVERY_WITH_NEW_ADDRESS
        }

        viewModel.navigateTo(FlowType.ADDRESS_AND_PREFERENCES_SELECT, false, MsDSSourceScreenEnum.FROM_EDIT)
    }

    /**
     * The rewrite happens only when the address was changed and one of the two address types is
     * selected; NFC and dealer choices are never altered.
     */
    private fun changedAddressSetDeliveryType() {
        val deliveryType = viewModel.clickedCardType.value
        if (sharedParamsViewModel.addressChanged == true &&
            (deliveryType == DeliveryType.DELIVERY_WITH_DEFAULT_ADDRESS || deliveryType == DeliveryType.DELIVERY_WITH_NEW_ADDRESS)
        ) {
            viewModel.clickedCardType.value = DeliveryType.DELIVERY_WITH_NEW_ADDRESS
        }
    }

    private fun sendGAEvent() {
        // The event name is the subscription type name plus a suffix. The NFC branch passes true
        // to the name helper and adds the NFC event string; otherwise the other-activation-methods
        // string is added.
        val name = if (sharedParamsViewModel.msActivationType == MsActivationType.NFC) {
            MsFlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType, true) + " " + getString(R.string.gtm_event_ds_nfc)
        } else {
            MsFlowTypeHelper.getDigitalSubscriptionTypeName(sharedParamsViewModel.subscriptionType) + " " + getString(R.string.gtm_event_name_digital_subscription_other_activation_methods)
        }
        val action = requireContext().getString(R.string.gtm_event_action_digital_subscription_activation_method)
        // Runs after changedAddressSetDeliveryType, so the label reflects the possibly rewritten
        // card type.
        val eventLabel = MsDSEventHelper.getOtherActivationMethodSelectedTitle(
            viewModel.clickedCardType.value,
            digitalSubscriptionViewModel.digitalSubscriptionOtherActivationMethods,
        )

        AnalyticsUtil.sendGAEvent(name, action, eventLabel)
    }

    /**
     * Selects the CMS footer key by package type. The two prepaid types share one key, and a null
     * or unlisted type gives an empty footer, as does a missing CMS value through the "" default.
     */
    private fun getFooterTextByPackageType(): String {
        when (sharedParamsViewModel.msPromoCodeArg?.packageType) {
            DSPackageTabType.PREPAID_NEWLINE, DSPackageTabType.PREPAID_MNT -> {
                return cmsHelper.getCmsValueAsString(
                    pm = PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager,
                    key = "summary.delivery.home.footer.title.prepaid",
                    defaultValue = "",
                )
            }

            DSPackageTabType.POSTPAID -> {
                return cmsHelper.getCmsValueAsString(
                    pm = PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager,
                    key = "summary.delivery.home.footer.title.postpaid",
                    defaultValue = "",
                )
            }

            DSPackageTabType.HYBRID -> {
                return cmsHelper.getCmsValueAsString(
                    pm = PageManager.DcAcquisitionServiceDigitalSubscriptionPageManager,
                    key = "summary.delivery.home.footer.title.hybrid",
                    defaultValue = "",
                )
            }

            else -> {
                return ""
            }
        }
    }
}
