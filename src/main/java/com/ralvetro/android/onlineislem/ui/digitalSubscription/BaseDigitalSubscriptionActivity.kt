/*
 * Drives the digital subscription flow by turning flow events from a view model into
 * Navigation-component moves, identity document scans, a version-control popup or a launch of the
 * payment activity. Two view models obtained by viewModels() are shared across the class:
 * DigitalSubscriptionViewModel emits flow, back, direction and error events, and
 * DigitalSubscriptionSharedParamsViewModel holds the choices made so far (reading mode, promo
 * code, MSISDN, SIM type), which are read when building payment requests and identity uploads.
 * Observers are registered only in populateUI. A scan ends in regulaSuccessHandle, which uploads
 * the identity data, or in regulaCancelOrErrorHandle, which sends the user to activation method
 * selection. A successful upload then navigates by the flow type it returns.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.annotation.SuppressLint
import android.app.Activity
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
import com.ralvetro.android.onlineislem.NavGraphDigitalSubscriptionDirections
import com.ralvetro.android.onlineislem.NavGraphDigitalSubscriptionStatusDirections
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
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
import com.sysabex.acquisition.digital_subscription.NfcInformationType
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.payment.presentation.paymentConfirm.PrepaidNewLinePayment
import com.sysabex.regula.ReadingMode
import com.sysabex.regula.RegulaManager
import com.sysabex.regula.models.RegulaResult
import com.sysabex.regula.models.RegulaStatus
import kotlinx.coroutines.launch

/**
 * Subclasses supply the layout, which must contain R.id.nav_host_fragment, because every
 * navigation call here looks that id up.
 */
