/*
 * Builds the main screen's view model by hand over a real OkHttp and Retrofit stack aimed at a
 * local server, and checks what the chatbot home-internet offer request leaves in its UI state.
 * setUp first seeds the process-wide state that the network code and the view model read, namely
 * the session cookie, one logged-in SOL account, the language and an error text, then builds the
 * client; tearDown resets that state. Each test scripts the /offer reply, calls getChatBotSolOffer
 * and drains the main looper until the state changes or the job ends.
 */
package com.ralvetro.android.onlineislem.superonline

import com.ralvetro.data.util.AccountUtils
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.account.AccountDto
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.account.data.repository.AccountRepositoryImpl
import com.ralvetro.account.domain.di.AccountModule
import com.ralvetro.account.domain.usecase.GetUnlinkMeDialogDescriptionKeyUseCase
import com.ralvetro.android.onlineislem.ui.main.MainViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.datasources.main.MainRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.shakeWin.ShakeWinRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.main.MainRepositoryImpl
import com.ralvetro.data.network.repositories.shakeWin.ShakeWinRepositoryImpl
import com.sysabex.local.cms.CommonString
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import com.sysabex.pagemanager.MemoryPageManagerStore
import com.sysabex.turac.util.TuracUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home-internet (SOL) offer that the main screen shows as a chatbot offer: the main view model
 * through the app's main repository and Retrofit, against a server on this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SolChatbotOfferTest {

    private lateinit var server: LocalServer
    private lateinit var viewModel: MainViewModel

    @Before
    fun setUp() {
        server = LocalServer()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = Prefs(DataStorePrefImpl(context))
        // The cookie map is global in NetworkUtil, so tearDown clears it for later tests.
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        // One account of type SOL, and index 0 below makes it the active one.
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5320000001", accountType = AccountType.SOL)),
            loginMsisdn = "5320000001"
        )
        AccountUtils.activeAccountIndex = 0
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        PrefVariables.currentLanguage = Language.TURKISH
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        // Set before the Retrofit client is built from it; the trailing slash is there because
        // Retrofit needs a base URL that ends in '/'.
        NetworkConstants.BASE_URL = server.url + "/"
        val retrofit = module.provideRetrofitClient(okHttp)
        val service = module.provideLegacyService(retrofit)
        // The in-memory store supplies both the page repository and the CMS helper, and the same
        // helper is shared with TuracUtil.
        val store = MemoryPageManagerStore(context)
        viewModel = MainViewModel(
            MainRepositoryImpl(MainRemoteDataSourceImpl(service)),
            ShakeWinRepositoryImpl(ShakeWinRemoteDataSourceImpl(service)),
            AccountRepositoryImpl(AccountModule.providesAccountService(retrofit)),
            store.repository,
            GetUnlinkMeDialogDescriptionKeyUseCase(),
            store.cmsHelper,
            prefs,
            TuracUtil(store.cmsHelper, prefs)
        )
    }

    @After
    fun tearDown() {
        // Resets the shared login and account index so that later tests start with no account.
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
        server.stop()
        NetworkUtil.cookies.clear()
        NetworkUtil.reloadUrls.clear()
    }

    /**
     * Polls for up to 30 s of wall time, draining the main looper and sleeping 2 ms between rounds
     * so work on other threads can post its result; on timeout it returns quietly and leaves the
     * assertions to fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
    }

    @Test
    fun theSolOfferIsShownAsAChatbotOffer() {
        server.reply(
            "/offer", 200,
            """{"status":{"code":"0"},"content":{"offerDetail":{"id":"sol-9","title":"Hız paketi",
               "description":"Evinize 1000 Mbps","leftButton":"Hayır","rightButton":"Evet",
               "actionUrl":"tcellhesabim://solpackages"}}}"""
        )

        viewModel.getChatBotSolOffer()
        idleUntil { viewModel.uiState.value.chatBotSolOfferResponse != null }

        val offer = viewModel.uiState.value.chatBotSolOfferResponse
        // The message lists every path the server saw, so a failure shows whether the request
        // reached /offer at all.
        assertEquals(server.seen.map { it.path }.toString(), "sol-9", offer?.offerId)
        assertEquals("sol-9", viewModel.uiState.value.chatBotSolOfferId)
        assertEquals("Hız paketi", offer!!.offerTitle)
        assertEquals("Hayır", offer.offerNo)
        assertEquals("Evet", offer.offerYes)
        assertEquals("tcellhesabim://solpackages", offer.offerUrl)
    }

    @Test
    fun anAnswerWithoutAnOfferLeavesTheStateWithoutOne() {
        server.reply("/offer", 200, """{"status":{"code":"0"},"content":{}}""")
        // With no offer the state never changes, so the test waits for the returned job to finish
        // instead.
        viewModel.getChatBotSolOffer().let { job -> idleUntil { job.isCompleted } }
        assertNull(viewModel.uiState.value.chatBotSolOfferResponse)
    }
}
