package com.mirovia

/**
 * The flow state that the last response left: its token, the next endpoint and the 3D and
 * iframe (digital loan) page URLs. PaymentUrlConfigurer writes it, MPWebView and the follow-up
 * calls (verify, resend OTP) read it.
 */
object Constants {
    var token: String = ""
    var newEndpoint: String = ""
    var url3d: String = ""
    var url3dSuccess: String = ""
    var url3dFail: String = ""
    var urlIFrame: String = ""
    var urlIFrameSuccess: String = ""
    var urlIFrameFail: String = ""

    // The digital loan page is the iframe page of the response.
    val loanUrl: String get() = urlIFrame
    val loanSuccess: String get() = urlIFrameSuccess
    val loanFail: String get() = urlIFrameFail
}
