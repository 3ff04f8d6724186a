/*
 * Shows the prepaid package listing and sends a chosen package either to payment or to the
 * switch-to-postpaid flow. newIntent writes a group type and two parcelable DTOs under string
 * keys, and populateUI reads them back inside its Compose content and passes them to
 * PrepaidListingScreen. The screen's callbacks are wired to error dialogs, loading dialogs, back
 * navigation and activity launches. For the active account's own number, a package click goes
 * through the view model, and the response in its collected uiState then decides between
 * InvoiceInstructionControlPopup and starting PaymentActivity directly. onDestroy clears the
 * top-up number and transaction id held in AccountUtils unless the activity is only being
 * recreated.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.extension.toTopupPaymentType
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl.InvoiceInstructionControlPopup
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl.InvoiceInstructionControlViewModel
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing.PrepaidListingScreen
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.SwitchToPostPaidActivity
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.AppVariables
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesResponseDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrepaidActivity : Hilt_PrepaidActivity() {

    /**
     * Shared by the package click handler, which asks for instructions, and by the collected
     * uiState below, whose response picks between the popup and direct payment.
     */
    private val viewModel: InvoiceInstructionControlViewModel by viewModels()
    /**
     * These three fields are filled from the intent extras during composition and stay null when a
     * key is absent.
     */
    private var prepaidGroupType: String? = null
    private var basePrepaidPackagesDto: BasePrepaidPackagesDto? = null
    private var switchToPostPaidPackagesResponseDto: SwitchToPostPaidPackagesResponseDto? = null
    override val screenName: String
        get() = getString(R.string.gtm_screen_name_prepaid_package)

    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            AppTheme {
                val systemUiController = rememberSystemUiController()
                val color = Color.primary
                val state = viewModel.uiState.collectAsState()

                SideEffect {
                    systemUiController.setStatusBarColor(
                        color = color
                    )
                }
                // Runs on every recomposition, so the fields are re-read from the same extras each
                // time.
                intent.extras?.let {
                    prepaidGroupType = it.getString("bundle.key.prepaid.group.type")
                    // On API 33 and above the typed getParcelable is used. Older versions read an
                    // untyped Parcelable and use a safe cast, so a value of another type becomes
                    // null instead of throwing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        basePrepaidPackagesDto = it.getParcelable("bundle.key.prepaid.packages.dto", BasePrepaidPackagesDto::class.java)
                        switchToPostPaidPackagesResponseDto = it.getParcelable("bundle.key.prepaid.detail.dto", SwitchToPostPaidPackagesResponseDto::class.java)
                    } else {
                        basePrepaidPackagesDto = it.getParcelable<Parcelable>("bundle.key.prepaid.packages.dto") as? BasePrepaidPackagesDto
                        switchToPostPaidPackagesResponseDto = it.getParcelable<Parcelable>("bundle.key.prepaid.detail.dto") as? SwitchToPostPaidPackagesResponseDto
                    }
                }

                PrepaidListingScreen(
                    basePrepaidPackagesDto = basePrepaidPackagesDto,
                    switchToPostPaidPackagesResponseDto = switchToPostPaidPackagesResponseDto,
                    showErrorDialog = { title, message, buttonTitle ->
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_faturasiz_paket_al_failure,
                            mapOf(getString(R.string.ga_event_parameter_name_error_message) to message),
                        )
                        dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                            this,
                            title,
                            message,
                            buttonTitle,
                            {
                                // Dismisses the dialog and then leaves the screen, so an error
                                // closes the whole flow.
                                dialog?.dismiss()
                                onBackPressedDispatcher.onBackPressed()
                            }
                        )
                    },
                    checkLoadingState = {
                        if (it) showLoadingDialog() else hideLoadingDialog()
                    },
                    onClickToCloseButton = { onBackPressedDispatcher.onBackPressed() },
                    prepaidGroupType = prepaidGroupType,
                    onClickPrepaidPackageItem = { product ->
                        val msisdn: String? = AccountUtils.topUpMsisdnForPrepaid
                            ?: AccountUtils.getActiveAccount()?.msisdn

                        val transactionId = basePrepaidPackagesDto?.transactionId
                            ?: AccountUtils.topupTransactionId
                            ?: ""

                        msisdn?.let {
                            // The msisdn comes from AccountUtils.topUpMsisdnForPrepaid, or else
                            // the active account. The transaction id is the DTO's, then
                            // AccountUtils.topupTransactionId, else an empty string. A
                            // case-insensitive match with the active account, which includes the
                            // fallback case where no top-up number is set, goes through the
                            // instruction check. Any other number goes straight to
                            // PaymentActivity. Nothing happens when msisdn is null.
                            if (it.equals(AccountUtils.getActiveAccount()?.msisdn, true)) {
                                // If the product cannot be converted into a payment, the view
                                // model is not called and no popup or payment follows.
                                product.toTopupPaymentType(it, transactionId)
                                    ?.let { payment -> viewModel.getTlPopupInstructionsActive(payment) }
                            } else {
                                // If the product cannot be turned into a payment, the intent is
                                // null and no activity is started.
                                val payment =
                                    product.toTopupPaymentType(it, transactionId)
                                val intent = payment?.let { nnPayment ->
                                    PaymentActivity.newIntent(this, nnPayment)
                                }
                                intent?.let { startActivity(it) }
                            }
                        }
                    },
                    onClickSwitchPackageItem = { packageItem ->
                        startActivity(SwitchToPostPaidActivity.newIntent(this, packageDto = packageItem))
                    }
                )

                // Reacts once the view model has stored a response. With an active subscription,
                // the popup is shown: its positive button opens payment for the stored
                // topupPayment, and its negative button opens the prepaid instructions list
                // through a deep link.
                state.value.response?.let {
                    if (it.hasActiveSubscription == true) {
                        InvoiceInstructionControlPopup(
                            viewModel = viewModel,
                            uiState = state.value,
                            onClickToPositiveButton = {
                                val intent: Intent? = state.value.topupPayment?.let { payment ->
                                    PaymentActivity.newIntent(this, payment)
                                }
                                startActivity(intent)
                            },
                            onClickToNegativeButton = {
                                RedirectUtil.redirect(
                                    this,
                                    DeepLinkNativeScreenEnum.PREPAIDINSTRUCTIONSLIST.value
                                )
                            }
                        )
                    } else {
                        // For a response without an active subscription, the stored response is
                        // cleared before payment starts for the payment kept in the same state.
                        viewModel.clearInvoiceInstructionResponse()
                        val intent: Intent? = state.value.topupPayment?.let { payment ->
                            PaymentActivity.newIntent(this, payment)
                        }
                        startActivity(intent)
                    }
                }
            }
        }
        // Set after setContent on each populateUI call, regardless of what the user later does on
        // this screen.
        AppVariables.shouldRefreshPackagesTab = true
    }

    override fun onDestroy() {
        // During a configuration change such as rotation the values are kept, so the recreated
        // activity still uses the same top-up number and transaction id.
        if (!isChangingConfigurations) {
            AccountUtils.topUpMsisdnForPrepaid = null
            AccountUtils.topupTransactionId = null
        }
        super.onDestroy()
    }

    companion object {
        /**
         * The extra keys must match the ones read in populateUI. All three values default to null,
         * so callers can pass only the parts they have.
         */
        fun newIntent(
            context: Context,
            prepaidGroupType: String? = null,
            basePrepaidPackagesDto: BasePrepaidPackagesDto? = null,
            switchToPostPaidPackagesResponseDto: SwitchToPostPaidPackagesResponseDto? = null
        ) = Intent(context, PrepaidActivity::class.java).apply {
            putExtra("bundle.key.prepaid.group.type", prepaidGroupType)
            putExtra("bundle.key.prepaid.packages.dto", basePrepaidPackagesDto)
            putExtra("bundle.key.prepaid.detail.dto", switchToPostPaidPackagesResponseDto)
        }
    }


}
