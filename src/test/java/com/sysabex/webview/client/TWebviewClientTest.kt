/*
 * These tests send requests through TWebviewClient.shouldOverrideUrlLoading on a WebView in a
 * Robolectric activity and record what reaches the URL and PDF callbacks. An ordinary page returns
 * false and is reported with native parameters added. Short links and PDFs return true and go to
 * their callbacks. An app-scheme link returns true without starting any activity.
 */
package com.sysabex.webview.client

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.ralvetro.core.CoreLibApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TWebviewClientTest {

    /**
     * The activity is built and set up so the WebView and the client have a real context.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val view = WebView(activity)
    private val handled = mutableListOf<String?>()
    private val shortLinks = mutableListOf<String>()
    private var pdfNotOpened = 0

    private val client = TWebviewClient(activity).apply {
        setUrlCallback(object : TWebViewClientUrlCallback {
            override fun currentHandlingUrl(url: String?) { handled += url }
            override fun handleDijitalLiUrl(url: String) { shortLinks += url }
            override fun onLoadResource(url: String?) = Unit
        })
        setPdfCallback(object : TWebViewClientPdfCallback {
            override fun pdfIntentOpened() = Unit
            override fun pdfIntentCantOpened() { pdfNotOpened++ }
        })
    }

    /**
     * The request is a main-frame GET with a user gesture and no redirect.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun webPagesStayInTheViewWithTheNativeParameters() {
        // A false result means the WebView loads the page itself, and the reported URL carries the
        // added parameters.
        assertFalse(client.shouldOverrideUrlLoading(view, request("https://shop.example.com/list?x=1")))
        assertEquals(
            "https://shop.example.com/list?x=1&nativeapp=true&nativePlatform=android&utm_source=DO",
            handled.single()
        )
        // A null last loaded URL shows the client did not call loadUrl on the view itself.
        assertNull(shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun shortLinksAndPdfsAreHandledOutsideTheView() {
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://short-link.example/abc?ref=1")))
        // The short link is passed on with its query string removed.
        assertEquals(listOf("https://short-link.example/abc"), shortLinks)

        // no pdf viewer is installed here
        assertTrue(client.shouldOverrideUrlLoading(view, request("https://files.example.com/bill.pdf")))
        // With no PDF viewer, the request is still consumed and the failure callback runs exactly
        // once.
        assertEquals(1, pdfNotOpened)
    }

    @Test
    fun anAppLinkWithNeitherItsAppNorAStoreIsHandledWithoutStartingAnything() {
        // neither bip nor the store resolves here, and the device has neither Google's nor
        // Huawei's services, so nothing is started
        assertTrue(client.shouldOverrideUrlLoading(view, request("bip://chat?user=1")))
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
