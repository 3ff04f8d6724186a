package com.ralvetro.data

/**
 * Base64-encoded network settings that NetworkConstants decodes. The app's real values come from
 * a native library that is not in the first commit, so none is here: every host is a placeholder
 * under the reserved ".invalid" domain (it resolves nowhere; runs and tests point
 * NetworkConstants.BASE_URL or the MOCK environment's endpoints at this machine), every
 * certificate pin is the SHA-256 of no certificate (all zero bytes), and the hidden path prefixes
 * and parameter names, and the keys of outside services, are empty.
 */
object CConstants {
    // hosts and URLs
    const val host: String = "aHR0cHM6Ly9ob3N0LmludmFsaWQ=" // https://host.invalid
    const val hostProd: String = "aHR0cHM6Ly9wcm9kLmhvc3QuaW52YWxpZA==" // https://prod.host.invalid
    const val hostStb: String = "aHR0cHM6Ly9zdGIuaG9zdC5pbnZhbGlk" // https://stb.host.invalid
    const val hostStb2: String = "aHR0cHM6Ly9zdGIyLmhvc3QuaW52YWxpZA==" // https://stb2.host.invalid
    const val hostStb3: String = "aHR0cHM6Ly9zdGIzLmhvc3QuaW52YWxpZA==" // https://stb3.host.invalid
    const val hostPrp: String = "aHR0cHM6Ly9wcnAuaG9zdC5pbnZhbGlk" // https://prp.host.invalid
    const val hostBugFix: String = "aHR0cHM6Ly9idWdmaXguaG9zdC5pbnZhbGlk" // https://bugfix.host.invalid
    const val hostMProd: String = "aHR0cHM6Ly9tcHJvZC5ob3N0LmludmFsaWQ=" // https://mprod.host.invalid
    const val omccSolUrlProd: String = "aHR0cHM6Ly9vbWNjLXNvbC1wcm9kLmludmFsaWQ=" // https://omcc-sol-prod.invalid
    const val omccSolUrlStb: String = "aHR0cHM6Ly9vbWNjLXNvbC1zdGIuaW52YWxpZA==" // https://omcc-sol-stb.invalid
    const val omccSolUrlPrp: String = "aHR0cHM6Ly9vbWNjLXNvbC1wcnAuaW52YWxpZA==" // https://omcc-sol-prp.invalid
    const val omccSysabexUrlProd: String = "aHR0cHM6Ly9vbWNjLXByb2QuaW52YWxpZA==" // https://omcc-prod.invalid
    const val omccSysabexUrlStb: String = "aHR0cHM6Ly9vbWNjLXN0Yi5pbnZhbGlk" // https://omcc-stb.invalid
    const val omccSysabexUrlPrp: String = "aHR0cHM6Ly9vbWNjLXBycC5pbnZhbGlk" // https://omcc-prp.invalid
    const val paycellPaymentUrl: String = "aHR0cHM6Ly9wYXljZWxsLXBheW1lbnQuaW52YWxpZC8=" // https://paycell-payment.invalid/
    const val threeDReturnUrl: String = "aHR0cHM6Ly90aHJlZWQtcmV0dXJuLmludmFsaWQv" // https://threed-return.invalid/
    const val paycell3DCallbackUrlProd: String = "aHR0cHM6Ly9wYXljZWxsLTNkLWNhbGxiYWNrLXByb2QuaW52YWxpZC8=" // https://paycell-3d-callback-prod.invalid/
    const val paycell3DCallbackUrlTest: String = "aHR0cHM6Ly9wYXljZWxsLTNkLWNhbGxiYWNrLXRlc3QuaW52YWxpZC8=" // https://paycell-3d-callback-test.invalid/
    const val controlUrlProd: String = "aHR0cHM6Ly9jb250cm9sLXByb2QuaW52YWxpZC9jb250cm9sLmpzb24=" // https://control-prod.invalid/control.json
    const val controlUrlStb: String = "aHR0cHM6Ly9jb250cm9sLXN0Yi5pbnZhbGlkL2NvbnRyb2wuanNvbg==" // https://control-stb.invalid/control.json
    const val controlUrlPrp: String = "aHR0cHM6Ly9jb250cm9sLXBycC5pbnZhbGlkL2NvbnRyb2wuanNvbg==" // https://control-prp.invalid/control.json
    const val solHost: String = "c29sLmhvc3QuaW52YWxpZA==" // sol.host.invalid
    const val passageLogoutProdUrl: String = "aHR0cHM6Ly9wYXNzYWdlLWxvZ291dC1wcm9kLmludmFsaWQv" // https://passage-logout-prod.invalid/
    const val passageLogoutSProdUrl: String = "aHR0cHM6Ly9wYXNzYWdlLWxvZ291dC1zcHJvZC5pbnZhbGlkLw==" // https://passage-logout-sprod.invalid/
    const val paycellTokenUrlProd: String = "aHR0cHM6Ly9wYXljZWxsLXRva2VuLXByb2QuaW52YWxpZC8=" // https://paycell-token-prod.invalid/
    const val paycellTokenUrlStb: String = "aHR0cHM6Ly9wYXljZWxsLXRva2VuLXN0Yi5pbnZhbGlkLw==" // https://paycell-token-stb.invalid/
    // certificate pins
    const val omccSysabexCerSha: String = "c2hhMjU2L0FBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUE9"
    const val omccSolCerSha: String = "c2hhMjU2L0FBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUE9"
    const val sysabexCertificate1Sha: String = "c2hhMjU2L0FBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUE9"
    const val sysabexCertificate2Sha: String = "c2hhMjU2L0FBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUFBQUE9"
    // path prefixes, paths and parameter names (hidden values: absent)
    const val prefixGuest: String = ""
    const val prefixSol: String = ""
    const val paramAccountIndex: String = ""
    const val billPaymentUrl: String = ""
    const val paymentThreeDPopupPageUrl: String = ""
    const val billPaymentInvoiceId: String = ""
    const val billPaymentTokenId: String = ""
    const val accountType: String = ""
    const val billInstallmentCount: String = ""
    const val paymentMethodId: String = ""
    const val topupPaymentUrl: String = ""
    const val paymentTokenId: String = ""
    const val paymentToMsisdn: String = ""
    // keys and ids of outside services (hidden values: absent)
    const val adjustAppToken: String = ""
    const val chatbotPassageSdkProdSalt: String = ""
    const val chatbotPassageSdkProdUid: String = ""
    const val chatbotPassageSdkTestSalt: String = ""
    const val chatbotPassageSdkTestUid: String = ""
    const val chatbotSdkProdSalt: String = ""
    const val chatbotSdkProdUid: String = ""
    const val chatbotSdkTestSalt: String = ""
    const val chatbotSdkTestUid: String = ""
    const val chatbotSolSdkProdSalt: String = ""
    const val chatbotSolSdkProdUid: String = ""
    const val chatbotSolSdkTestSalt: String = ""
    const val chatbotSolSdkTestUid: String = ""
    const val googleProjectNumberProd: String = ""
    const val googleProjectNumberTest: String = ""
    const val huaweiAppIdProd: String = ""
    const val huaweiAppIdTest: String = ""
    const val turacProdSdkKey: String = ""
}
