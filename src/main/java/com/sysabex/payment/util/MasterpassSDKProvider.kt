/*
 * Wraps an injected SDK manager and turns its response states into Result values or app state
 * objects for account lookup, card listing and removal, merchant linking, payments, recurring
 * orders and OTP or 3D Secure checks. The base URL, merchant secret key and fallback error text
 * are read from CMS once, when the class is built. Before most operations the SDK is initialized
 * with the client and macro-merchant ids from a token response, which is either passed in or
 * fetched through the token use case. The last token response is kept in masterpassTokenResponse.
 * linkToMerchant, start3DValidation, verify and resendOtp read it, and removeCard falls back to
 * it, so they send a real token only after accountAccess, initMasterpass or a payment call has
 * stored one.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.enums.AccountChangeKind
import com.mirovia.turkiye.enums.AccountKeyType
import com.mirovia.turkiye.enums.AuthType
import com.mirovia.turkiye.models.account.CardModel
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.account.LinkToMerchantResponse
import com.mirovia.turkiye.models.account.RecurringOrderDeleteResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPWebView
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.data.model.DirectPaymentReqModel
import com.sysabex.payment.data.model.PaymentReqModel
import com.sysabex.payment.data.model.PgwPaymentOperationType
import com.sysabex.payment.data.model.RegisterAndPurchaseReqModel
import com.sysabex.payment.data.remote.dto.response.MasterpassTokenResponseDto
import com.sysabex.payment.domain.MasterpassTokenUseCase
import javax.inject.Inject

class MasterpassSDKProvider @Inject constructor(
    private val masterpassTokenUseCase: MasterpassTokenUseCase,
    private val masterpassManager: MasterpassManager,
    cmsHelper: CmsHelper
) {

    /**
     * Read once at construction with no default argument, so a CMS change reaches the SDK only
     * through a new instance of this class.
     */
    private val BASE_URL = cmsHelper.getCmsValueAsString(
        PageManager.NativePaymentPageManager, PAYMENT_MP_REST_SDK_BASE_URL_TEXT
    )
    /**
     * A blank CMS value becomes null here, and initMasterpass turns it back into an empty string
     * with orEmpty, so the SDK gets "" whenever no key is configured.
     */
    private val merchantSecretKey = cmsHelper.getCmsValueAsString(
        PageManager.NativePaymentPageManager, MP_NEW_SDK_MERCHANT_KEY_TEXT, ""
    ).let { if (it.isNotEmpty()) it else null }

    /**
     * This is state shared by the calls below. It is written by initMasterpass(dto) and
     * accountAccess, and read wherever a token is not passed in; while it is null, those calls
     * send "".
     */
    var masterpassTokenResponse: MasterpassTokenResponseDto? = null
        private set

    private val generalSDKErrorMessage = cmsHelper.getCmsValueAsString(
        PageManager.NativePaymentPageManager, PAYMENT_MP_SDK_ERROR_MESSAGE_TEXT, ""
    )


    /**
     * Asks the use case for a wallet token for the given operation type and returns its
     * ResponseState unchanged.
     */
    private suspend fun getToken(pgwPaymentOperationType: PgwPaymentOperationType): ResponseState<MasterpassTokenResponseDto> {
        return masterpassTokenUseCase.getMasterpassWalletToken("", pgwPaymentOperationType)
    }

    /**
     * clientId is parsed as a Long and passes through orZero when it is missing or not numeric:
     * "12345" becomes 12345L, while "abc" gives null before orZero. The language is fixed to tr-TR
     * and verbose logging is off.
     */
    private suspend fun initMasterpass(clientId: String?, macroMerchantId: String?) {
        masterpassManager.initializeMasterpass(
            merchantId = clientId?.toLongOrNull().orZero(),
            terminalGroupId = macroMerchantId ?: "",
            language = "tr-TR",
            verbose = false,
            baseUrl = BASE_URL,
            merchantSecretKey = merchantSecretKey.orEmpty()
        )
    }

    /**
     * Maps the token state to a Result. Error keeps its message, and Loading also counts as a
     * failure, with an empty message, because no token is available yet.
     */
    private suspend fun getTokenAndInitMasterpass(pgwPaymentOperationType: PgwPaymentOperationType): Result<Unit> {
        return when (val tokenState = getToken(pgwPaymentOperationType)) {
            is ResponseState.Error -> Result.failure(
                Throwable(
                    tokenState.errorMessage
                )
            )

            is ResponseState.Success -> {
                // This calls the public overload, so a token fetched here is also stored in
                // masterpassTokenResponse for the calls that come later.
                initMasterpass(tokenState.data)
                return Result.success(Unit)
            }

            is ResponseState.Loading -> {
                return Result.failure(Throwable(""))
            }
        }
    }

    /**
     * Stores the response before initializing, so calls that read masterpassTokenResponse
     * afterwards use this token and these ids.
     */
    suspend fun initMasterpass(mpTokenResponse: MasterpassTokenResponseDto) {
        masterpassTokenResponse = mpTokenResponse
        initMasterpass(mpTokenResponse.clientId, mpTokenResponse.macroMerchantId)
    }

    suspend fun accountAccess(
        masterpassTokenResponseDto: MasterpassTokenResponseDto? = null,
        accountKey: String,
        accountKeyType: AccountKeyType,
        operationType: PgwPaymentOperationType
    ): Result<AccountAccessState> {

        // The field is overwritten even when the argument is null. It then stays null unless the
        // fetch below succeeds, and in that case the fetched response replaces it.
        masterpassTokenResponse = masterpassTokenResponseDto

        if (masterpassTokenResponseDto != null) {
            initMasterpass(masterpassTokenResponseDto)
        } else {
            val result = getTokenAndInitMasterpass(operationType)

            // A failed token fetch returns at once, so the SDK is neither initialized nor asked
            // for the account.
            if (!result.isSuccess) {
                return Result.failure(result.exceptionOrNull() ?: Throwable("Unknown error"))
            }
        }

        // Two failure codes are turned into successful results, so callers can tell a missing or
        // unlinked account apart from a real error. Any other code becomes a failure carrying
        // responseDesc.
        return when (val accountAccessState: AccountAccessResponseState =
            masterpassManager.accountAccess(
                jToken = masterpassTokenResponse?.token ?: "",
                accountKey = accountKey,
                accountKeyType = accountKeyType,
                userId = masterpassTokenResponse?.userId ?: ""
            )) {
            is AccountAccessResponseState.Failure -> when (accountAccessState.error.exceptionResponse?.code) {
                ACCOUNT_NOT_FOUND -> Result.success(AccountAccessState.AccountNotFound)
                ACCOUNT_NOT_LINKED_TO_MERCHANT -> Result.success(AccountAccessState.AccountNotLinkedToMerchant)
                else -> Result.failure(Throwable(accountAccessState.error.responseDesc))
            }

            is AccountAccessResponseState.Success -> {
                // Only statusCode 200 is read further. 200 with isAccountLinked true returns the
                // full response, and 200 with it false counts as not linked. Any other status
                // becomes a failure with the exception message, which may be null.
                if (accountAccessState.mpResponse.statusCode == 200) {
                    if (accountAccessState.mpResponse.result.accountInformation.isAccountLinked) {
                        return Result.success(
                            AccountAccessState.AccountLinkedToMerchant(
                                accountAccessState.mpResponse
                            )
                        )
                    } else {
                        return Result.success(AccountAccessState.AccountNotLinkedToMerchant)
                    }
                }
                Result.failure(Throwable(accountAccessState.mpResponse.exception?.message))
            }
        }
    }


    /**
     * No token response is passed on, so each call fetches a new token and replaces the stored
     * one.
     */
    suspend fun getMasterpassCardList(
        accountKey: String,
        accountKeyType: AccountKeyType,
        operationType: PgwPaymentOperationType
    ): Result<List<CardModel>?> {
        val accountAccessResult = accountAccess(
            accountKey = accountKey,
            accountKeyType = accountKeyType,
            operationType = operationType
        )

        // A missing or unlinked account gives an empty list, not an error. A linked account
        // returns its cards, which may be null because of the declared type. When accountAccess
        // failed, getOrNull is null, so the else branch passes its exception on.
        return when (val accountAccessState = accountAccessResult.getOrNull()) {
            is AccountAccessState.AccountNotFound -> Result.success(emptyList())
            is AccountAccessState.AccountNotLinkedToMerchant -> Result.success(emptyList())
            is AccountAccessState.AccountLinkedToMerchant -> Result.success(accountAccessState.mpResponse.result.cards)
            else -> Result.failure(accountAccessResult.exceptionOrNull() ?: Throwable())
        }
    }

    suspend fun removeCard(
        jToken: String? = null,
        accountKey: String,
        cardAlias: String
    ): Result<Unit> {
        // Token precedence is the explicit jToken, then the stored response's token, then an empty
        // string.
        val result = masterpassManager.removeCard(
            jToken = jToken ?: masterpassTokenResponse?.token ?: "",
            accountKey = accountKey,
            cardAlias = cardAlias
        )

        return when (result) {
            is RemoveCardResponseState.Failure -> Result.failure(Throwable(result.error.responseDesc))
            RemoveCardResponseState.Success -> Result.success(Unit)
        }
    }


    /**
     * Uses the stored token, so accountAccess or initMasterpass has to run first.
     */
    suspend fun linkToMerchant(accountKey: String): LinkToMerchantState {
        return when (val linkToMerchantResponseState: LinkToMerchantResponseState =
            masterpassManager.linkToMerchant(
                jToken = masterpassTokenResponse?.token ?: "", accountKey = accountKey
            )) {
            is LinkToMerchantResponseState.Failure -> LinkToMerchantState.Error(
                generalSDKErrorMessage
            )

            is LinkToMerchantResponseState.Success -> {
                val linkTo3dError: LinkToMerchantResponse =
                    linkToMerchantResponseState.mpResponse.result
                // Only response code 5001 leads to card OTP verification. Every other code,
                // whatever its meaning, becomes an Error carrying the response description.
                when (linkTo3dError.responseCode) {
                    ERROR_CODE_5001 -> return LinkToMerchantState.CardOtpVerification
                    else -> LinkToMerchantState.Error(linkTo3dError.description)
                }
            }
        }
    }

    suspend fun payment(
        tokenResponse: MasterpassTokenResponseDto,
        paymentRequestModel: PaymentReqModel
    ): PaymentState {

        // The request model is changed in place before the SDK call, so the caller's object keeps
        // this token afterwards.
        paymentRequestModel.jToken = tokenResponse.token ?: ""

        // Stores tokenResponse as well, so a following start3DValidation, verify or resendOtp uses
        // the same token as this payment.
        initMasterpass(tokenResponse)

        return when (val paymentState: PaymentResponseState =
            masterpassManager.payment(paymentRequestModel)) {
            is PaymentResponseState.Failure -> PaymentState.Error(generalSDKErrorMessage)
            is PaymentResponseState.Success -> {
                val payment3dError: PaymentResponse =
                    paymentState.mpResponse.result
                // Code 5010 sends the flow into 3D Secure. Any other result code becomes an Error
                // with the SDK's description, and a transport-level Failure uses the CMS fallback
                // text.
                when (payment3dError.responseCode) {
                    ERROR_CODE_5010 -> PaymentState.ThreeDSecureVerification
                    else -> PaymentState.Error(payment3dError.description)
                }
            }
        }
    }

    /**
     * Follows the same steps as payment, namely set the token, initialize and map the result
     * codes, but calls directPayment on the manager.
     */
    suspend fun directPayment(
        tokenResponse: MasterpassTokenResponseDto,
        directPaymentReqModel: DirectPaymentReqModel
    ): PaymentState {
        directPaymentReqModel.jToken = tokenResponse.token ?: ""

        initMasterpass(tokenResponse)

        return when (val paymentState: PaymentResponseState =
            masterpassManager.directPayment(directPaymentReqModel)) {
            is PaymentResponseState.Failure -> PaymentState.Error(generalSDKErrorMessage)
            is PaymentResponseState.Success -> {
                val payment3dError: PaymentResponse =
                    paymentState.mpResponse.result
                when (payment3dError.responseCode) {
                    ERROR_CODE_5010 -> PaymentState.ThreeDSecureVerification
                    else -> PaymentState.Error(payment3dError.description)
                }
            }
        }
    }

    suspend fun registerAndPurchase(
        tokenResponse: MasterpassTokenResponseDto,
        registerAndPurchaseReqModel: RegisterAndPurchaseReqModel
    ): PaymentState {
        // Same steps as payment. The register-and-purchase response type is mapped with the same
        // 5010 rule.
        registerAndPurchaseReqModel.jToken = tokenResponse.token ?: ""

        initMasterpass(tokenResponse)

        return when (val paymentState: RegisterAndPurchaseResponseState =
            masterpassManager.registerAndPurchase(registerAndPurchaseReqModel)) {
            is RegisterAndPurchaseResponseState.Failure -> PaymentState.Error(generalSDKErrorMessage)
            is RegisterAndPurchaseResponseState.Success -> {
                val payment3dError: RegisterAndPurchaseResponse =
                    paymentState.mpResponse.result
                when (payment3dError.responseCode) {
                    ERROR_CODE_5010 -> PaymentState.ThreeDSecureVerification
                    else -> PaymentState.Error(payment3dError.description)
                }
            }
        }
    }

    /**
     * Initializes from the raw ids through the private overload, so masterpassTokenResponse is
     * left unchanged and the explicit jToken is the only token used.
     */
    suspend fun recurringOrderRegister(
        jToken: String,
        accountKey: String,
        cardAlias: String,
        amountLimit: String,
        expireDate: String,
        productId: String? = null,
        authenticationMethod: AuthType? = null,
        requestReferenceNumber: String? = null,
        clientId: String,
        macroMerchantId: String
    ): RecurringOrderState {

        initMasterpass(clientId, macroMerchantId)

        return when (val recurringOrderRegisterResponseState: RecurringOrderRegisterResponseState =
            masterpassManager.recurringOrderRegister(
                jToken = jToken,
                accountKey = accountKey,
                cardAlias = cardAlias,
                amountLimit = amountLimit,
                expireDate = expireDate,
                productId = productId,
                authenticationMethod = authenticationMethod,
                requestReferenceNumber = requestReferenceNumber
            )) {
            is RecurringOrderRegisterResponseState.Failure ->
                RecurringOrderState.Error(
                    recurringOrderRegisterResponseState.error.exceptionResponse?.message ?: ""
                )

            is RecurringOrderRegisterResponseState.Success -> {
                // Any Success leads to card OTP verification; the response body is not read.
                RecurringOrderState.CardOtpVerification
            }
        }
    }

    suspend fun recurringOrderDelete(
        jToken: String,
        accountKey: String,
        cardAlias: String,
        accountChangedEventName: AccountChangeKind? = null,
        authenticationMethod: AuthType? = null,
        productId: String? = null,
        requestReferenceNumber: String? = null,
        clientId: String,
        macroMerchantId: String
    ): RecurringOrderDeleteState {

        // Like recurringOrderRegister, this leaves the stored token response unchanged.
        initMasterpass(clientId, macroMerchantId)

        return when (val recurringOrderDeleteResponseState: RecurringOrderDeleteResponseState =
            masterpassManager.recurringOrderDelete(
                jToken = jToken,
                accountKey = accountKey,
                cardAlias = cardAlias,
                accountChangedEventName = accountChangedEventName,
                authenticationMethod = authenticationMethod,
                productId = productId,
                requestReferenceNumber = requestReferenceNumber
            )) {
            is RecurringOrderDeleteResponseState.Failure ->
                RecurringOrderDeleteState.Error(
                    recurringOrderDeleteResponseState.error.exceptionResponse?.message ?: ""
                )

            is RecurringOrderDeleteResponseState.Success -> {
                val response: RecurringOrderDeleteResponse =
                    recurringOrderDeleteResponseState.mpResponse.result
                // Only response code "00" counts as a deletion. Any other code is an Error
                // carrying the response message, while a Failure uses the exception message, or ""
                // when there is none.
                if (response.responseCode == "00") {
                    RecurringOrderDeleteState.Success
                } else {
                    RecurringOrderDeleteState.Error(recurringOrderDeleteResponseState.mpResponse.message)
                }
            }
        }
    }

    /**
     * Relies on the token stored by an earlier payment, directPayment, registerAndPurchase or
     * initMasterpass call. The SDK's state is returned without mapping.
     */
    suspend fun start3DValidation(mpWebView: MPWebView): Transaction3DResponseState {
        return masterpassManager.start3DValidation(
            jToken = masterpassTokenResponse?.token ?: "", mpWebView = mpWebView
        )
    }

    /**
     * A Success whose isVerified is false still returns VerifyState.Success, so callers have to
     * check the flag. Only a Failure gives the CMS fallback message.
     */
    suspend fun verify(otpEditText: MPText): VerifyState {
        return when (val verifyResponseState: VerifyResponseState = masterpassManager.verify(
            otpCode = otpEditText, jToken = masterpassTokenResponse?.token ?: ""
        )) {
            is VerifyResponseState.Failure -> VerifyState.Error(generalSDKErrorMessage)
            is VerifyResponseState.Success -> VerifyState.Success(
                isVerified = (
                        verifyResponseState.mpResponse.result
                        ).isVerified
            )
        }
    }

    /**
     * Resends with the stored token. A Failure becomes an Error with the exception message, or an
     * empty string when there is none.
     */
    suspend fun resendOtp(): ResendState {
        return when (val resendState: ResendOtpResponseState = masterpassManager.resendOtp(
            masterpassTokenResponse?.token ?: ""
        )) {
            is ResendOtpResponseState.Failure -> ResendState.Error(
                errorMessage = resendState.error.exceptionResponse?.message ?: ""
            )

            is ResendOtpResponseState.Success -> ResendState.Success
        }
    }

    /**
     * Holds the CMS keys read at construction and the response codes that the mapping methods
     * above branch on.
     */
    companion object {
        private const val PAYMENT_MP_REST_SDK_BASE_URL_TEXT = "payment.mp.rest.sdk.base.url"
        private const val MP_NEW_SDK_MERCHANT_KEY_TEXT = "mp.new.sdk.merchant.key"
        private const val PAYMENT_MP_SDK_ERROR_MESSAGE_TEXT = "payment.mp.sdk.error.message.text"

        /**
         * Compared with the code in a Failure's exceptionResponse inside accountAccess.
         */
        private const val ACCOUNT_NOT_FOUND = "ACCOUNT_NOT_FOUND"
        private const val ACCOUNT_NOT_LINKED_TO_MERCHANT = "ACCOUNT_NOT_LINKED_TO_MERCHANT"

        // Response code that asks for card OTP verification after linking
        private const val ERROR_CODE_5001 = "5001"

        // Response code that asks for 3D Secure verification of a payment
        private const val ERROR_CODE_5010 = "5010"
    }
}
