/*
 * Holds the app's network endpoints, request parameter names and certificate hashes as strings,
 * each decoded from a Base64 value in CConstants when the object is first accessed. Most values
 * are fixed vals. BASE_URL, CONTROL_JSON_URL and PASSAGE_LOGOUT_URL are vars that start at one
 * environment's value and can be reassigned, so readers get whichever value was set last. The flag
 * 0 passed to Base64.decode is Base64.DEFAULT, and Kotlin's String(ByteArray) reads the bytes as
 * UTF-8. A malformed source value makes Base64.decode throw, which fails initialization of the
 * whole object.
 */
package com.ralvetro.data.network

import android.util.Base64

import com.ralvetro.data.CConstants

import kotlin.text.Charsets

object NetworkConstants {

    /**
     * Each val is decoded once, during object initialization, and later reads return the cached
     * string without decoding again.
     */
    val GUEST: String = String(Base64.decode(CConstants.prefixGuest, 0))
    val SOL: String = String(Base64.decode(CConstants.prefixSol, 0))

    val ACCOUNT_INDEX: String = String(Base64.decode(CConstants.paramAccountIndex, 0))

    /**
     * Every environment host is a separate val. Only HOST_STB is chosen here, as the starting
     * value of BASE_URL below.
     */
    val HOST: String = String(Base64.decode(CConstants.host, 0))
    val HOST_PROD: String = String(Base64.decode(CConstants.hostProd, 0))
    val HOST_STB: String = String(Base64.decode(CConstants.hostStb, 0))
    val HOST_STB_2: String = String(Base64.decode(CConstants.hostStb2, 0))
    val HOST_STB_3: String = String(Base64.decode(CConstants.hostStb3, 0))
    val HOST_PRP: String = String(Base64.decode(CConstants.hostPrp, 0))
    val HOST_BGFX: String = String(Base64.decode(CConstants.hostBugFix, 0))
    val HOST_SPROD: String = String(Base64.decode(CConstants.hostMProd, 0))
    val OMCC_SOL_PROD: String = String(Base64.decode(CConstants.omccSolUrlProd, 0))
    private val OMCC_SOL_SPROD: String = String(Base64.decode(CConstants.omccSolUrlProd, 0))
    val OMCC_SOL_STB: String = String(Base64.decode(CConstants.omccSolUrlStb, 0))
    val OMCC_SOL_PRP: String = String(Base64.decode(CConstants.omccSolUrlPrp, 0))
    private val OMCC_SOL_BGFX: String = String(Base64.decode(CConstants.omccSolUrlProd, 0))
    val OMCC_SYSABEX_PROD: String = String(Base64.decode(CConstants.omccSysabexUrlProd, 0))
    private val OMCC_SYSABEX_SPROD: String = String(Base64.decode(CConstants.omccSysabexUrlProd, 0))
    val OMCC_SYSABEX_STB: String = String(Base64.decode(CConstants.omccSysabexUrlStb, 0))
    val OMCC_SYSABEX_PRP: String = String(Base64.decode(CConstants.omccSysabexUrlPrp, 0))
    private val OMCC_SYSABEX_BGFX: String = String(Base64.decode(CConstants.omccSysabexUrlProd, 0))
    val BILL_PAYMENTURL: String = String(Base64.decode(CConstants.billPaymentUrl, 0))
    private val PAYCELL_PAYMENTURL: String = String(Base64.decode(CConstants.paycellPaymentUrl, 0))
    val PAYMENT_THREED_POPUPPAGE: String = String(Base64.decode(CConstants.paymentThreeDPopupPageUrl, 0))
    val BILL_PAYMENT_PARAM_INVOICEID: String = String(Base64.decode(CConstants.billPaymentInvoiceId, 0))
    val BILL_PAYMENT_PARAM_TOKENID: String = String(Base64.decode(CConstants.billPaymentTokenId, 0))
    val SOL_CARD_PARAM_ACCOUNT_TYPE: String = String(Base64.decode(CConstants.accountType, 0))

    val BILL_PAYMENT_PARAM_INSTALLMENT: String = String(Base64.decode(CConstants.billInstallmentCount, 0))

    val PAYMENT_PARAM_PAYMENTMETHODID: String = String(Base64.decode(CConstants.paymentMethodId, 0))
    val THREED_PAYMENT_RETURN_URL: String = String(Base64.decode(CConstants.threeDReturnUrl, 0))
    val TOPUP_PAYMENTURL: String = String(Base64.decode(CConstants.topupPaymentUrl, 0))
    val PAYCELL_3D_CALLBACK_URL_PROD: String = String(Base64.decode(CConstants.paycell3DCallbackUrlProd, 0))
    val PAYCELL_3D_CALLBACK_URL_TEST: String = String(Base64.decode(CConstants.paycell3DCallbackUrlTest, 0))

    val CONTROL_JSON_URL_PROD: String = String(Base64.decode(CConstants.controlUrlProd, 0))
    val CONTROL_JSON_URL_STB: String = String(Base64.decode(CConstants.controlUrlStb, 0))
    val CONTROL_JSON_URL_PRP: String = String(Base64.decode(CConstants.controlUrlPrp, 0))

    val SUPERONLINE_HOST: String = String(Base64.decode(CConstants.solHost, 0))

    /**
     * Starts at the STB host. As a var it can be reassigned at run time, but code that read it
     * earlier keeps the string it got.
     */
    var BASE_URL: String = HOST_STB
    /**
     * Starts at the STB control URL, which matches the STB default of BASE_URL.
     */
    var CONTROL_JSON_URL: String = CONTROL_JSON_URL_STB
    /**
     * Certificate hash strings are decoded like the rest. The fully qualified android.util.Base64
     * is the same class as the imported one.
     */
    val OMCC_SYSABEX_CER_SHA: String = String(android.util.Base64.decode(CConstants.omccSysabexCerSha, 0))


    val OMCC_SOL_CER_SHA: String = String(android.util.Base64.decode(CConstants.omccSolCerSha, 0))
    val SYSABEX_CER_1_SHA: String = String(android.util.Base64.decode(CConstants.sysabexCertificate1Sha, 0))
    val SYSABEX_CER_2_SHA: String = String(android.util.Base64.decode(CConstants.sysabexCertificate2Sha, 0))

    private val PASSAGE_LOGOUT_URL_PROD: String = String(Base64.decode(CConstants.passageLogoutProdUrl, 0))
    val PASSAGE_LOGOUT_URL_SPROD: String = String(Base64.decode(CConstants.passageLogoutSProdUrl, 0))
    /**
     * Unlike BASE_URL and CONTROL_JSON_URL, this var starts at the PROD variant.
     */
    var PASSAGE_LOGOUT_URL = PASSAGE_LOGOUT_URL_PROD

    // Decodes a Base64 string into UTF-8 text
    fun parseBase64Str(base64: String): String {
        // The charset is named explicitly here. Invalid Base64 input makes Base64.decode throw
        // IllegalArgumentException instead of returning a result.
        return String(Base64.decode(base64, 0), Charsets.UTF_8)
    }

}
