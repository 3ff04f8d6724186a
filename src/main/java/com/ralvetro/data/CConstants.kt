package com.ralvetro.data

/**
 * Base64-encoded network settings that NetworkConstants decodes. The app's real values come from
 * a native library that is not in the first commit, so none is here: every host is a placeholder
 * under the reserved ".invalid" domain (it resolves nowhere), unless the setting [BACKEND_URL]
 * (a system property, e.g. -Dbackend.url=http://127.0.0.1:8080, the backend stand-in
 * com.ralvetro.backend.BackendServer) names a backend: then the hosts of the app's backend (its
 * base hosts, the OMCC hosts and the control JSON under it) are that URL. Every
 * certificate pin is the SHA-256 of no certificate (all zero bytes), and the hidden path prefixes
 * and parameter names, and the keys of outside services, are empty.
 */
object CConstants {
    /** The system property naming the backend that the app talks to (a URL without path). */
    const val BACKEND_URL: String = "backend.url"

    /** [placeholder], or the setting's URL followed by [path], Base64-encoded as NetworkConstants reads it. */
    private fun backend(placeholder: String, path: String = ""): String =
        System.getProperty(BACKEND_URL)?.trimEnd('/')?.takeIf { it.isNotEmpty() }
            ?.let { java.util.Base64.getEncoder().encodeToString((it + path).toByteArray()) } ?: placeholder

    // hosts and URLs
    val host: String = backend("aHR0cHM6Ly9ob3N0LmludmFsaWQ=") // https://host.invalid
    val hostProd: String = backend("aHR0cHM6Ly9wcm9kLmhvc3QuaW52YWxpZA==") // https://prod.host.invalid
    val hostStb: String = backend("aHR0cHM6Ly9zdGIuaG9zdC5pbnZhbGlk") // https://stb.host.invalid
    val hostStb2: String = backend("aHR0cHM6Ly9zdGIyLmhvc3QuaW52YWxpZA==") // https://stb2.host.invalid
    val hostStb3: String = backend("aHR0cHM6Ly9zdGIzLmhvc3QuaW52YWxpZA==") // https://stb3.host.invalid
    val hostPrp: String = backend("aHR0cHM6Ly9wcnAuaG9zdC5pbnZhbGlk") // https://prp.host.invalid
    val hostBugFix: String = backend("aHR0cHM6Ly9idWdmaXguaG9zdC5pbnZhbGlk") // https://bugfix.host.invalid
    val hostMProd: String = backend("aHR0cHM6Ly9tcHJvZC5ob3N0LmludmFsaWQ=") // https://mprod.host.invalid
    val omccSolUrlProd: String = backend("aHR0cHM6Ly9vbWNjLXNvbC1wcm9kLmludmFsaWQ=") // https://omcc-sol-prod.invalid
    val omccSolUrlStb: String = backend("aHR0cHM6Ly9vbWNjLXNvbC1zdGIuaW52YWxpZA==") // https://omcc-sol-stb.invalid
    val omccSolUrlPrp: String = backend("aHR0cHM6Ly9vbWNjLXNvbC1wcnAuaW52YWxpZA==") // https://omcc-sol-prp.invalid
    val omccSysabexUrlProd: String = backend("aHR0cHM6Ly9vbWNjLXByb2QuaW52YWxpZA==") // https://omcc-prod.invalid
    val omccSysabexUrlStb: String = backend("aHR0cHM6Ly9vbWNjLXN0Yi5pbnZhbGlk") // https://omcc-stb.invalid
    val omccSysabexUrlPrp: String = backend("aHR0cHM6Ly9vbWNjLXBycC5pbnZhbGlk") // https://omcc-prp.invalid
    const val paycellPaymentUrl: String = "aHR0cHM6Ly9wYXljZWxsLXBheW1lbnQuaW52YWxpZC8=" // https://paycell-payment.invalid/
    const val threeDReturnUrl: String = "aHR0cHM6Ly90aHJlZWQtcmV0dXJuLmludmFsaWQv" // https://threed-return.invalid/
    const val paycell3DCallbackUrlProd: String = "aHR0cHM6Ly9wYXljZWxsLTNkLWNhbGxiYWNrLXByb2QuaW52YWxpZC8=" // https://paycell-3d-callback-prod.invalid/
    const val paycell3DCallbackUrlTest: String = "aHR0cHM6Ly9wYXljZWxsLTNkLWNhbGxiYWNrLXRlc3QuaW52YWxpZC8=" // https://paycell-3d-callback-test.invalid/
    val controlUrlProd: String = backend("aHR0cHM6Ly9jb250cm9sLXByb2QuaW52YWxpZC9jb250cm9sLmpzb24=", "/control.json") // https://control-prod.invalid/control.json
    val controlUrlStb: String = backend("aHR0cHM6Ly9jb250cm9sLXN0Yi5pbnZhbGlkL2NvbnRyb2wuanNvbg==", "/control.json") // https://control-stb.invalid/control.json
    val controlUrlPrp: String = backend("aHR0cHM6Ly9jb250cm9sLXBycC5pbnZhbGlkL2NvbnRyb2wuanNvbg==", "/control.json") // https://control-prp.invalid/control.json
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
