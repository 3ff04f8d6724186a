/*
 * Drives the pay-with-bill top-up option, where pay() either buys the package directly or first
 * shows a two-button dialog. That dialog's button callback then runs the bill purchase or an OTP
 * request, depending on whether the active account has main-line approval. Results come back as
 * ResponseState values, and navigation is signalled by sending route strings to the inherited
 * _targetScreen channel. The isOtpValidated flag links two passes: after the OTP screen,
 * setOtpValidated(true) makes the next pay() skip the dialog and buy with bill. Dialogs are
 * emitted through twoButtonDialogData, and pay() only resumes once that dialog's negative-button
 * callback runs.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.topup

import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.model.TwoButtonDialogData
import com.sysabex.payment.data.remote.dto.response.BuyPackageWithBillResponseDto
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.PaymentScreens
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentOptionProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PaymentWithBillProvider(
    private val repository: PgwRepository,
    private val paymentHelper: PaymentHelper
) : PaymentOptionProvider() {

    init {
        // The confirm button starts enabled, unlike options that must wait for input; the flag is
        // inherited from PaymentOptionProvider.
        allowEnableConfirmButton.value = true
    }

    /**
     * It is used once: pay() resets it to false before buying, so any later pay() goes back
     * through the dialog.
     */
    private var isOtpValidated = false

    /**
     * The unlimited buffer means trySend in pay() never fails for capacity, and receiveAsFlow
     * hands each dialog to only one collector.
     */
    private val _twoButtonDialogData: Channel<TwoButtonDialogData> = Channel(Channel.UNLIMITED)
    val twoButtonDialogData: Flow<TwoButtonDialogData> = _twoButtonDialogData.receiveAsFlow()

    private val cmsHelper: CmsHelper = paymentHelper.cmsHelper

    /**
     * Read once at construction from the native payment CMS page, not the top-up page used by the
     * dialog texts.
     */
    override val confirmButtonTitle: String = cmsHelper.getCmsValueAsString(
        PageManager.NativePaymentPageManager,
        "payment.method.button"
    )

    fun setOtpValidated(isOtpValidated: Boolean) {
        this.isOtpValidated = isOtpValidated
    }

    // On success the screen navigates away and no state is returned.
    private suspend fun buyWithBill(): ResponseState<BuyPackageWithBillResponseDto>? {
        // The purchase is keyed by the 19-digit transaction id held in paymentHelper.
        val result = repository.buyPackageWithBill(
            paymentTransactionId = paymentHelper.transactionId_19Digit
        )
        // Loading and Error go back to the caller for display, while Success only sends the
        // success route and falls through to null.
        when (result) {
            is ResponseState.Loading -> return result
            is ResponseState.Error -> return result
            is ResponseState.Success -> {
                _targetScreen.send(PaymentScreens.TopupPaymentSuccessScreen.route)
            }
        }
        return null
    }

    // On success the screen navigates to the OTP screen and no state is returned.
    private suspend fun checkAndSendOtp(): ResponseState<SendOtpMicroResponseDto>? {
        // The msisdn is null when there is no active account, and it is passed on as is.
        val result = repository.checkAndSendOtp(
            requestDto = SendOtpMicroRequestDto(
                msisdn = AccountUtils.getActiveAccount()?.msisdn,
                otpType = OtpType.MAIN_LINE_APPROVAL_RECHARGE_PAYMENT
            )
        )
        when (result) {
            is ResponseState.Loading -> return result
            is ResponseState.Error -> return result
            is ResponseState.Success -> {
                _targetScreen.send(PaymentScreens.OtpScreen.route)
            }
        }
        return null
    }

    override suspend fun pay(): ResponseState<*>? {
        // This is the second pass, after the OTP screen reported success through setOtpValidated.
        if (isOtpValidated) {
            isOtpValidated = false
            return buyWithBill()
        }

        // For example, mainMsisdnApprove true gives the OTP description with {0} replaced by
        // approvedMainMsisdnValue, or by an empty string if that is null, while false or no
        // account gives the warning text.
        val isApproval = AccountUtils.getActiveAccount()?.mainMsisdnApprove == true
        val description = if (isApproval) {
            cmsHelper.getCmsValueAsString(
                PageManager.TopUpPageManager,
                "topup.otp.description"
            ).replace("{0}", AccountUtils.getActiveAccount()?.approvedMainMsisdnValue ?: "")
        } else {
            cmsHelper.getCmsValueAsString(
                PageManager.TopUpPageManager,
                "payment.with.bill.complete.warning.description"
            )
        }

        // Suspends until the user confirms the dialog and the chosen request completes.
        return suspendCoroutine { continuation ->
            val data = TwoButtonDialogData(
                title = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "payment.with.bill.complete.warning.tile"
                ),
                message = description,
                positiveButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "payment.with.bill.complete.warning.successbuttontext"
                ),
                negativeButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.TopUpPageManager,
                    "payment.with.bill.complete.warning.failbuttontext"
                ),
                onClickNegativeButtonWithScope = { scope ->
                    scope.launch {
                        // Without approval the purchase runs at once, and with approval only the
                        // OTP is sent, so the purchase waits for the next pay() call.
                        val result = if (isApproval.not())
                            buyWithBill()
                        else checkAndSendOtp()
                        // The request runs in the dialog's scope because the click callback is not
                        // suspending, and this resume returns its result from pay().
                        continuation.resume(result)
                    }
                }
            )
            // The Channel is unlimited, so trySend keeps the dialog until a collector of
            // twoButtonDialogData receives it.
            _twoButtonDialogData.trySend(data)
        }
    }
}
