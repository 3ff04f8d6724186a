/*
 * Hosts the prepaid TL top-up package list as Compose content and connects the list's callbacks to
 * dialogs, analytics and the payment flow. The listing screen reports errors, loading changes,
 * close taps and item taps, and this activity answers each one. Tapping a package finds the number
 * to top up, turns the package into a top-up payment type and opens PaymentActivity. The top-up
 * number and transaction id live in AccountUtils, are read at tap time, and are cleared when the
 * activity really ends.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.extension.toTopupPaymentType
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.presentation.listing.TlListingScreen
import com.ralvetro.android.onlineislem.ui.pgwPaymentSystem.presentation.PaymentActivity
import com.ralvetro.core.AppVariables
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TlPackagesActivity : Hilt_TlPackagesActivity() {

    companion object {

        /**
         * Passes no extras, because the number and transaction id are read from AccountUtils when
         * a package is tapped.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, TlPackagesActivity::class.java)
    }

    override val screenName: String
        get() = getString(R.string.gtm_screen_name_tl_package)

    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            AppTheme {
                val systemUiController = rememberSystemUiController()
                val primaryColor = Color.primary
                // SideEffect runs after each successful recomposition, so the status bar colour is
                // set again whenever this content recomposes.
                SideEffect {
                    systemUiController.setStatusBarColor(color = primaryColor)
                }
                TlListingScreen(
                    showErrorDialog = { title, message, buttonText ->
                        AnalyticsUtil.sendGA4Event(
                            eventNameOrResId = R.string.ga_event_name_faturasiz_tl_yukle_failure,
                            customParams = mapOf(
                                getString(R.string.ga_event_parameter_name_error_message) to message
                            )
                        )
                        dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                            context = this,
                            title = title,
                            description = message,
                            positiveButtonText = buttonText,
                            onPositiveButtonClickListener = {
                                dialog?.dismiss()
                                onBackPressedDispatcher.onBackPressed()
                            }
                        )
                    },
                    checkLoadingState = { shouldShow ->
                        if (shouldShow) showLoadingDialog() else hideLoadingDialog()
                    },
                    onClickToCloseButton = {
                        onBackPressedDispatcher.onBackPressed()
                    },
                    onClickItem = { productDto ->
                        val msisdn = AccountUtils.topUpMsisdnForPrepaid
                            ?: AccountUtils.getActiveAccount()?.msisdn
                        val intent = msisdn?.let {
                            // A missing transaction id is sent as an empty string rather than
                            // skipping the payment.
                            productDto.toTopupPaymentType(it, AccountUtils.topupTransactionId ?: "")
                        }?.let { PaymentActivity.newIntent(this, it) }
                        // No number or payment to top up means there is nothing to open
                        intent?.let { startActivity(it) }
                    }
                )
            }
        }
        AppVariables.shouldRefreshPackagesTab = true
    }

    override fun onDestroy() {
        // Rotation keeps the top-up number and transaction id for the recreated activity. A real
        // exit clears them, so the next opening uses the active account.
        if (!isChangingConfigurations) {
            AccountUtils.topUpMsisdnForPrepaid = null
            AccountUtils.topupTransactionId = null
        }
        super.onDestroy()
    }
}
