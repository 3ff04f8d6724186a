/*
 * Builds MainViewModel from the app's network module and real repositories, pointed at a
 * LocalServer, and drives it the way the main activity would. Each test queues canned JSON replies
 * on the server, by path or by page manager name, then calls one view model method and pumps the
 * main looper until the expected state field appears. The requests the server records in seen let
 * a test check what was sent. setUp writes static cookie, error text and language settings, and
 * tearDown clears the cookie and reload maps, so no test may depend on another's order.
 */
package com.ralvetro.android.onlineislem.ui.main

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.account.data.repository.AccountRepositoryImpl
import com.ralvetro.account.domain.di.AccountModule
import com.ralvetro.account.domain.usecase.GetUnlinkMeDialogDescriptionKeyUseCase
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.enums.ShakeWinType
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main screen's view model through the app's repositories, its Retrofit and the page manager
 * layer, against a server on this machine: web links become the app's deep links by the deeplink
 * page manager, the shake-win check reaches the state the activity reads, and passage links go to
 * the web while the app is below the passage minimum version.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class MainViewModelTest {

    /**
     * Answers each request with the reply queued for it through reply and records the request in
     * seen; it is stopped in tearDown.
     */
    private lateinit var server: LocalServer
    private lateinit var viewModel: MainViewModel
    /**
     * One store's repository and cmsHelper are handed to the view model, to TuracUtil and to
     * MainActivityDeepLinkViewModel, so all of them read the same page manager content.
     */
    private lateinit var store: MemoryPageManagerStore

    @Before
    fun setUp() {
        server = LocalServer()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val prefs = Prefs(DataStorePrefImpl(context))
        // The cookie map, the error popup text and the current language are process-wide statics;
        // tearDown clears only the cookie map and NetworkUtil.reloadUrls again.
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        PrefVariables.currentLanguage = Language.TURKISH
        val module = RemoteDataModule()
        // The OkHttp client comes from the same provider functions the app's module exposes, fed
        // these UserInfo values and a config provider built on the same prefs.
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        // Points the base URL at the local server, with a trailing slash appended, before the
        // Retrofit client below is built from okHttp.
        NetworkConstants.BASE_URL = server.url + "/"
        val retrofit = module.provideRetrofitClient(okHttp)
        val service = module.provideLegacyService(retrofit)
        store = MemoryPageManagerStore(context)
        // The account repository gets a service made from the same Retrofit instance, so every
        // repository's calls reach the one LocalServer.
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
        // Stops the server and empties the static maps so the next test starts without this test's
        // cookies or reload URLs.
        server.stop()
        NetworkUtil.cookies.clear()
        NetworkUtil.reloadUrls.clear()
    }

    /**
     * Polls done for up to 30 seconds: each round runs the main looper's pending tasks through
     * Robolectric's shadow, then sleeps 2 ms so network threads can deliver. On timeout it returns
     * without failing, and the assertion that follows is what reports it.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
    }

    /**
     * Clears the previous deep link first; otherwise the wait below would end at once on the last
     * call's value and return it.
     */
    private fun deepLinkFor(webLink: String): String? {
        viewModel.setNullDeepLinkUrl()
        viewModel.getDeepLink(webLink)
        idleUntil { viewModel.uiState.value.deepLinkUrl != null }
        return viewModel.uiState.value.deepLinkUrl
    }

    @Test
    fun webLinksBecomeTheAppsDeepLinksByTheDeeplinkPageManager() {
        // Served under the page manager's name. labelDTOList maps web URLs, plain or with a "v3."
        // prefix, to app links; universal.link.list names path segments mapped by prefix;
        // dynamic.links lists patterns whose {0} and {1} come from the incoming URL. For example,
        // .../fatura/2024-01?id=7 matches the pattern with {0}=2024-01 and {1}=7, giving
        // month=2024-01&id=7.
        server.reply(
            "DeeplinkPageManager", 200,
            """{"status":{"code":"0"},"content":{"labelDTOList":{
                 "https://www.example.com/paket/":"tcellhesabim://packages?data=",
                 "https://www.example.com/fatura/{0}?id={1}":"tcellhesabim://bills?month={0}&id={1}",
                 "v3.https://www.example.com/destek":"tcellhesabim://support",
                 "v3.https://www.example.com/hediye/{0}?kod={1}":"tcellhesabim://gifts?id={0}&code={1}"},
               "propertyDTOList":{"universal.link.list":"paket,kampanya",
                 "dynamic.links":"https://www.example.com/fatura/{0}?id={1},https://www.example.com/hediye/{0}?kod={1}"},
               "modifiedDate":1}}"""
        )

        // A universal link keeps the rest of its path and its query after the mapped base.
        assertEquals("tcellhesabim://packages?data=ek-paket?x=1", deepLinkFor("https://www.example.com/paket/ek-paket?x=1"))
        // A dynamic link's path and query values fill the label's placeholders.
        assertEquals("tcellhesabim://bills?month=2024-01&id=7", deepLinkFor("https://www.example.com/fatura/2024-01?id=7"))
        // ... and those of the "v3." pattern when the plain pattern has no label
        assertEquals("tcellhesabim://gifts?id=42&code=A", deepLinkFor("https://www.example.com/hediye/42?kod=A"))
        // Any other link is a label key of its own, the "v3." one when the plain one is missing.
        assertEquals("tcellhesabim://support", deepLinkFor("https://www.example.com/destek"))
    }

    @Test
    fun shakeWinEligibilityReachesTheStateOrItsError() {
        // The single offer is expected to become shakeWinAdditionalBenefitResponseList, and
        // SELECTIVE to reach the separate shakeWinType state.
        server.reply(
            "/offers/checkEligibility.json", 200,
            """{"status":{"code":"0"},"content":{"status":"ELIGIBLE","shakeWinType":"SELECTIVE",
               "shakeWinMainPageOfferResponseList":[{"offerId":"o-1"}]}}"""
        )
        // A call with a category id sets the WithCategoryId success flag the wait watches, and the
        // request body is then expected to carry that id.
        viewModel.checkShakeWinEligibility("cat-1")
        idleUntil { viewModel.uiState.value.isSuccessCheckEligibilityWithCategoryId }

        assertTrue(viewModel.uiState.value.isSuccessCheckEligibility)
        assertEquals(ShakeWinType.SELECTIVE, viewModel.shakeWinType.value)
        assertEquals(1, viewModel.uiState.value.shakeWinAdditionalBenefitResponseList.size)
        // seen.last() is the most recent request, the eligibility call just made.
        assertTrue(server.seen.last().body.contains("\"categoryId\":\"cat-1\""))

        // Resets the success and error flags so the next wait can only end on the second response.
        viewModel.setFalseErrorAndSuccessCheckEligibility()
        // A NOTELIGIBLE status under status code 0 is expected to set the error flag and leave
        // success false.
        server.reply("/offers/checkEligibility.json", 200, """{"status":{"code":"0"},"content":{"status":"NOTELIGIBLE"}}""")
        viewModel.checkShakeWinEligibility()
        idleUntil { viewModel.uiState.value.isErrorCheckEligibility }

        assertEquals(false, viewModel.uiState.value.isSuccessCheckEligibility)
    }

    @Test
    fun passageLinksGoToTheWebWhileTheAppIsBelowThePassageMinimumVersion() {
        // Supplies the web schema, the default passage URL and the minimum app version, 19.28,
        // below which passage links are rewritten.
        server.reply(
            "nativeSysabexPassagePageManager", 200,
            """{"status":{"code":"0"},"content":{"labelDTOList":{},"propertyDTOList":{
                 "passage.bff.web.switch.web.schema":"tcellhesabim://web?data=",
                 "passage.bff.web.switch.default.url":"https://passage.example.com/",
                 "passage.bff.web.switch.android.min.version":"19.28"},"modifiedDate":1}}"""
        )
        // Built directly on the shared cmsHelper; every assertion below reads deeplink straight
        // after setDeepLink, with no looper idling.
        val deepLinks = MainActivityDeepLinkViewModel(store.cmsHelper)

        // A passagehome link carrying a data URL becomes the web schema followed by that URL;
        // without data, it is followed by the default passage URL.
        deepLinks.setDeepLink("tcellhesabim://passagehome?data=https://passage.example.com/sepet")
        assertEquals("tcellhesabim://web?data=https://passage.example.com/sepet", deepLinks.deeplink.value)
        deepLinks.setDeepLink("tcellhesabim://passagehome")
        assertEquals("tcellhesabim://web?data=https://passage.example.com/", deepLinks.deeplink.value)
        // Links of other screens pass unchanged; the version compares part by part.
        deepLinks.setDeepLink("tcellhesabim://bills")
        assertEquals("tcellhesabim://bills", deepLinks.deeplink.value)
        // Dotted parts are expected to compare as numbers: 19.27.10 counts as higher than an app
        // on 19.27.x, although text comparison would put "10" before "5", while an argument of
        // 19.27.5-beta gives false.
        assertEquals(false, deepLinks.isAppLowerThan("19.27.5-beta"))
        assertEquals(true, deepLinks.isAppLowerThan("19.27.10"))
    }
}
