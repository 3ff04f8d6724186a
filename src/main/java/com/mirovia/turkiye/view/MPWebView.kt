/*
 * A WebView that loads 3D Secure and digital loan pages and turns the result URLs it reaches into
 * listener callbacks. Each loadUrl overload first checks its inputs, then stores a listener,
 * increments startedJobs and loads a URL built by appending query parameters to a configured base.
 * The client set in initialize compares each finished page's URL by prefix against the fail and
 * success URLs, reads query parameters, calls callback or loanCallback and decrements startedJobs.
 * In the token loan flow, the first page or resource that starts with the stored returnUrl fires
 * loanCallback.onPost once and clears returnUrl. The URL fields default to values from Constants
 * and can be reassigned before a load.
 */
package com.mirovia.turkiye.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RestrictTo
import androidx.compose.runtime.internal.StabilityInferred
import com.mirovia.Constants
import com.mirovia.ErrorMessages
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.listener.LoanUrlListener
import com.mirovia.turkiye.listener.PageLoadListener
import com.mirovia.turkiye.listener.Transaction3DListener
import com.mirovia.turkiye.models.threeD.Status3D
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.response.ServiceResponse
import com.mirovia.turkiye.results.ValidateTransaction3DResult

@StabilityInferred(parameters = 0)
class MPWebView : WebView {

    /**
     * Set by the returnUrl overload of loadUrl. It receives the 3D fail and success results from
     * onPageFinished.
     */
    var callback: Transaction3DListener? = null
    /**
     * Set by both LoanUrlListener overloads. It receives loan results and the onPost signal for
     * the return URL.
     */
    var loanCallback: LoanUrlListener? = null
    /**
     * Set only by the jToken overload, together with loanCallback. An empty value turns off the
     * return-URL check. It is cleared on the first match, so onPost fires once per load even
     * though onPageStarted and onLoadResource can both see the URL.
     */
    private var returnUrl: String = ""
    var pageLoadListener: PageLoadListener? = null

    var url3d: String = Constants.url3d
    var url3dSuccess: String = Constants.url3dSuccess
    var url3dFail: String = Constants.url3dFail

    var loanUrl: String = Constants.loanUrl
    var loanFail: String = Constants.loanFail
    var loanSuccess: String = Constants.loanSuccess

    /**
     * Counts loads still waiting for a result URL. Each load increments it and each matched result
     * URL decrements it. For example, one 3D load makes it 1 and the success page brings it back
     * to 0, so reaching the success page again fires no second callback.
     */
    var startedJobs: Int = 0

