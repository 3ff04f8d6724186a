/*
 * Declares the suspending operations a payment client runs: one-time setup, linking and looking up
 * accounts, OTP verification and resend, 3D validation, payments, recurring orders and card
 * removal. Setup returns nothing, and every other member returns its own sealed result state for
 * the caller to branch on. Most calls take a jToken, and many also take an account key. Merchant
 * credentials and the base URL are passed only at setup.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.enums.AccountChangeKind
import com.mirovia.turkiye.enums.AccountKeyType
import com.mirovia.turkiye.enums.AuthType
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPWebView
import com.sysabex.payment.data.model.DirectPaymentReqModel
import com.sysabex.payment.data.model.PaymentReqModel
import com.sysabex.payment.data.model.RegisterAndPurchaseReqModel

interface MasterpassManager {
    suspend fun initializeMasterpass(
        merchantId: Long,
        terminalGroupId: String,
        language: String,
        verbose: Boolean,
        baseUrl: String,
        merchantSecretKey: String,
    )

    /**
     * Each call answers with a success or failure state.
     */
    suspend fun linkToMerchant(
        jToken: String,
        accountKey: String,
    ): LinkToMerchantResponseState

    /**
     * Unlike linkToMerchant, this also needs the key's type and a user id.
     */
    suspend fun accountAccess(
        jToken: String,
        accountKey: String,
        accountKeyType: AccountKeyType,
        userId: String,
    ): AccountAccessResponseState

    suspend fun verify(
        jToken: String,
        otpCode: MPText,
    ): VerifyResponseState

    /**
     * returnUrl defaults to null, so callers may leave it out.
     */
    suspend fun start3DValidation(
        jToken: String,
        mpWebView: MPWebView,
        returnUrl: String? = null,
    ): Transaction3DResponseState

    suspend fun payment(
        reqModel: PaymentReqModel,
    ): PaymentResponseState

    /**
     * Shares PaymentResponseState with payment, so both results are handled the same way.
     */
    suspend fun directPayment(
        reqModel: DirectPaymentReqModel,
    ): PaymentResponseState

    suspend fun registerAndPurchase(
        reqModel: RegisterAndPurchaseReqModel,
    ): RegisterAndPurchaseResponseState

    suspend fun resendOtp(jToken: String): ResendOtpResponseState

    /**
     * The nullable product, authentication and reference arguments have no defaults here, unlike
     * in recurringOrderDelete, so they must be passed even when null.
     */
    suspend fun recurringOrderRegister(
        jToken: String,
        accountKey: String,
        cardAlias: String,
        amountLimit: String,
        expireDate: String,
        productId: String?,
        authenticationMethod: AuthType?,
        requestReferenceNumber: String?,
    ): RecurringOrderRegisterResponseState

    /**
     * All four trailing arguments default to null and can be omitted.
     */
    suspend fun recurringOrderDelete(
        jToken: String,
        accountKey: String,
        cardAlias: String,
        accountChangedEventName: AccountChangeKind? = null,
        authenticationMethod: AuthType? = null,
        productId: String? = null,
        requestReferenceNumber: String? = null
    ): RecurringOrderDeleteResponseState

    suspend fun removeCard(
        jToken: String,
        accountKey: String,
        cardAlias: String,
    ): RemoveCardResponseState
}
