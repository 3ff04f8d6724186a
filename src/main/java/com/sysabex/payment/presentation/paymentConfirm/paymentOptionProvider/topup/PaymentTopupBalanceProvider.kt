/*
 * Pays for a top-up from the account balance, after a confirmation dialog and, for accounts that
 * need main-line approval, an OTP step. pay() builds a dialog, sends it through an unlimited
 * channel exposed as twoButtonDialogData, then suspends until the positive button's coroutine
 * resumes it with the purchase result or the OTP-send result. Successful calls send a route to
 * _targetScreen and return null, while Loading or Error results are returned as they are. After an
 * OTP is verified, the caller sets setOtpValidated(true) and calls pay() again, which then buys
 * directly.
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
import com.sysabex.payment.data.remote.dto.request.BuyPackageWithBalanceRequestDto
import com.sysabex.payment.data.remote.dto.response.BuyPackageWithBalanceResponseDto
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.PaymentScreens
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.PaymentOptionProvider
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class PaymentTopupBalanceProvider(
    private val repository: PgwRepository,
    val paymentHelper: PaymentHelper
) : PaymentOptionProvider() {

    /**
     * Sets the inherited allowEnableConfirmButton to true during construction, before any pay()
     * call.
     */
    init {
        allowEnableConfirmButton.value = true
    }

    /**
     * Read and reset to false by pay(), so one setOtpValidated(true) allows exactly one direct
     * purchase without the dialog.
     */
    private var isOtpValidated = false
    /**
     * With unlimited capacity, trySend in pay() never fails for lack of space. Dialogs queue until
     * collected, and receiveAsFlow hands each one to a single collector.
     */
    private val _twoButtonDialogData = Channel<TwoButtonDialogData>(Channel.UNLIMITED)

    val twoButtonDialogData: Flow<TwoButtonDialogData> = _twoButtonDialogData.receiveAsFlow()

    private val cmsHelper: CmsHelper = paymentHelper.cmsHelper

    /**
     * Read once from the CMS when the provider is built, not on each access.
     */
    override val confirmButtonTitle =
        cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, "payment.method.button")

    /**
     * Returns Loading or Error unchanged. On Success it navigates to the top-up success screen and
     * returns null, so the response body is not passed back to the caller.
     */
    suspend fun buyWithBalance(
        targetMsisdn: String?,
        promoCode: String?
    ): ResponseState<BuyPackageWithBalanceResponseDto?>? {
        val payload = BuyPackageWithBalanceRequestDto(
            msisdn = targetMsisdn,
            promoCode = promoCode
        )

        when (val result = repository.buyPackageWithBalance(paymentHelper.transactionId_19Digit, payload)) {
            is ResponseState.Loading -> return result
            is ResponseState.Error -> return result
            is ResponseState.Success -> {
                _targetScreen.send(PaymentScreens.TopupPaymentSuccessScreen.route)
            }
        }

        return null
    }

    /**
     * Requests an OTP for the active account's msisdn, which may be null when no account is
     * active. Success opens the OTP screen and returns null.
     */
    suspend fun checkAndSendOtp(): ResponseState<SendOtpMicroResponseDto?>? {
        val payload = SendOtpMicroRequestDto(
            msisdn = AccountUtils.getActiveAccount()?.msisdn,
            otpType = OtpType.MAIN_LINE_APPROVAL_RECHARGE_PAYMENT
        )

        when (val result = repository.checkAndSendOtp(payload)) {
            is ResponseState.Loading -> return result
            is ResponseState.Error -> return result
            is ResponseState.Success -> {
                _targetScreen.send(PaymentScreens.OtpScreen.route)
            }
        }

        return null
    }

    override suspend fun pay(): ResponseState<*>? {
        // Only a TopupPayment carries a promo code; any other payment type gives null.
        val promoCode = if (paymentHelper.paymentType is TopupPayment) {
            (paymentHelper.paymentType as? TopupPayment)?.promoCode
        } else null

        // This is the second pass, after the OTP has been checked, so no dialog is shown again.
        if (isOtpValidated) {
            isOtpValidated = false
            return buyWithBalance(paymentHelper.paymentType.msisdn, promoCode)
        } else {
            // A missing active account counts as not needing approval.
            val approveMainMsisdn = AccountUtils.getActiveAccount()?.mainMsisdnApprove == true
            val description = if (approveMainMsisdn) {
                // {0} is replaced with the approved main msisdn, or with an empty string when it
                // is null.
                cmsHelper.getCmsValueAsString(
                    pm = PageManager.TopUpPageManager,
                    key = "topup.otp.description"
                ).replace("{0}", AccountUtils.getActiveAccount()?.approvedMainMsisdnValue.orEmpty())
            } else {
                cmsHelper.getCmsValueAsString(
                    pm = PageManager.TopUpPageManager,
                    key = "payment.TL.complete.warning.description"
                )
            }

            // Suspends until the user confirms the dialog and the chosen flow returns a result
            return suspendCoroutine { continuation ->
                val twoButtonDialogData = TwoButtonDialogData(
                    title = cmsHelper.getCmsValueAsString(
                        pm = PageManager.TopUpPageManager,
                        key = "payment.TL.complete.warning.title"
                    ),
                    message = description,
                    positiveButtonText = cmsHelper.getCmsValueAsString(
                        pm = PageManager.TopUpPageManager,
                        key = "payment.TL.complete.warning.successbuttontext"
                    ),
                    negativeButtonText = cmsHelper.getCmsValueAsString(
                        pm = PageManager.TopUpPageManager,
                        key = "payment.TL.complete.warning.failbuttontext"
                    ),
                    onClickPositiveButtonWithScope = { coroutineScope ->
                        coroutineScope.launch {
                            // Without main-line approval the purchase runs at once. With approval,
                            // only the OTP is sent here, and the purchase waits for a later pay()
                            // after setOtpValidated(true).
                            if (!approveMainMsisdn) {
                                continuation.resume(
                                    buyWithBalance(
                                        paymentHelper.paymentType.msisdn,
                                        promoCode
                                    )
                                )
                            } else {
                                // Resumes pay() with the OTP-send result, which is null when the
                                // OTP screen was opened.
                                continuation.resume(checkAndSendOtp())
                            }
                        }
                    }
                )
                // The Channel is unlimited, so trySend keeps the dialog until a collector of
                // twoButtonDialogData receives it.
                _twoButtonDialogData.trySend(twoButtonDialogData)
            }
        }
    }

    /**
     * Sets the flag that pay() reads on its next call. Passing false cancels a pending direct
     * purchase.
     */
    fun setOtpValidated(isOtpValidated: Boolean) {
        this.isOtpValidated = isOtpValidated
    }
}
