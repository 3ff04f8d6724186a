/*
 * Tests WebViewPresenter and the JavaScript bridge of TWebView. Before each test, setUp starts a
 * fresh LocalServer and sets on a HesabimApplication a legacy service built on a Retrofit pointed
 * at that server. Presenter results arrive through the Screen stub, and waitOnMain waits until its
 * fields change. The bridge test builds a TWebView in a Robolectric activity and takes its
 * registered interface from the shadow. tearDown stops the server and clears NetworkUtil.cookies,
 * so no cookie carries into the next test.
 */
package com.ralvetro.android.onlineislem.ui.webview

import android.app.Activity
import android.content.ClipboardManager
import com.ralvetro.core.AppVariables
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.enums.WebChatType
import com.ralvetro.data.model.response.GetAuthTokenResponseDTO
import com.ralvetro.data.model.response.WebChatTokenResponseDTO
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.base.HesabimApplication
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
import com.sysabex.webview.eventbus.JsEvent
import com.sysabex.webview.eventbus.WebEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The in-app web view's sign-in hand-over: before it loads a page that needs the user, the web
 * view asks the backend (the app's legacy service on 127.0.0.1) for a transfer token for its url
 * prefix, or for a web chat token; a refusal reaches the screen with the server's message. The
 * page's script reaches the app through the bridge that the web view registers as "Android".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class WebViewPresenterTest {

    /**
     * Keeps success payloads in fields and records failures as strings in events, so a test can
     * check both the kind and the order of the callbacks; the loading callbacks are ignored.
     */
    private class Screen : WebViewContract.View {
        var token: GetAuthTokenResponseDTO? = null
        var chatToken: WebChatTokenResponseDTO? = null
        val events = mutableListOf<String>()
        override fun onGetAuthToken(responseDTO: GetAuthTokenResponseDTO) { token = responseDTO }
        override fun onErrorGetAuthToken(cause: String) { events += "error:$cause" }
        override fun onGetWebChatTokenSuccess(responseDto: WebChatTokenResponseDTO) { chatToken = responseDto }
        override fun onGetWebChatTokenError() { events += "chatError" }
        override fun showLoadingDialog() {}
        override fun hideLoadingDialog() {}
    }

    private lateinit var server: LocalServer

    @Before
    fun setUp() {
        server = LocalServer()
        // Routes the legacy service to this test's server before any presenter call is made.
        HesabimApplication().hesabimService = RemoteDataModule().provideLegacyService(solRetrofit(server))
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
    }

    @Test
    fun theTransferTokenForThePagesPrefixReachesTheWebView() {
        server.reply(
            "/getAuthTransferToken.json", 200,
            """{"status":{"code":"0"},"content":{"transferAuthToken":"tt-1","customerNo":"c-7"}}"""
        )
        val screen = Screen()

        WebViewPresenter(screen).getAuthToken("passage")
        waitOnMain { screen.token != null }

        assertEquals("tt-1", screen.token!!.transferAuthToken)
        assertEquals("c-7", screen.token!!.customerNo)
        // The body is also passed as the assertion message, so a failure prints what was sent; it
        // must hold both the webViewPrefix key and the prefix that was passed in.
        val sent = server.seen.last().body
        assertTrue(sent, sent.contains("webViewPrefix") && sent.contains("passage"))
    }

    @Test
    fun refusedTokensReachTheScreenAsErrors() {
        // An HTTP 200 whose body status code is "9" and whose content is null is still a refusal,
        // and its message reaches onErrorGetAuthToken unchanged.
        server.reply("/getAuthTransferToken.json", 200, """{"status":{"code":"9","message":"Oturum bulunamadı"},"content":null}""")
        // An HTTP 500 leads to onGetWebChatTokenError, so chatToken stays null.
        server.reply("/getWebChatToken.json", 500, """{}""")
        val screen = Screen()
        val presenter = WebViewPresenter(screen)

        presenter.getAuthToken("passage")
        waitOnMain { screen.events.isNotEmpty() }
        // Exactly one event means a single error callback and no success callback.
        assertEquals(listOf("error:Oturum bulunamadı"), screen.events)

        presenter.getWebChatToken(WebChatType.YARDIM)
        waitOnMain { "chatError" in screen.events }
        assertEquals(null, screen.chatToken)
    }

    @Test
    fun thePageScriptsBridgeHandsItsCallsToTheAppAndClosesAShakeAndWinPage() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = TWebView(activity)
        val events = mutableListOf<JsEvent>()
        // a bus set after the web view is built is the one used
        webView.eventBus = object : WebEventBus { override fun emit(event: JsEvent) { events += event } }
        // Takes the object that the web view registered under JAVASCRIPT_INTERFACE_NAME, the same
        // one the page script would call.
        val bridge = shadowOf(webView).getJavascriptInterface(TWebView.JAVASCRIPT_INTERFACE_NAME) as JavaScriptInterface

        bridge.toggleFavForNative("""{"id":"p-1"}""")
        // A null payload emits nothing, so only the JSON call arrives, carrying the raw string
        // unchanged.
        bridge.toggleFavForNative(null)
        assertEquals(listOf<JsEvent>(JsEvent.FavoriteToggle("""{"id":"p-1"}""")), events)

        // outside the main screen an added item only marks the home basket count for a refresh
        AppVariables.updateHomeBasketCount = false
        // The flag was cleared on the line above, so its being true proves that this call set it.
        bridge.itemAddedToCart(null)
        assertTrue(AppVariables.updateHomeBasketCount)

        bridge.copyToClipboard("KOD42")
        assertEquals("KOD42", activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)

        // Besides setting the two AppVariables, the call finishes the hosting activity.
        bridge.shakeAndWinActivationSuccess("o-7")
        assertTrue(AppVariables.isShakeAndWinActivationSuccess)
        assertEquals("o-7", AppVariables.offerIdShakeAndWinActivationSuccess)
        assertTrue(activity.isFinishing)
    }
}
