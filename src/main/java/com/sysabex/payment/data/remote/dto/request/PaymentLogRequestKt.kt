/*
 * String constants for payment reports: action keys naming client payment operations, failure
 * messages and codes, and format templates. JvmName makes the Java class PaymentLogRequestKt
 * instead of the default PaymentLogRequestKtKt.
 */
@file:JvmName("PaymentLogRequestKt")

package com.sysabex.payment.data.remote.dto.request

/**
 * Every action key starts with report.client.payment, and the mp segment groups the card,
 * purchase, OTP and 3-D operations.
 */
const val ACTION_KEY_MP_CHECK_MP_API_CONNECTION = "report.client.payment.mp.checkcallback"
const val ACTION_KEY_MP_GET_CARD_LIST = "report.client.payment.mp.getcard"
const val ACTION_KEY_MP_LINK_CARD_TO_CLIENT = "report.client.payment.mp.linkcardtoclient"
const val ACTION_KEY_MP_PURCHASE = "report.client.payment.mp.pay"
const val ACTION_KEY_MP_DIRECT_PURCHASE = "report.client.payment.mp.directpurchase"
const val ACTION_KEY_MP_INITIATE_RECURRING_PAYMENT = "report.client.payment.mp.initiaterecurringpayment"
const val ACTION_KEY_MP_RESEND_OTP = "report.client.payment.mp.resendotp"
const val ACTION_KEY_MP_VALIDATE_TRANSACTION = "report.client.payment.mp.validatetransaction"
const val ACTION_KEY_MP_VALIDATE_TRANSACTION_3D = "report.client.payment.mp.validatetransaction3d"
const val ACTION_KEY_MP_COMPLETE_REGISTER = "report.client.payment.mp.completeregister"
const val ACTION_KEY_MP_DELETE_CARD = "report.client.payment.mp.deletecard"
/**
 * The two Paycell token keys differ only by the extra sol segment.
 */
const val ACTION_KEY_PAYCELL_SYSABEX_GET_TOKEN = "report.client.payment.paycell.getcardtokensecure"
const val ACTION_KEY_PAYCELL_SOL_GET_TOKEN = "report.client.payment.sol.paycell.getcardtokensecure"
const val MP_VALIDATION_ERROR_MESSAGE = "validation error"
const val MP_GENERAL_ERROR_MESSAGE = "general error"
/**
 * Codes are strings, which matches the String-typed fields of PaymentLogRequest.
 */
const val MP_RESEND_OTP_FAILED_WITH_VALIDATION_ERROR_CODE = "0"
const val MP_RESEND_OTP_FAILED_WITH_GENERAL_ERROR_CODE = "1"
const val MP_VALIDATE_TRANSACTION_FAILED_WITH_FAIL_RESEND_OTP_CODE = "2"
const val MP_FAIL_RESEND_ERROR_MESSAGE = "fail resend otp"
/**
 * Unlike the plain-text messages around them, these two are dotted keys under report.client.
 */
const val MP_TOO_EARLY_REREQUEST_ERROR_MESSAGE = "report.client.resenotp.earlyrequest"
const val MP_TOO_MANY_ATTEMPTS_ERROR_MESSAGE = "report.client.resenotp.manyrequest"
/**
 * Callback keys follow the pattern report.client.payment.mpSdk.<operation>ErrorCallBack, with one
 * key per SDK operation.
 */
const val PAYMENT_CALLBACK = "report.client.payment.mpSdk.paymentErrorCallBack"
const val VERIFY_CALLBACK = "report.client.payment.mpSdk.verifyErrorCallBack"
const val RECURRING_ORDER_REGISTER_CALLBACK = "report.client.payment.mpSdk.recurringOrderRegisterErrorCallBack"
const val RECURRING_ORDER_DELETE_CALLBACK = "report.client.payment.mpSdk.recurringOrderDeleteErrorCallBack"
const val REMOVE_CARD_CALLBACK = "report.client.payment.mpSdk.removeCardErrorCallBack"
const val DIRECT_PAYMENT_CALLBACK = "report.client.payment.mpSdk.directPaymentErrorCallBack"
const val START_3D_VALIDATION_CALLBACK = "report.client.payment.mpSdk.start3DValidationErrorCallBack"
const val ACCOUNT_ACCESS_CALLBACK = "report.client.payment.mpSdk.accountAccessErrorCallBack"
const val LINK_ACCOUNT_TO_MERCHANT_CALLBACK = "report.client.payment.mpSdk.linkAccountToMerchantErrorCallBack"
const val RESEND_OTP_CALLBACK = "report.client.payment.mpSdk.resendOtpErrorCallBack"
const val REGISTER_AND_PURCHASE_CALLBACK = "report.client.payment.mpSdk.registerAndPurchaseErrorCallBack"
/**
 * String.format template with two %s slots, code first and then message: passing "5" and "timeout"
 * gives "errorCode : 5 - errorMessage : timeout".
 */
const val MP_REQ_FAILED_SPECIFIC_MESSAGE = "errorCode : %s - errorMessage : %s"
/**
 * Unlike the neighbouring templates, this message has no placeholders.
 */
const val PAYCELL_TOKEN_REQ_SUCCESS_BUT_TOKEN_IS_NULL = "request succeeded but token is null or empty"
const val PAYCELL_SYSABEX_GETTOKEN_REQ_FAILED = "request failed. errorCode : %s - errorMessage : %s"
/**
 * Takes only one %s, the message, while the template above takes both code and message.
 */
const val PAYCELL_SOL_GETTOKEN_REQ_FAILED = "request failed, message : %s"
