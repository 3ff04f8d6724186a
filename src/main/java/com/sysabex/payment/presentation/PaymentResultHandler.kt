/*
 * Reads results that other screens leave in this back stack entry's saved state and turns them
 * into actions on the payment confirm view model. An error message outranks an info message, which
 * outranks a Masterpass OTP result, which outranks a native OTP result. Only the first one present
 * is handled per call, and the rest stay stored for a later call. Each handled key is removed, so
 * running again does not repeat the action. The Paycell card refresh flag is checked on every call
 * regardless of the others.
 */
package com.sysabex.payment.presentation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.presentation.masterpassOtp.MasterpassOtpScreenType
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.NewSdkPaymentMasterPassProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.PaymentTopupBalanceProvider
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup.PaymentWithBillProvider

class PaymentResultHandler(
    private val entry: NavBackStackEntry,
    private val viewModel: PaymentConfirmViewModel,
    private val navController: NavHostController,
    private val paymentHelper: PaymentHelper
) {
    suspend operator fun invoke() {
        // Check for error message
        val errorMessage = entry.savedStateHandle.get<String>("errormessage")
        // Null and empty messages both count as absent.
        if (!errorMessage.isNullOrEmpty()) {
            // Show the error message dialog
            viewModel.showErrorDialog(OneButtonDialogData(message = errorMessage))
            entry.savedStateHandle.remove<String>("errormessage")
        } else {
            // Check for info message
            val infoMessage = entry.savedStateHandle.get<String>("infomessage")
            if (!infoMessage.isNullOrEmpty()) {
                // Show the info message dialog
                viewModel.showInfoDialog(OneButtonDialogData(message = infoMessage))
                entry.savedStateHandle.remove<String>("infomessage")
            } else {
                // Check for OTP validation results
                val isMasterpassOtpValidated =
                    entry.savedStateHandle.get<Boolean>("masterpassotpvalidated") == true
                if (isMasterpassOtpValidated) {
                    entry.savedStateHandle.remove<Boolean>("masterpassotpvalidated")
                    // Handle masterpass otp result
                    val screenType =
                        entry.savedStateHandle.get<MasterpassOtpScreenType>("masterpassotpscreentype")
                    // The screen type is cleared whatever its value, so a stale type cannot be
                    // applied to a later OTP result.
                    entry.savedStateHandle.remove<MasterpassOtpScreenType>("masterpassotpscreentype")
                    // After a card is linked, the unlinked-cards notice is hidden and the
                    // Masterpass card list is refreshed and shown. A Masterpass provider also
                    // records that the account was linked before payment.
                    if (screenType == MasterpassOtpScreenType.LINK_CARD) {
                        viewModel.hideMasterpassUnlinkedCardsExist()
                        viewModel.triggerRefreshMasterpassCards()
                        navController.navigate(PaymentScreens.MpRegisteredCardScreen.route)
                        (paymentHelper.getProvider() as? NewSdkPaymentMasterPassProvider)
                            ?.isUserLinkedAccountToMPBeforePayment = true
                    }
                } else if (entry.savedStateHandle.get<Boolean>("nativeotpvalidated") == true) {
                    // Only the top-up balance and pay-with-bill providers are marked
                    // OTP-validated. For other providers the casts yield null, and only the
                    // confirm retry runs.
                    entry.savedStateHandle.remove<Boolean>("nativeotpvalidated")
                    (paymentHelper.getProvider() as? PaymentTopupBalanceProvider)?.setOtpValidated(true)
                    (paymentHelper.getProvider() as? PaymentWithBillProvider)?.setOtpValidated(true)
                    viewModel.onConfirmButtonClicked()
                }
            }
        }

        val refreshPaycellCards =
            entry.savedStateHandle.get<Boolean>("refreshpaycellcardlist") == true
        if (refreshPaycellCards) {
            entry.savedStateHandle.remove<Boolean>("refreshpaycellcardlist")
            viewModel.triggerRefreshPaycellCardList()
        }
    }
}