abstract class BaseDigitalSubscriptionActivity constructor(
    @LayoutRes contentLayoutId: Int
) : BaseActivity(contentLayoutId) {

    /**
     * Both view models are scoped to this activity through viewModels(), so they live as long as
     * the activity.
     */
    private val digitalSubscriptionViewModel: DigitalSubscriptionViewModel by viewModels()
    private val digitalSubscriptionSharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel by viewModels()
    /**
     * Kept in a field so the popup's own button listeners can dismiss it.
     */
    private var versionControlDialog: Dialog? = null

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. Only RESULT_OK with extras whose "bundle.key.bill" is true moves on
     * to eSIM activation, clearing the back stack. A cancel, missing extras or false stays on the
     * current screen.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val bundleStrK = result.data?.extras
        if (result.resultCode == Activity.RESULT_OK && bundleStrK != null && bundleStrK.getBoolean("bundle.key.bill")) {
            navigate(FlowType.SHOW_ESIM_ACTIVATION, DSSourceScreenEnum.NORMAL_FLOW, true)
        }
    }

    /**
     * navigate never applies popUpTo to these flow types, even when shouldPopupToTop is true, so
     * their screens keep the back stack and the user can step back.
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

    override fun populateUI(savedInstanceState: Bundle?) {
        observeErrorDialog()
        observeFlowType()
    }


    /**
     * getContentIfNotHandled hands each message out once, so an already shown error is not shown
     * again when the observer fires again. Confirming the dialog closes it and moves one step back
     * through navigateBack.
     */
    private fun observeErrorDialog() {
        digitalSubscriptionViewModel.errorMessage.observe(this) {
            it.getContentIfNotHandled()?.let { msg ->
                dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                    context = this,
                    description = msg,
                    onPositiveButtonClickListener = {
                        dialog?.dismiss()
                        digitalSubscriptionViewModel.navigateBack()
                    }
                )
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onBackPressed() {
        // Assumes the nav host already shows a fragment, because the current screen is read as its
        // first child fragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val currentFragment =
            navHostFragment.childFragmentManager.fragments[0]
        val listener = currentFragment as? OnCloseButtonListener
        // Example: with a close popup configured and a current screen implementing
        // OnCloseButtonListener, a count of 2 asks that screen, while a count of 3 falls through
        // to default back handling.
        val backStackNumber = navHostFragment.childFragmentManager.backStackEntryCount
        val closePopupInfo = digitalSubscriptionViewModel.closePopupInfo
        // Near the start of the flow, let the current screen ask for close confirmation
        if (closePopupInfo != null && listener != null && backStackNumber <= 2) {
            listener.onCloseButtonClicked(closePopupInfo)
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun observeFlowType() {
        // The event payload is destructured into flow type, pop-to-top flag and source screen. A
        // null type ends handling for that event.
        digitalSubscriptionViewModel.flowType.nonNull().observeEvent(this) { (type, shouldPopupToTop, source) ->
            val flowType = type ?: return@observeEvent

            // An identity scan does not navigate. The loading dialog shown here is hidden again by
            // whichever handler the scan result reaches.
            if (flowType == FlowType.IDENTITY_SCAN) {
                val readingMode = digitalSubscriptionSharedParamsViewModel.documentReadingMode
                this@BaseDigitalSubscriptionActivity.showLoadingDialog()
                lifecycleScope.launch {
                    // startDocumentReading suspends inside lifecycleScope until the reader
                    // returns. An error maps to NFC_SCAN_ERROR, a cancel to NFC_ID_ERROR, and both
                    // go to activation method selection.
                    when (val regulaStatus = RegulaManager.startDocumentReading(this@BaseDigitalSubscriptionActivity, readingMode)) {
                        is RegulaStatus.Error -> regulaCancelOrErrorHandle(NfcInformationType.NFC_SCAN_ERROR)
                        is RegulaStatus.Cancel -> {
                            regulaCancelOrErrorHandle(NfcInformationType.NFC_ID_ERROR)
                        }
                        is RegulaStatus.Success -> regulaSuccessHandle(readingMode, regulaStatus.data)
                    }
                }
            } else {
                // When version popup info is present and the device meets its minimum OS version,
                // only the popup is shown and this flow event does not navigate. Its positive
                // button opens the redirect link.
                val versionPopupInfo = digitalSubscriptionViewModel.versionPopupInfo
                if (versionPopupInfo != null) {
                    val onClickListener = View.OnClickListener {
                        versionControlDialog?.dismiss()
                        redirectDeeplink(versionPopupInfo.redirectLink)
                    }
                    try {
                        // minAndroidOSVersion is held as text and converted with toInt, which sits
                        // inside the try.
                        if (AndroidUtils.isMinVersionSatisfied(versionPopupInfo.minAndroidOSVersion.toInt())) {
                            versionControlDialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                                context = this,
                                title = versionPopupInfo.title,
                                description = versionPopupInfo.description,
                                positiveButtonText = versionPopupInfo.buttonTitle,
                                onPositiveButtonClickListener = onClickListener,
                                negativeButtonText = versionPopupInfo.cancelButtonTitle,
                                onNegativeButtonClickListener = {
                                    versionControlDialog?.dismiss()
                                }
                            )
                        } else if (flowType == FlowType.SHOW_PAYMENT_FLOW) {
                            // In this branch a prepaid new-line package starts payment with
                            // showPaymentComeBackView false. Other package types reach payment
                            // through the navigation graph instead.
                            val packageType = digitalSubscriptionSharedParamsViewModel.promoCodeArg?.packageType
                            if (packageType == DSPackageTabType.PREPAID_NEWLINE) {
                                startPaymentActivity(false)
                            } else {
                                navigate(flowType, source, shouldPopupToTop)
                            }
                        } else {
                            navigate(flowType, source, shouldPopupToTop)
                        }
                    } catch (_: Exception) {
                    }
                } else if (flowType == FlowType.SHOW_PAYMENT_FLOW) {
                    // Without version popup info, every payment flow launches the payment activity
                    // with the default come-back view.
                    startPaymentActivity()
                } else {
                    navigate(flowType, source, shouldPopupToTop)
                }
            }
        }
        // popBackStack returns false when nothing is left to pop. The source is then reset to
        // NORMAL_FLOW and the back press goes to the activity-level dispatcher.
        digitalSubscriptionViewModel.navigateBack.nonNull().observeEvent(this) {
          if (!findNavController(R.id.nav_host_fragment).popBackStack()) {
              digitalSubscriptionSharedParamsViewModel.navigationSource = DSSourceScreenEnum.NORMAL_FLOW
              onBackPressedDispatcher.onBackPressed()
          }
        }
        digitalSubscriptionViewModel.navDirection.nonNull().observeEvent(this) { navDirections ->
            findNavController(R.id.nav_host_fragment).navigate(navDirections)
        }
        // These flags drive the loading dialog during the identity upload started in
        // regulaSuccessHandle.
        digitalSubscriptionSharedParamsViewModel.showLoadingIdentityInformationLiveData.nonNull().observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
        // Only a true value opens the error info screen; false is ignored.
        digitalSubscriptionSharedParamsViewModel.errorIdentityInformationLiveData.nonNull().observe(this) {
            if (it) {
                findNavController(R.id.nav_host_fragment).navigate(NavGraphDigitalSubscriptionStatusDirections.actionToDigitalSubscriptionErrorInfoFragment())
            }
        }
        // A successful upload moves to the flow type returned by the server, clearing the back
        // stack unless that type is in showBackButtonList. A null flow type leaves the screen
        // unchanged.
        digitalSubscriptionSharedParamsViewModel.successIdentityInformationLiveData.nonNull().observe(this) {
            it.digitalSubscriptionInformation?.flowType?.let { flowType ->
                navigate(flowType, DSSourceScreenEnum.NORMAL_FLOW, true)
            }
        }
    }

    /**
     * FlowTypeHelper may return null for a flow type, and then nothing happens.
     */
    private fun navigate(nonNullFlowType: FlowType, source: DSSourceScreenEnum, shouldPopupToTop: Boolean) {
        val navDirection =
            FlowTypeHelper.getNavDirectionFromFlowType(nonNullFlowType, source, digitalSubscriptionSharedParamsViewModel)
        if (navDirection != null) {
            val navController = findNavController(R.id.nav_host_fragment)
            // The graph to pop to is chosen by the start destination: the package list start means
            // the main subscription graph, and any other start means the status graph.
            val graphId =
                if (navController.graph.startDestinationId == R.id.digitalSubscriptionPackageListFragment) R.id.nav_graph_digital_subscription else R.id.nav_graph_digital_subscription_status
            // popUpTo with inclusive false removes every destination above the graph's root.
            // Example: SHOW_ESIM_ACTIVATION with the flag set leaves only the new screen above the
            // root, while ENTER_MSISDN with the flag set is pushed normally.
            if (!showBackButtonList.contains(nonNullFlowType) && shouldPopupToTop) {
                val navOptions = NavOptions.Builder().setPopUpTo(graphId, false).build()
                navController.navigate(navDirection, navOptions)
            } else
                navController.navigate(navDirection)
        }
    }

    /**
     * Shows the progress bottom sheet as a navigation destination, using an action from the main
     * subscription graph's directions.
     */
    fun openDigitalSubscriptionProgressInfo(progressInfo: DigitalSubscriptionProgressInfoDto) {
        val action = NavGraphDigitalSubscriptionDirections.actionToDSProcessBottomSheetDialogFragment(progressInfo)
        findNavController(R.id.nav_host_fragment).navigate(action)
    }

    /**
     * The loader from the scan step is hidden first. An accepted document is stored, marked NFC or
     * NON_NFC by reading mode, and logged as a successful scan. It is then uploaded with a salt
     * read from CMS and the chosen activation type. The upload's outcome comes back through the
     * shared LiveData observers in observeFlowType.
     */
    fun regulaSuccessHandle(readingMode: ReadingMode, regulaResult: RegulaResult) {
        hideLoadingDialog()
        if (availableIdentityTypes(regulaResult.identityType, readingMode)) {
            digitalSubscriptionViewModel.regulaResult.value = regulaResult
            val nfcInformationType = if (readingMode == ReadingMode.NFC) {
                NfcInformationType.NFC
            } else {
                NfcInformationType.NON_NFC
            }
            digitalSubscriptionSharedParamsViewModel.nfcInformationType = nfcInformationType
            sendIdentityScanGTMEvent(true)

            lifecycleScope.launch {
                digitalSubscriptionSharedParamsViewModel.sendIdentityInformation(
                    getCmsPropertyValue(
                        PageManager.DcAcquisitionEvraksizlastirmaPageManager,
                        "config.digitalsubscription.validation.salt"
                    ),
                    digitalSubscriptionSharedParamsViewModel.activationType?.value,
                    regulaResult
                )
            }
        } else {
            // An unsupported document type is handled like a cancelled scan, so it logs a failure
            // and reports NFC_ID_ERROR.
            regulaCancelOrErrorHandle(NfcInformationType.NFC_ID_ERROR)
        }
    }

    /**
     * Every scan failure ends here. The flow step is requested through the view model, so it comes
     * back as a flow event handled by observeFlowType.
     */
    internal fun regulaCancelOrErrorHandle(nfcInformationType: NfcInformationType) {
        this.hideLoadingDialog()
        sendIdentityScanGTMEvent(false)
        digitalSubscriptionSharedParamsViewModel.nfcInformationType = nfcInformationType
        digitalSubscriptionViewModel.navigateTo(FlowType.ACTIVATION_METHOD_SELECTION)
    }

    /**
     * && binds tighter than ||, so new and old ID cards pass in any reading mode, while a driving
     * licence passes only in OCR mode. Example: DRIVING_LICENSE with NFC gives false, and a null
     * type gives false.
     */
    internal fun availableIdentityTypes(identityType: IdentityType?, readingMode: ReadingMode): Boolean {
        return listOf(
            IdentityType.NEW_IDENTITY,
            IdentityType.OLD_IDENTITY
        ).contains(identityType) || identityType == IdentityType.DRIVING_LICENSE && readingMode == ReadingMode.OCR
    }

    /**
     * The event category comes from the subscription type name, the action string differs between
     * eSIM and SIM flows, and the label comes from the success flag.
     */
    internal fun sendIdentityScanGTMEvent(isSuccess: Boolean) {
        val isESim = digitalSubscriptionSharedParamsViewModel.eSIMFlow
        val dataScanAction = FlowTypeHelper.getDigitalSubscriptionTypeName(digitalSubscriptionSharedParamsViewModel.subscriptionType, false)
        val context = HesabimApplication.getInstance().applicationContext
        val actionName = if (isESim) {
            context.getString(R.string.gtm_digital_subscription_e_sim_data_scanner_action)
        } else {
            context.getString(R.string.gtm_digital_subscription_data_scanner_action)
        }

        AnalyticsUtil.sendGAEvent(
            dataScanAction,
            actionName,
            FlowTypeHelper.getDigitalSubscriptionResultName(isSuccess)
        )
    }

    /**
     * Builds the payment request from the promo code. Missing price, id, title or order id become
     * empty strings, and a missing selected MSISDN falls back to the account's MSISDN. The result
     * returns to the paymentLauncher callback.
     */
    private fun startPaymentActivity(showPaymentComeBackView: Boolean = true) = paymentLauncher.launch(
        PaymentActivity.newIntent(
            this,
            PrepaidNewLinePayment(
                amounts = listOf(digitalSubscriptionSharedParamsViewModel.promoCodeArg?.price.orEmpty()),
                packageId = digitalSubscriptionSharedParamsViewModel.promoCodeArg?.id.orEmpty(),
                packageName = digitalSubscriptionSharedParamsViewModel.promoCodeArg?.title.orEmpty(),
                msisdn = digitalSubscriptionSharedParamsViewModel.selectedMsisdn ?: AccountUtils.getMsisdn().toString(),
                orderId = digitalSubscriptionSharedParamsViewModel.prepaidNewLineOrderId.orEmpty(),
                selectedSimCardType = digitalSubscriptionSharedParamsViewModel.selectedSimCardType
            ),
            showPaymentComeBackView
        )
    )

    /**
     * Lets other code start payment through the same launcher, so its results get the same
     * eSIM-activation handling.
     */
    fun getPaymentLauncher(): ActivityResultLauncher<Intent> = paymentLauncher
}
