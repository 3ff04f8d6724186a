/*
 * Hosts the digital subscription navigation graph and turns flow-type events from the
 * activity-scoped view models into screen navigation, identity document reading or a payment
 * screen launch. populateUI registers all observers. An IDENTITY_SCAN event starts RegulaManager
 * reading, and its result goes to the success or cancel/error handlers, which update the shared
 * params view model and send an analytics event. SHOW_PAYMENT_FLOW launches PaymentActivity
 * through paymentLauncher, whose OK result can continue to eSIM activation. Every other flow type
 * is mapped to a nav direction by MsFlowTypeHelper and navigated, optionally popping back to the
 * graph root.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.ralvetro.android.onlineislem.NavGraphNewDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.NavGraphNewDigitalSubscriptionStatusDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.core.util.observeEvent
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionProgressInfoDto
import com.ralvetro.data.model.digitalsubscription.FlowType
import com.ralvetro.data.model.digitalsubscription.IdentityType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum
import com.sysabex.ms_digital_subscription.models.MsNfcInformationType
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel
import com.sysabex.payment.presentation.paymentConfirm.PrepaidNewLinePayment
import com.sysabex.regula.ReadingMode
import com.sysabex.regula.RegulaManager
import com.sysabex.regula.models.RegulaResult
import com.sysabex.regula.models.RegulaStatus
import kotlinx.coroutines.launch

/**
 * Base activity for the digital subscription flow.
 * Handles back press, flow type navigation, identity scanning and the payment flow
 * for the activities that extend it.
 *
 * It is abstract because it is not meant to be used as a separate Activity.
 */
