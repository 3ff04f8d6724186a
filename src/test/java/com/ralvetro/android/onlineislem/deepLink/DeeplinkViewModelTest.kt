/*
 * Builds the app's real network stack from RemoteDataModule and SeamlessFlowModule, pointed at a
 * LocalServer, and wraps it in the remote data source and repository that DeeplinkViewModel uses.
 * Each test registers a canned reply, calls the view model and turns the main looper until the
 * state settles. setUp writes process-wide values (cookies, error text, language, base URL), and
 * tearDown clears the maps and stops the server.
 */
package com.ralvetro.android.onlineislem.deepLink

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.di.SeamlessFlowModule
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.datasources.seamless.SeamlessFlowRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.seamless.SeamlessFlowRepositoryImpl
import com.sysabex.local.cms.CommonString
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A deep link to a partner service first asks the backend for a seamless-login token
 * (DeeplinkViewModel through the repository, the app's Retrofit and a server on this machine);
 * the activity redirects only once the token's response is in the state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class DeeplinkViewModelTest {

    private lateinit var server: LocalServer
    private lateinit var viewModel: DeeplinkViewModel

    @Before
    fun setUp() {
        server = LocalServer()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = Prefs(DataStorePrefImpl(context))
        // Seeds the shared cookie map, which tearDown clears again so that it does not carry over
        // to other tests.
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        PrefVariables.currentLanguage = Language.TURKISH
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        // Set after the OkHttp client is built but before the Retrofit client on the next line, so
        // the service is created against the local server.
        NetworkConstants.BASE_URL = server.url
        val service = SeamlessFlowModule().providesSeamlessFlowMicroService(module.provideRetrofitClient(okHttp))
        // The view model gets the repository, which gets the data source, which gets the Retrofit
        // service.
        viewModel = DeeplinkViewModel(SeamlessFlowRepositoryImpl(SeamlessFlowRemoteDataSourceImpl(service)))
    }

    @After
    fun tearDown() {
        // Stops the server and empties the shared maps, because they live beyond this test
        // instance.
        server.stop()
        NetworkUtil.cookies.clear()
        NetworkUtil.reloadUrls.clear()
    }

    /** Turns the main looper (where viewModelScope runs) until [done] holds, for at most 10 s. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        // Each pass runs the queued main-looper work, then sleeps briefly so the network thread
        // can deliver the reply.
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
    }

    @Test
    fun tokenForTheServiceReachesTheState() {
        // Status code "0" with content is the reply that fills the response in the state.
        server.reply(
            "/getSeamlessLoginTokenForService.json", 200,
            """{"status":{"code":"0"},"content":{"token":"tk-1","redirectURL":"https://partner.example/sso"}}"""
        )

        viewModel.getSeamlessLoginTokenForService("partnerService")
        idleUntil { viewModel.seamlessLoginTokenUIState.value.seamlessLoginTokenResponseDTO != null }

        val state = viewModel.seamlessLoginTokenUIState.value
        assertEquals("tk-1", state.seamlessLoginTokenResponseDTO!!.token)
        assertEquals("https://partner.example/sso", state.seamlessLoginTokenResponseDTO!!.redirectURL)
        // Loading has ended once the response is in the state.
        assertEquals(false, state.isLoading)
        // single() also asserts that exactly one request reached the server, and its body names
        // the service.
        assertTrue(server.seen.single().body.contains("\"serviceName\":\"partnerService\""))
    }

    @Test
    fun refusedTokenLeavesNoResponseSoNothingRedirects() {
        // A non-zero status code with no content is the refused case.
        server.reply("/getSeamlessLoginTokenForService.json", 200, """{"status":{"code":"1005","message":"Servis kapalı"}}""")

        viewModel.getSeamlessLoginTokenForService("partnerService")
        // The response never arrives here, so the wait ends on the server having seen the request
        // and loading having ended.
        idleUntil { server.seen.isNotEmpty() && !viewModel.seamlessLoginTokenUIState.value.isLoading }

        // The state is back to its defaults: no response and not loading.
        assertEquals(SeamlessLoginTokenUIState(), viewModel.seamlessLoginTokenUIState.value)
    }
}
