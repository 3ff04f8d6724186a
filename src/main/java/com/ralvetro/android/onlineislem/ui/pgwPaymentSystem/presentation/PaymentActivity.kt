/*
 * Runs a payment flow in Compose by rendering one screen chosen from the view model's UI state: a
 * one-button dialog, a two-button dialog, a not-eligible fail screen or the payment navigation
 * graph, with a loading overlay on top when needed. The launch intent picks the entry path. A
 * parcelled PaymentType sets up the injected PaymentHelper and shows the graph at once, while a
 * package id and product type pair is handed to the view model's invitation check instead. The
 * graph gets the same PaymentHelper and calls back into this activity to share text, redirect
 * deeplinks or finish with a result.
 */
package com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.topup.TopUpActivity
import com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid.PrepaidRecurringOrderListActivity
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.util.getShareTextIntent
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.PaymentNavGraph
import com.sysabex.payment.presentation.fail.PackageNotEligibleScreen
import com.sysabex.payment.presentation.paymentConfirm.PaymentType
import javax.inject.Inject

class PaymentActivity : Hilt_PaymentActivity() {

    @Inject
    lateinit var paymentHelper: PaymentHelper

    /**
     * Obtained through viewModels, so the state held here outlives configuration changes of the
     * activity.
     */
    private val viewModel by viewModels<PaymentActivityViewModel>()