abstract class MsBaseDigitalSubscriptionActivity(
    @LayoutRes contentLayoutId: Int
) :
    BaseActivity(contentLayoutId) {

    /**
     * Registers the error dialog and every flow observer with this activity as lifecycle owner, so
     * events are delivered only while the activity is active and observers are removed when it is
     * destroyed.
     */
    override fun populateUI(savedInstanceState: Bundle?) {
        observeErrorDialog()
        observeFlowType()
    }

    /**
     * getContentIfNotHandled lets each error message show only once, even when the observer is
     * re-attached. Its button dismisses the dialog and asks the view model to navigate back, which
     * is then handled by the navigateBack observer in observeFlowType.
     */
    private fun observeErrorDialog() {
        digitalSubscriptionViewModel.errorMessage.observe(this) {
            it.getContentIfNotHandled()?.let {
                dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                    this,
                    null,
                    it,
                    null,
                    View.OnClickListener {
                        dialog?.dismiss()
                        digitalSubscriptionViewModel.navigateBack()
                    }
                )
            }
        }
    }

    /**
     * Kept in a field so both dialog buttons can dismiss the exact dialog that was shown.
     */
    private var versionControlDialog: Dialog? = null

    /**
     * viewModels() creates these lazily on first access and scopes them to this activity, so their
     * state survives configuration changes.
     */
    private val digitalSubscriptionViewModel: MsDigitalSubscriptionViewModel by viewModels()
    private val digitalSubscriptionSharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel by viewModels()

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity reaches STARTED as the Activity Result API requires. getBoolean returns false
     * for a missing key. A RESULT_OK result therefore moves on to eSIM activation, popping to the
     * graph root, only when the extras carry "bundle.key.bill" set to true.
     */
    val paymentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.extras?.let {
                    if (it.getBoolean("bundle.key.bill")) {
                        navigate(FlowType.SHOW_ESIM_ACTIVATION, MsDSSourceScreenEnum.NORMAL_FLOW, true)
                    }
                }
            }
        }

    @SuppressLint("RestrictedApi")
    override fun onBackPressed() {
        // Treats the first child of the nav host as the current screen. The as? cast yields null
        // when that fragment does not implement OnCloseButtonListener.
        val fragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments[0] as? OnCloseButtonListener

        val stackCount =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.backStackEntryCount

        // Near the start of the flow, let the current screen show its close confirmation instead
        if (digitalSubscriptionViewModel.closePopupInfo != null && fragment != null && stackCount <= 2) {
            digitalSubscriptionViewModel.closePopupInfo?.let { fragment.onCloseButtonClicked(it) }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Flow types in this list are always navigated without popUpTo, so Back returns to the
     * previous screen instead of the graph root.
     */
    private val showBackButtonList = arrayListOf(
        FlowType.INTRO,
        FlowType.ENTER_MSISDN,
        FlowType.BIOMETRIC_PERMISSION,
        FlowType.SEND_SUBSCRIPTION_TYPE,
        FlowType.SHOW_PACKAGES_LIST,
        FlowType.ORDER_LIST,
        FlowType.VALIDATE_BARCODE,
        FlowType.IDENTITY_INFORMATION,
        FlowType.CONFIRM_ACTIVATION_METHOD,
        FlowType.BARCODE_SCANNING,
        FlowType.INPUT_TYPE,
        FlowType.SHOW_SIMCARD_TYPE_LIST
    )

    /**
     * Records why reading failed in the shared params view model, reports a failed scan, and
     * routes the user to activation method selection.
     */
    internal fun regulaCancelOrErrorHandle(msNfcInformationType: MsNfcInformationType) {
        hideLoadingDialog()
        sendIdentityScanGTMEvent(false)
        digitalSubscriptionSharedParamsViewModel.msNfcInformationType = msNfcInformationType
        digitalSubscriptionViewModel.navigateTo(FlowType.ACTIVATION_METHOD_SELECTION)
    }

    /**
     * Only identity types accepted by availableIdentityTypes continue. Otherwise the result is
     * handled as NFC_ID_ERROR. The outcome of sendIdentityInformation is not returned here. It
     * arrives through the loading, error and success LiveData observers registered in
     * observeFlowType.
     */
    private fun regulaSuccessHandle(
        readingMode: ReadingMode,
        regulaResult: RegulaResult
    ) {
        hideLoadingDialog()

        if (availableIdentityTypes(regulaResult.identityType, readingMode)) {
            digitalSubscriptionViewModel.regulaResult.value = regulaResult
            digitalSubscriptionSharedParamsViewModel.msNfcInformationType =
                if (readingMode == ReadingMode.NFC) MsNfcInformationType.NFC else MsNfcInformationType.NON_NFC
            sendIdentityScanGTMEvent(true)
            lifecycleScope.launch {
                // The salt comes from a CMS property and is passed with the selected activation
                // type. The call runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed.
                digitalSubscriptionSharedParamsViewModel.sendIdentityInformation(
                    getCmsPropertyValue(
                        PageManager.DcAcquisitionEvraksizlastirmaPageManager,
                        "config.digitalsubscription.validation.salt"
                    ),
                    digitalSubscriptionSharedParamsViewModel.msActivationType?.value,
                    regulaResult
                )
            }
        } else {
            regulaCancelOrErrorHandle(MsNfcInformationType.NFC_ID_ERROR)
        }
    }

    /**
     * Because && binds tighter than ||, new and old identity cards pass in any reading mode, while
     * DRIVING_LICENSE passes only with OCR. Example: DRIVING_LICENSE with NFC gives false, and a
     * null type gives false.
     */
    internal fun availableIdentityTypes(identityType: IdentityType?, readingMode: ReadingMode): Boolean {
        return listOf(
            IdentityType.NEW_IDENTITY,
            IdentityType.OLD_IDENTITY
        ).contains(identityType) || identityType == IdentityType.DRIVING_LICENSE && readingMode == ReadingMode.OCR
    }

    /**
     * Missing promo-code fields become empty strings, and the msisdn falls back to the account
     * msisdn when none was selected. isComeBackViewVisible is forwarded to PaymentActivity
     * unchanged.
     */
    private fun startPaymentActivity(isComeBackViewVisible: Boolean = true){
        val viewModel = digitalSubscriptionSharedParamsViewModel
        // Always a single-element list holding the price, or an empty string when there is no
        // promo code.
        val financialAmountList = listOf(viewModel.msPromoCodeArg?.price ?: "")
        val orderId = viewModel.msPromoCodeArg?.id ?: ""
        val commitmentPeriod = viewModel.msPromoCodeArg?.title ?: ""
        val selectedMsisdn = viewModel.selectedMsisdn ?: AccountUtils.getMsisdn().toString()
        val prepaidNewLineOrderId = viewModel.prepaidNewLineOrderId ?: ""
        val prepaidNewLineSimCardType = viewModel.selectedSimCardType

        val paymentArg = PrepaidNewLinePayment(
            amounts = financialAmountList,
            msisdn = selectedMsisdn,
            packageId = orderId,
            packageName = commitmentPeriod,
            orderId = prepaidNewLineOrderId,
            selectedSimCardType = prepaidNewLineSimCardType
        )

        paymentLauncher.launch(
            PaymentActivity.newIntent(
                this,
                paymentArg,
                isComeBackViewVisible
            )
        )
    }

    private fun observeFlowType() {
        // Destructures the event into flow type, pop-to-top flag and source screen. A null flow
        // type ignores the event.
        observeEvent(digitalSubscriptionViewModel.flowType.nonNull(), this) { (flowType, shouldPopUpToTop, source) ->
            val nonNullFlowType = flowType ?: return@observeEvent

            if (nonNullFlowType == FlowType.IDENTITY_SCAN) {
                // The reading mode is read before the coroutine starts and is reused by the
                // success handler to choose NFC or NON_NFC.
                val readingMode = digitalSubscriptionSharedParamsViewModel.documentReadingMode
                showLoadingDialog()
                lifecycleScope.launch {
                    // Error maps to NFC_SCAN_ERROR and Cancel maps to NFC_ID_ERROR, and both reach
                    // the same handler. Success is expected to carry data, because of the !!.
                    when (val response = RegulaManager.startDocumentReading(this@MsBaseDigitalSubscriptionActivity, readingMode)) {
                        is RegulaStatus.Error -> regulaCancelOrErrorHandle(MsNfcInformationType.NFC_SCAN_ERROR)
                        is RegulaStatus.Cancel -> regulaCancelOrErrorHandle(MsNfcInformationType.NFC_ID_ERROR)
                        is RegulaStatus.Success -> regulaSuccessHandle(readingMode, response.data!!)
                    }
                }
            } else {
                // When version popup info is present, the version check below decides between
                // showing the popup and continuing the flow.
                val versionControlInfo = digitalSubscriptionViewModel.versionPopupInfo
                if (versionControlInfo != null) {
                    val onButtonClickListener = View.OnClickListener {
                        versionControlDialog?.dismiss()
                        this@MsBaseDigitalSubscriptionActivity.redirectDeeplink(versionControlInfo.redirectLink)
                    }

                    try {
                        // If the minimum OS version is satisfied, only the two-button dialog is
                        // shown and this event causes no navigation. The primary button dismisses
                        // the dialog and opens the redirect deeplink.
                        if (AndroidUtils.isMinVersionSatisfied(versionControlInfo.minAndroidOSVersion.toInt())) {
                            versionControlDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                                this@MsBaseDigitalSubscriptionActivity,
                                versionControlInfo.title,
                                versionControlInfo.description,
                                versionControlInfo.buttonTitle,
                                onButtonClickListener,
                                versionControlInfo.cancelButtonTitle,
                                null,
                                false,
                                View.OnClickListener { versionControlDialog?.dismiss() }
                            )
                        } else {
                            // In this branch, payment launches PaymentActivity only for
                            // PREPAID_NEWLINE packages, with the come-back view hidden. Other
                            // package types are navigated through the helper instead.
                            if (nonNullFlowType == FlowType.SHOW_PAYMENT_FLOW) {
                                val packageType = digitalSubscriptionSharedParamsViewModel.msPromoCodeArg?.packageType
                                if (packageType == DSPackageTabType.PREPAID_NEWLINE) {
                                    startPaymentActivity(false)
                                } else {
                                    navigate(nonNullFlowType, source, shouldPopUpToTop)
                                }
                            } else {
                                navigate(nonNullFlowType, source, shouldPopUpToTop)
                            }
                        }
                    } catch (ex: Exception) {
                    }
                } else {
                    // Without version popup info, SHOW_PAYMENT_FLOW always launches
                    // PaymentActivity with the come-back view visible, whatever the package type.
                    if (nonNullFlowType == FlowType.SHOW_PAYMENT_FLOW) {
                        startPaymentActivity()
                    } else {
                        navigate(nonNullFlowType, source, shouldPopUpToTop)
                    }
                }
            }
        }

        observeEvent(
            digitalSubscriptionViewModel.navigateBack.nonNull(),
            this
        ) {
            // Pops the nav stack. When nothing can be popped, the navigation source is reset to
            // NORMAL_FLOW and the back press is handed to the dispatcher.
            if (!this.findNavController(R.id.nav_host_fragment).popBackStack()) {
                digitalSubscriptionSharedParamsViewModel.navigationSource = MsDSSourceScreenEnum.NORMAL_FLOW
                onBackPressedDispatcher.onBackPressed()
            }
        }

        // Ready-made directions from the view model are navigated as they are, bypassing flow-type
        // mapping and pop-up rules.
        observeEvent(
            digitalSubscriptionViewModel.navDirection.nonNull(),
            this
        ) {
            findNavController(R.id.nav_host_fragment).navigate(it)
        }

        digitalSubscriptionSharedParamsViewModel.showLoadingIdentityInformationLiveData.nonNull().observe(this) {
            if (it) showLoadingDialog() else hideLoadingDialog()
        }

        // Only a true value navigates to the error info screen. False is ignored.
        digitalSubscriptionSharedParamsViewModel.errorIdentityInformationLiveData.nonNull().observe(this) {
            if (it) findNavController(R.id.nav_host_fragment)
                .navigate(NavGraphNewDigitalSubscriptionStatusDirections.actionToMsDigitalSubscriptionErrorInfoFragment())
        }

        // On success, the next flow type comes from the returned subscription information and is
        // navigated with pop-to-top. A missing flow type does nothing.
        digitalSubscriptionSharedParamsViewModel.successIdentityInformationLiveData.nonNull().observe(this) {
            it?.digitalSubscriptionInformation?.flowType?.let { flowType ->
                navigate(flowType, MsDSSourceScreenEnum.NORMAL_FLOW, true)
            }
        }
    }

    /**
     * Does nothing when the helper returns no direction for the flow type.
     */
    private fun navigate(nonNullFlowType: FlowType, source: MsDSSourceScreenEnum, shouldPopUpToTop: Boolean) {
        val navDirection = MsFlowTypeHelper.getNavDirectionFromFlowType(
            nonNullFlowType,
            source,
            digitalSubscriptionSharedParamsViewModel
        )

        navDirection?.let {
            val navController = findNavController(R.id.nav_host_fragment)

            var startDestinationGraphId = navController.graph.startDestinationId

            // The pop target is derived from the current graph. A graph starting at the package
            // list pops to nav_graph_digital_subscription, and any other start pops to
            // nav_graph_digital_subscription_status.
            when (startDestinationGraphId) {
                R.id.digitalSubscriptionPackageListFragment -> {
                    startDestinationGraphId = R.id.nav_graph_digital_subscription
                }

                else -> {
                    startDestinationGraphId = R.id.nav_graph_digital_subscription_status
                }
            }

            // setPopUpTo with inclusive false keeps the graph root. Example: SHOW_ESIM_ACTIVATION
            // with shouldPopUpToTop true clears every screen above the root, while INTRO, which is
            // in the list, is simply pushed.
            if (showBackButtonList.contains(nonNullFlowType) || !shouldPopUpToTop) {
                navController.navigate(it)
            } else {
                navController.navigate(it, NavOptions.Builder().setPopUpTo(startDestinationGraphId, false).build())
            }
        }
    }

    /**
     * Opens the progress info bottom sheet directly through the nav controller, bypassing
     * flow-type handling.
     */
    fun openDigitalSubscriptionProgressInfo(progressInfo: DigitalSubscriptionProgressInfoDto) {
        findNavController(R.id.nav_host_fragment)
            .navigate(NavGraphNewDigitalSubscriptionDirections.actionToMsDSProcessBottomSheetDialogFragment(progressInfo))
    }


    /**
     * The label comes from the subscription type name, the action string depends on whether this
     * is the eSIM flow, and the value is the success or failure name from MsFlowTypeHelper.
     */
    internal fun sendIdentityScanGTMEvent(isSuccess: Boolean) {
        val isEsimFlow = digitalSubscriptionSharedParamsViewModel.eSIMFlow
        val label = MsFlowTypeHelper.getDigitalSubscriptionTypeName(digitalSubscriptionSharedParamsViewModel.subscriptionType, false)
        val action = if (isEsimFlow) HesabimApplication.getInstance().applicationContext.getString(R.string.gtm_digital_subscription_e_sim_data_scanner_action)
        else HesabimApplication.getInstance().applicationContext.getString(R.string.gtm_digital_subscription_data_scanner_action)

        AnalyticsUtil.sendGAEvent(
            label,
            action,
            MsFlowTypeHelper.getDigitalSubscriptionResultName(isSuccess)
        )
    }
}
