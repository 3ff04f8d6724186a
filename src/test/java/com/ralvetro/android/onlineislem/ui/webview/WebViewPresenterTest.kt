package com.ralvetro.android.onlineislem.ui.webview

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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The in-app web view's sign-in hand-over: before it loads a page that needs the user, the web
 * view asks the backend (the app's legacy service on 127.0.0.1) for a transfer token for its url
 * prefix, or for a web chat token; a refusal reaches the screen with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class WebViewPresenterTest {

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
        val sent = server.seen.last().body
        assertTrue(sent, sent.contains("webViewPrefix") && sent.contains("passage"))
    }

    @Test
    fun refusedTokensReachTheScreenAsErrors() {
        server.reply("/getAuthTransferToken.json", 200, """{"status":{"code":"9","message":"Oturum bulunamadı"},"content":null}""")
        server.reply("/getWebChatToken.json", 500, """{}""")
        val screen = Screen()
        val presenter = WebViewPresenter(screen)

        presenter.getAuthToken("passage")
        waitOnMain { screen.events.isNotEmpty() }
        assertEquals(listOf("error:Oturum bulunamadı"), screen.events)

        presenter.getWebChatToken(WebChatType.YARDIM)
        waitOnMain { "chatError" in screen.events }
        assertEquals(null, screen.chatToken)
    }
}