    override fun populateUI(savedInstanceState: Bundle?) {
        // Defaults to true when the extra is absent, which is always the case for intents built by
        // the package-id newIntent.
        val isComeBackViewVisible = intent.getBooleanExtra("bundle.key.is.come.back.visible", true)
        setContent {
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            if (uiState.isLoading) TLoadingDialogCompose()
            // The deeplink is cleared before redirecting so that the next recomposition does not
            // redirect again. Empty strings are ignored like null.
            uiState.deeplinkToRedirect?.takeIf { it.isNotEmpty() }?.let {
                viewModel.resetDeeplink()
                redirectDeeplink(it, HandleResultCaller.ForceToFinishActivity)
            }

            // The branches exclude each other, so their order sets priority: one-button dialog,
            // then two-button dialog, then fail screen, then graph. While any dialog is set, the
            // nav graph is not composed.
            if (uiState.oneButtonDialog != null) {
                DialogMessage(
                    popupType = PopupType.WARNING,
                    title = uiState.oneButtonDialog?.title.orEmpty(),
                    description = uiState.oneButtonDialog?.message.orEmpty(),
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = uiState.oneButtonDialog?.buttonText.orEmpty(),
                            onClick = {
                                viewModel.dismissOneButtonDialog()
                                finish()
                            }
                        )
                    )
                ) {
                    // Dismissing from outside the buttons only clears the dialog and, unlike the
                    // button, leaves the activity open.
                    viewModel.dismissOneButtonDialog()
                }
            } else if (uiState.twoButtonDialog != null) {
                DialogMessage(
                    title = uiState.twoButtonDialog?.title.orEmpty(),
                    description = uiState.twoButtonDialog?.message.orEmpty(),
                    buttonList = listOf(
                        ButtonUIState(
                            buttonText = uiState.twoButtonDialog?.negativeButtonText.orEmpty(),
                            buttonType = ButtonType.SECONDARY,
                            onClick = {
                                viewModel.dismissTwoButtonDialog()
                                uiState.twoButtonDialog?.onClickNegativeButton?.invoke() ?: run {
                                    // Used only when the dialog state carries no negative
                                    // callback: it opens the prepaid recurring order list in place
                                    // of this screen.
                                    startActivity(PrepaidRecurringOrderListActivity.newIntent(this@PaymentActivity))
                                    finish()
                                }
                            }
                        ),
                        ButtonUIState(
                            buttonText = uiState.twoButtonDialog?.positiveButtonText.orEmpty(),
                            onClick = {
                                viewModel.dismissTwoButtonDialog()
                                uiState.twoButtonDialog?.onClickPositiveButton?.invoke() ?: run {
                                    // Used only when the dialog state carries no positive
                                    // callback: it continues into the payment graph.
                                    viewModel.setShowNavGraph(true)
                                }
                            }
                        )
                    )
                ) {
                    viewModel.dismissTwoButtonDialog()
                }
            } else if (uiState.failScreenDescription.isNotEmpty()) {
                // Shown only when the description is non-empty. The title and button text may
                // still be empty.
                PackageNotEligibleScreen(
                    title = uiState.failScreenTitle,
                    description = uiState.failScreenDescription,
                    primaryButtonTitle = uiState.failScreenButtonText
                ) {
                    // The primary button sends the user to top-up and closes the payment flow.
                    startActivity(TopUpActivity.newIntent(this@PaymentActivity, DeepLinkNativeScreenEnum.TOPUP))
                    finish()
                }
            } else if (uiState.showNavGraph) {
                // Everything the graph can do outside itself goes through these lambdas, which map
                // onto activity methods.
                PaymentNavGraph(
                    navController = rememberNavController(),
                    paymentHelper = paymentHelper,
                    isComeBackViewVisible = isComeBackViewVisible,
                    closeActivity = { onBackPressedDispatcher.onBackPressed() },
                    openMainActivityAndRedirectDeeplink = {
                        redirectDeeplink("tcellhesabim://${DeepLinkNativeScreenEnum.MAIN}?redirect=true")
                    },
                    showOneButtonErrorDialog = { title, description, positiveButtonText ->
                        TDialogFactoryCommon.showOneButtonErrorDialog(
                            this@PaymentActivity,
                            title,
                            description,
                            positiveButtonText
                        )
                    },
                    openShareIntent = { openShareIntent(body = it) },
                    showLoadingDialog = { if (it) showLoadingDialog() else hideLoadingDialog() },
                    finishPaymentActivitySuccess = { finishWithSuccess(it.orEmpty()) },
                    openMainActivity = { startActivity(MainActivity.newIntent(this)) },
                    redirectToDeeplink = { redirectDeeplink(it, HandleResultCaller.ForceToFinishActivity) }
                )
            }
        }

        // A PaymentType extra takes precedence over the package-id extras. If neither path
        // matches, nothing is started here and the screen shows whatever the initial state
        // selects.
        if (intent.hasExtra("bundle.key.item")) {
            // API 33 added the typed getParcelableExtra. Older versions use the untyped call with
            // a safe cast, which yields null for a value of another type.
            val paymentType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("bundle.key.item", PaymentType::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("bundle.key.item") as? PaymentType
            }
            // The helper gets its payment type before the graph is switched on.
            paymentHelper.paymentType = paymentType!!
            viewModel.setShowNavGraph(true)
        } else if (intent.hasExtra("bundle.key.item.two") && intent.hasExtra("bundle.key.item.three")) {
            val packageIdFromDeeplink = intent.getStringExtra("bundle.key.item.two").orEmpty()
            val productTypeFromDeeplink = intent.getStringExtra("bundle.key.item.three").orEmpty()
            // Unlike the other two, this is not turned into an empty string, so a missing msisdn
            // reaches the view model as null.
            val msisdnFromDeeplink = intent.getStringExtra("bundle.key.item.four")
            viewModel.startCheckPaymentInvitation(
                packageIdFromDeeplink,
                productTypeFromDeeplink,
                msisdnFromDeeplink
            )
        }
        // Read on every launch whichever path was taken, defaulting to true.
        paymentHelper.isInvoiceListUsingSH = intent.getBooleanExtra("bundle.key.is.invoicelist.using.sh", true)
    }

    private fun openShareIntent(body: String) {
        val intent = getShareTextIntent(body = body)
        startActivity(intent)
    }

    /**
     * Returns RESULT_OK with one boolean extra under the caller-given key. For example, key "paid"
     * yields the extra paid=true.
     */
    private fun finishWithSuccess(key: String) {
        val intent = Intent()
        intent.putExtra(key, true)

        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        /**
         * Builds the intent for the PaymentType path, which opens the graph directly.
         */
        fun newIntent(
            context: Context,
            paymentType: PaymentType,
            isComeBackViewVisible: Boolean = true,
            isInvoiceListUsingSh: Boolean = true
        ): Intent {
            return Intent(context, PaymentActivity::class.java).apply {
                putExtra("bundle.key.item", paymentType)
                putExtra("bundle.key.is.come.back.visible", isComeBackViewVisible)
                putExtra("bundle.key.is.invoicelist.using.sh", isInvoiceListUsingSh)
            }
        }

        /**
         * Builds the intent for the invitation-check path. It sets no come-back flag, so that
         * reads as true, and the msisdn is put only when non-null.
         */
        fun newIntent(
            context: Context,
            packageId: String,
            productType: String,
            msisdn: String? = null,
            isInvoiceListUsingSh: Boolean = true
        ): Intent {
            return Intent(context, PaymentActivity::class.java).apply {
                putExtra("bundle.key.item.two", packageId)
                putExtra("bundle.key.item.three", productType)
                msisdn?.let {
                    putExtra("bundle.key.item.four", it)
                }
                putExtra("bundle.key.is.invoicelist.using.sh", isInvoiceListUsingSh)
            }
        }
    }
}