    constructor(context: Context) : super(context) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initialize()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initialize()
    }

    private fun initialize() {
        webViewClient = object : WebViewClient() {
            // Returning false lets the WebView follow every URL and redirect itself, so result
            // URLs reach onPageStarted and onPageFinished.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // The prefix match also accepts the return URL with query parameters added. For
                // the return URL, neither the start notice nor super runs.
                if (returnUrl.length > 0 && url != null && url.startsWith(returnUrl)) {
                    loanCallback!!.onPost()
                    returnUrl = ""
                } else {
                    if (pageLoadListener != null) pageLoadListener!!.onPageStartLoad()
                    super.onPageStarted(view, url, favicon)
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                // The finish notice is sent for every page, before the pending-job check.
                if (pageLoadListener != null) pageLoadListener!!.onPageFinishLoad()

                // With no pending load, result URLs are not examined at all.
                if (startedJobs == 0) return
                // The checks run in this order: 3D fail, 3D success, loan fail, loan success, and
                // the first prefix match wins. The length checks matter because any URL starts
                // with an empty string.
                if (url3dFail.length > 0 && url.startsWith(url3dFail)) {
                    var uri: Uri = Uri.parse(url)
                    val responseCode: String? = uri.getQueryParameter("responseCode")

                    val serviceError = ServiceError()
                    // Both branches set the same error code. Only a non-empty responseCode also
                    // copies mdStatus and mdErrorMsg from the query.
                    if (responseCode != null && responseCode.length > 0) {
                        serviceError.responseCode = MPError.Validation3dError

                        serviceError.mdStatus = uri.getQueryParameter("mdStatus")
                        serviceError.mdErrorMsg = uri.getQueryParameter("mdErrorMsg")
                    } else serviceError.responseCode = MPError.Validation3dError
                    // The detail text is the responseCode, or an empty string when the parameter
                    // is missing.
                    serviceError.responseDesc = ErrorMessages.errorMessage(
                        MPError.Validation3dError,
                        if (responseCode != null) responseCode else ""
                    )
                    if (callback != null) callback!!.onServiceError(serviceError)
                    startedJobs--
                } else if (url3dSuccess.length > 0 && url.startsWith(url3dSuccess)) {
                    var uri: Uri = Uri.parse(url)

                    val responseCode: String? = uri.getQueryParameter("responseCode")
                    val token: String? = uri.getQueryParameter("token")
                    val message: String? = uri.getQueryParameter("message")
                    // The token is stored globally whenever it is present, before the callback is
                    // chosen.
                    if (token != null) Constants.token = token
                    // A missing responseCode is null, and null equals none of these codes, so the
                    // page goes to onSuccess. For example, a query with responseCode=5002,
                    // token=abc and message=m calls onServiceResponse with those three values,
                    // while token=abc with no responseCode calls onSuccess with a result holding
                    // abc.
                    if (responseCode.equals("5001", true) ||
                        responseCode.equals("5002", true) ||
                        responseCode.equals("5007", true) ||
                        responseCode.equals("5008", true)
                    ) {
                        val serviceResponse = ServiceResponse(
                            token = token,
                            responseCode = responseCode,
                            responseDesc = message
                        )
                        if (callback != null) callback!!.onServiceResponse(serviceResponse)
                    } else {
                        val result = ValidateTransaction3DResult(
                            token
                        )
                        if (callback != null) callback!!.onSuccess(result)
                    }
                    startedJobs--
                } else if (loanFail!!.length > 0 && url.startsWith(loanFail)) {
                    var uri: Uri = Uri.parse(url)
                    val responseCode: String? = uri.getQueryParameter("responseCode")

                    val serviceError = ServiceError()

                    if (responseCode != null && responseCode.length > 0) {
                        serviceError.responseCode = MPError.ValidationLoanError
                        serviceError.mdStatus = uri.getQueryParameter("mdStatus")
                        serviceError.mdErrorMsg = uri.getQueryParameter("mdErrorMsg")
                    } else serviceError.responseCode = MPError.ValidationLoanError
                    // The detail text is the responseCode followed directly by the mdErrorMsg
                    // parameter.
                    serviceError.responseDesc = ErrorMessages.errorMessage(
                        MPError.ValidationLoanError,
                        responseCode + uri.getQueryParameter("mdErrorMsg")
                    )
                    if (loanCallback != null) loanCallback!!.onServiceError(serviceError)

                    startedJobs--
                } else if (loanSuccess!!.length > 0 && url.startsWith(loanSuccess)) {
                    var uri: Uri = Uri.parse(url)
                    val token: String? = uri.getQueryParameter("token")
                    if (token != null) Constants.token = token
                    // Apart from storing the token, loan success ignores the query and always
                    // reports the same fixed status.
                    val s3d = Status3D(
                        "1000",
                        "Loan Success"
                    )
                    if (loanCallback != null) loanCallback!!.onSuccess(s3d)
                    startedJobs--
                } else {
                    if (pageLoadListener != null) pageLoadListener!!.onPageFinishLoad()
                    super.onPageFinished(view, url)
                }
            }

            override fun onLoadResource(view: WebView, url: String) {
                // This catches the return URL even when it is fetched as a resource rather than
                // loaded as a page. Whichever hook sees it first clears returnUrl.
                if (returnUrl.length > 0 && url.startsWith(returnUrl)) {
                    loanCallback!!.onPost()
                    returnUrl = ""
                } else {
                    super.onLoadResource(view, url)
                }
            }
        }
        val webSettings: WebSettings = getSettings()
        // JavaScript is turned on, including opening windows without a user gesture.
        webSettings.setJavaScriptEnabled(true)
        webSettings.setGeolocationEnabled(true)
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        setWebChromeClient(object : WebChromeClient() {})
    }

    fun setPageLoadCallback(pageLoadCallback: PageLoadListener) {
        // This has the same effect as assigning pageLoadListener directly.
        this.pageLoadListener = pageLoadCallback
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun loadUrl(returnUrl: String?, callback: Transaction3DListener) {
        // An empty url3d is reported through onInternalError before the listener or startedJobs is
        // touched.
        if (url3d.length == 0) {
            val errorMessage: String =
                ErrorMessages.errorMessage(MPError.ThreeDUrlIsEmpty, "")
            Loggable.pushLog(errorMessage)
            callback.onInternalError(errorMessage)
            return
        }
        this.callback = callback
        // This is incremented before loading and decremented by whichever 3D result URL the page
        // reaches.
        startedJobs++

        if (url3d.length > 0) {
            var targetURL: String = url3d
            if (returnUrl != null) {
                // The value is appended with "&" and without encoding, so url3d is expected to
                // carry a query already. For example, base?a=1 with return value r becomes
                // base?a=1&mobileReturnUrl=r.
                targetURL += "&mobileReturnUrl=" + returnUrl
            }
            // This calls WebView's inherited single-argument loadUrl, not one of the overloads
            // here.
            loadUrl(targetURL)
            Loggable.pushLog("Webview 3D Success")
        } else {
            loadUrl(url3d)
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun loadUrl(callback: LoanUrlListener) {
        if (url3d.length == 0) {
            val errorMessage: String =
                ErrorMessages.errorMessage(MPError.ThreeDUrlIsEmpty, "")
            Loggable.pushLog(errorMessage)
            callback.onInternalError(errorMessage)
            return
        }
        loanCallback = callback
        startedJobs++

        if (url3dSuccess.length > 0) {
            var targetURL: String = url3d
            targetURL += "&mobileReturnUrl=" + url3dSuccess
            loadUrl(targetURL)
            Loggable.pushLog("Webview Loan Success")
        } else {
            loadUrl(url3d)
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun loadUrl(jToken: String, returnUrl: String, callback: LoanUrlListener) {
        // The three checks run in order. Each reports its own error and returns before any state
        // changes.
        if (loanUrl.length == 0) {
            val errorMessage: String =
                ErrorMessages.errorMessage(MPError.DigitalLoanUrlIsEmpty, "")
            Loggable.pushLog(errorMessage)

            callback.onInternalError(errorMessage)
            return
        }
        if (jToken.length == 0) {
            val errorMessage: String =
                ErrorMessages.errorMessage(MPError.DigitalLoanIFrameSignatureIsEmpty, "")
            Loggable.pushLog(errorMessage)

            callback.onInternalError(errorMessage)
            return
        }
        if (returnUrl.length == 0) {
            val errorMessage: String =
                ErrorMessages.errorMessage(MPError.DigitalLoanReturnUrlIsEmpty, "")
            Loggable.pushLog(errorMessage)

            callback.onInternalError(errorMessage)
            return
        }

        // returnUrl is stored before loading so the page hooks can detect it.
        this.returnUrl = returnUrl
        this.loanCallback = callback
        startedJobs++
        val target: String = loanUrl + "&jwttoken=" + jToken + "&returnUrl=" +
                returnUrl
        // The JWT is masked so that it does not end up in the log
        Loggable.pushLog(
            "Webview digital loan url = " + loanUrl + "&jwttoken=***&returnUrl=" + returnUrl
        )
        // Loads loanUrl + "&jwttoken=" + jToken + "&returnUrl=" + returnUrl, with nothing encoded.
        // For example, L?a=1 with token t and return value r gives L?a=1&jwttoken=t&returnUrl=r.
        loadUrl(target)
    }
}
