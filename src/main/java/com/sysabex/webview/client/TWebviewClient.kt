/*
 * Routes WebView navigations and page events to optional listener callbacks that the owner sets
 * after construction. A page start arms a cancellable coroutine timer that reports a timeout
 * unless onPageFinished or the next start cancels it first. Each navigation URL goes through
 * handleUri, which sends short links, PDFs and non-web schemes to callbacks or external activities
 * and then steps the WebView back. Web URLs on the current page's origin are reloaded with the
 * stored extra headers. Every callback is nullable and can be replaced at any time, so each call
 * site uses a safe call.
 */
package com.sysabex.webview.client

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.ralvetro.core.isGoogleDevice
import com.ralvetro.core.isHuaweiDevice
import com.ralvetro.data.network.PasajCookieUtil
import com.sysabex.analytics.TLogger
import com.sysabex.webview.util.addWebUrlNativeParams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TWebviewClient(private val context: Context?) : WebViewClient() {
    /**
     * Extra request headers, sent only when a navigation keeps the current page's scheme, host and
     * port; an empty map turns off the header reload.
     */
    private var headers: Map<String, String> = emptyMap()
    private var pageCallback: TWebViewClientPageCallback? = null
    private var pdfCallback: TWebViewClientPdfCallback? = null
    private var urlCallback: TWebViewClientUrlCallback? = null
    private var actionCallback: TWebViewClientActionCallback? = null
    private var loadingCallback: TWebViewClientLoadingCallback? = null
    /**
     * The timer settings are set together by setLoadingTimeoutCallback; while any of them is null,
     * no timeout is armed.
     */
    private var loadingTimeoutScope: CoroutineScope? = null
    private var loadingTimeoutMillis: Long? = null
    private var loadingTimeoutJob: Job? = null

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageCallback?.pageStarted(view, url)

        // A new page start replaces any timer still running from the previous load.
        loadingTimeoutJob?.cancel()
        loadingTimeoutMillis?.let { timeoutMillis ->
            val scope = loadingTimeoutScope ?: return
            val callback = loadingCallback ?: return
            // Example: with 10000 ms set, onTimeout fires with this start URL unless
            // onPageFinished or another page start cancels the job within 10 s.
            loadingTimeoutJob = scope.launch {
                delay(timeoutMillis)
                callback.onTimeout(url = url)
            }
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A finished load cancels the pending timeout.
        loadingTimeoutJob?.cancel()
        // The cookie string for the finished URL is passed on only when it holds both session
        // markers, and this happens before listeners hear pageFinished.
        CookieManager.getInstance().getCookie(url)?.takeIf {
            it.contains("Pasaj_Session") && it.contains("pasaj.redis.sessionId")
        }?.let {
            PasajCookieUtil.formatAndAddtoCookies(it)
        }
        pageCallback?.pageFinished(view, url)
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
        urlCallback?.onLoadResource(url)
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        actionCallback?.doUpdateVisitedHistory(view, url, isReload)
    }

    /**
     * Network URLs are rewritten with addWebUrlNativeParams before handleUri inspects them, but
     * the header reload below uses the original URL.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.let { uri ->
            uri.toString().let { originalUrl ->
                val url = (if (URLUtil.isNetworkUrl(originalUrl)) originalUrl.addWebUrlNativeParams()
                    .toString() else originalUrl).let { Uri.parse(it) }
                if (handleUri(view, url)) return true
                val sameOriginHeaders = headersFor(view, originalUrl)
                // False lets the WebView load the URL itself; returning true after loadUrl keeps
                // it from loading the URL a second time without the headers.
                if (sameOriginHeaders.isEmpty()) return false
                view?.loadUrl(originalUrl, sameOriginHeaders)
                return true
            }
        } ?: return false
    }

    /**
     * Legacy string overload; its rewriting branch mirrors the request overload but runs only
     * while isPreNougat returns true, and otherwise the platform default decides.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (isPreNougat()) {
            val updatedUrl =
                (if (URLUtil.isNetworkUrl(url)) url.addWebUrlNativeParams()
                    .toString() else url)
            printLog("WebViewFragment checkUrl Url from older $updatedUrl")
            val uri = Uri.parse(updatedUrl)
            if (handleUri(view, uri)) return true
            val sameOriginHeaders = headersFor(view, url)
            if (sameOriginHeaders.isEmpty()) return false
            view?.loadUrl(url.toString(), sameOriginHeaders)
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    private fun headersFor(view: WebView?, url: String?): Map<String, String> {
        val target = url?.let { Uri.parse(it) } ?: return emptyMap()
        val current = view?.url?.let { Uri.parse(it) } ?: return emptyMap()
        val sameOrigin = target.host != null &&
            target.host.equals(current.host, ignoreCase = true) &&
            target.scheme.equals(current.scheme, ignoreCase = true) &&
            target.port == current.port
        return if (sameOrigin) headers else emptyMap()
    }

    private fun handleUri(
        view: WebView?,
        uri: Uri,
    ): Boolean {
        // The cases are checked in order and the first match wins, so a short link whose text
        // contains pdf takes the short-link branch.
        var returnValue = false
        val url = uri.toString()
        // Listeners see every URL here, including ones that are later left to the WebView.
        urlCallback?.currentHandlingUrl(url)
        when {
            url.startsWith("https://short-link.example/") -> {
                // Only the part before the query goes to the listener, so a?x=1 becomes a.
                url.substringBefore('?').let { urlCallback?.handleDijitalLiUrl(it) }
                returnValue = true
            }

            // returnValue stays false here, so after opening the store the WebView still loads the
            // page itself.
            url.contains(PLAYGOOGLE_URL) -> {
                val id = uri.getQueryParameter("id")
                if (id != null) {
                    printLog("WebViewFragment handleUri Url id -> $id")
                    context?.redirectMarket(id)
                }
            }

            // This matches pdf anywhere in the URL text, not only as an extension. The result is
            // true whether or not a viewer was found, and pdfCallback reports which case happened.
            url.contains("pdf") -> {
                val viewIntent =
                    Intent().apply {
                        setDataAndType(Uri.parse(url), "application/pdf")
                    }
                if (context?.startActivityIfCan(viewIntent) == true) {
                    pdfCallback?.pdfIntentOpened()
                } else {
                    printLog("No Intent available to handle pdf action")
                    pdfCallback?.pdfIntentCantOpened()
                }
                returnValue = true
            }

            // About and http(s) URLs return at once and skip the stop-and-go-back step below.
            URLUtil.isAboutUrl(url) || URLUtil.isNetworkUrl(url) -> {
                return false
            }

            else -> {
                // Other schemes go to an external app. When none resolves, the URL_SCHEME_BIP and
                // URL_SCHEME_WHATSAPP schemes open the store page for the matching package
                // instead.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // A null context gives null, not false, so the store fallback does not run.
                val startActivityIfCan = context?.startActivityIfCan(intent)
                if (startActivityIfCan == false) {
                    uri.scheme?.takeIf { it.isNotEmpty() }?.let { scheme ->
                        when {
                            scheme.equals(URL_SCHEME_BIP, ignoreCase = true) ->
                                context?.redirectMarket(PACKAGENAME_BIP)
                            scheme.equals(URL_SCHEME_WHATSAPP, ignoreCase = true) ->
                                context?.redirectMarket(PACKAGENAME_WHATSAPP)
                        }
                    }
                }
                returnValue = true
            }
        }

        if (returnValue) {
            // Handled outside the webview: stop loading and return to the previous page
            view?.stopLoading()
            // pageFinished with nulls lets listeners end their loading state, since this load was
            // stopped here.
            pageCallback?.pageFinished(null, null)
            if (view?.canGoBack() == true) {
                view.goBack()
            }
        }
        return returnValue
    }

    private val URL_SCHEME_BIP: String = "bip"
    private val PACKAGENAME_BIP: String = "com.sysabex.bip"
    private val URL_SCHEME_WHATSAPP: String = "whatsapp"
    private val PACKAGENAME_WHATSAPP: String = "com.whatsapp"
    private val PLAYGOOGLE_URL: String = "play.google.com"
    private val LOGTAG: String = "WebView"

    fun isPreNougat(): Boolean {
        return false
    }

    private fun printLog(message: String) {
        TLogger.d(LOGTAG, message)
    }

    fun setActionCallback(actionCallback: TWebViewClientActionCallback?) {
        this.actionCallback = actionCallback
    }

    /**
     * Replaces the header map, which is read on each same-origin navigation, so a new map affects
     * only later navigations.
     */
    fun setHeaders(headers: Map<String, String>) {
        this.headers = headers
    }

    /**
     * Timeouts are armed only for page starts after this call. The callback runs in the given
     * scope, so cancelling that scope also stops any pending timeout.
     */
    fun setLoadingTimeoutCallback(scope: CoroutineScope, timeoutMillis: Long, callback: TWebViewClientLoadingCallback) {
        loadingTimeoutScope = scope
        loadingTimeoutMillis = timeoutMillis
        loadingCallback = callback
    }

    fun setPageCallback(pageCallback: TWebViewClientPageCallback?) {
        this.pageCallback = pageCallback
    }

    fun setPdfCallback(pdfCallback: TWebViewClientPdfCallback?) {
        this.pdfCallback = pdfCallback
    }

    fun setUrlCallback(urlCallback: TWebViewClientUrlCallback?) {
        this.urlCallback = urlCallback
    }

    companion object
}

/**
 * Starts the intent only if some activity resolves it and returns whether it started; callers
 * treat false as the cue for a fallback.
 */
internal fun Context.startActivityIfCan(intent: Intent): Boolean {
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
        return true
    }
    return false
}

/**
 * Opens the store page for a package, or for this app's own package when given null. The
 * market-scheme intent is tried first; if nothing handles it, the device checks choose a web store
 * page to open instead.
 */
fun Context.redirectMarket(appPackageName: String?) {
    val pname = appPackageName ?: packageName
    val intent1 =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$pname")).apply {
            // NEW_TASK allows the start from a non-activity context, such as an application
            // context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

    if (startActivityIfCan(intent1)) {
        return
    }
    if (isGoogleDevice()) {
        startActivityIfCan(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$pname")))
    } else if (isHuaweiDevice()) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery8.huawei.com/#/app/C" + "APPGALLERY_APP_ID"))
        startActivityIfCan(intent)
    } else {
        print("device doesn't have neither google nor huawei services")
    }
}
