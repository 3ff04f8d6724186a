/*
 * Tests SplashViewModel's start-up against a com.sun HttpServer on a free local port. That server
 * gives content only for the deep-link page manager and a status error for every other path; the
 * content classes come from a MemoryPageManagerStore. setUp points NetworkConstants.BASE_URL at
 * the server, sets Turkish and installs a new HesabimApplication as the shared instance, so its
 * legacy deep-link map starts empty. Start-up reads DataVariables, which each test sets before
 * calling appStart. Two more tests check TUtil.canEnter's gate on the control answer against a
 * built activity, and the sign-out of all accounts through a LocalServer.
 */
package com.ralvetro.android.onlineislem.ui.splash

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.android.onlineislem.core.ShortcutHelper
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.AppVariables
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.dialog.TOneButtonDialog
import com.ralvetro.data.DataVariables
import com.ralvetro.data.model.response.AppStartResponseDto
import com.ralvetro.data.model.response.LogoutResponseDto
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.datasources.profile.account.infoUpdate.AccountInfoUpdateRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.profile.infoUpdate.AccountInfoUpdateRepositoryImpl
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.response.GetControlJsonResponse
import com.ralvetro.data.network.repositories.profile.infoUpdate.AccountInfoUpdateRepository
import com.sun.net.httpserver.HttpServer
import com.sysabex.base.HesabimApplication
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import com.sysabex.pagemanager.MemoryPageManagerStore
import com.sysabex.superonline.solRetrofit
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The splash's start-up: once the required start requests have ended, the view model either shows
 * the start error or loads the page manager properties and the deep-link page manager from the
 * content server (started on 127.0.0.1), after which the application maps old deep links to new.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SplashViewModelTest {

    private lateinit var server: HttpServer
    /**
     * The paths the server received, in order; a copy-on-write list because the server's handler
     * thread appends while the test thread reads.
     */
    private val requests = CopyOnWriteArrayList<String>()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var store: MemoryPageManagerStore
    private lateinit var app: HesabimApplication

    /**
     * A logout repository whose calls return flows that complete without emitting, for tests that
     * don't sign out.
     */
    private val noLogout = object : AccountInfoUpdateRepository {
        override fun logoutCoroutine(fromPermissionPopup: String?): Flow<ResponseState<LogoutResponseDto>> = emptyFlow()
        override fun logOutAllCoroutine(showPopup: Boolean?): Flow<ResponseState<LogoutResponseDto>> = emptyFlow()
    }

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port; the chosen port is read back from
        // server.address below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            requests += exchange.requestURI.path
            // Only the deep-link page manager path gets content; any other path, the properties
            // file included, gets status code 1.
            val body = when (exchange.requestURI.path) {
                MemoryPageManagerStore.PM_PATH + "DeeplinkPageManager" -> DEEPLINK_PM
                else -> """{"status":{"code":"1","message":"yok"}}"""
            }.toByteArray()
            // The declared length equals the bytes written, so the client reads exactly this body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // A global, so the store's repository and every other client built afterwards use this
        // server.
        NetworkConstants.BASE_URL = "http://127.0.0.1:${server.address.port}/"
        PrefVariables.currentLanguage = Language.TURKISH
        store = MemoryPageManagerStore(context)
        // The application shares the store's content helper and becomes the shared instance that
        // start-up fills.
        app = HesabimApplication().also { it.cmsHelper = store.cmsHelper }
        HesabimApplication.instance = app
    }

    /**
     * Stops at once, with no grace period for open exchanges.
     */
    @After
    fun tearDown() = server.stop(0)

    /**
     * The logout repository is the only dependency a test varies; the rest come from the store or
     * the application context.
     */
    private fun viewModel(logout: AccountInfoUpdateRepository = noLogout) = SplashViewModel(
        logout,
        Prefs(DataStorePrefImpl(context)),
        store.cmsHelper,
        store.cmsCommon,
        store.repository,
        ShortcutHelper(context, store.cmsHelper)
    )

    /**
     * Runs the main looper and sleeps 20 ms between checks until the condition holds or 30 seconds
     * pass. It doesn't fail on timeout, leaving that to the assertions that follow. The last idle
     * runs work posted after the condition became true.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startUpLoadsTheDeepLinkTableThatMapsOldLinks() {
        // appStart waits on these two globals: a start answer with a content version, and the
        // signal that the required start requests are done.
        DataVariables.appStartResponse = AppStartResponseDto(cmsversion = "1")
        DataVariables.requiredRequestsAreFinished.tryEmit(true)

        val viewModel = viewModel()
        viewModel.appStart()
        // The map and the properties flag are filled by separate steps, so the test waits for
        // both.
        waitUntil { app.legacyDeeplinkMap.isNotEmpty() && AppVariables.isPageManagerPropertiesReady.value != null }

        assertTrue(AppVariables.isAppStartCompleted.value?.content == true)
        // The properties path was requested, even though it answered with an error.
        assertTrue(requests.contains(MemoryPageManagerStore.PM_PATH + "properties"))
        // Built from DEEPLINK_PM: the list names two old links, and each one's own property gives
        // its new link.
        assertEquals(
            mapOf("eskipaket" to "hesabim://otherPrepaidPackages", "eskihediye" to "hesabim://giftbox"),
            app.legacyDeeplinkMap
        )
        // A query string after the old name still matches, and the new link comes back without it.
        assertEquals("hesabim://otherPrepaidPackages", app.resolveLegacyDeeplink("hesabim://eskipaket?source=push"))
        assertNull(viewModel.errorInfoLiveData.value)
    }

    @Test
    fun aStartWithoutAnAnswerShowsTheStartErrorAndLoadsNothing() {
        // No start answer but an error message: start-up must show the message and request
        // nothing.
        DataVariables.appStartResponse = null
        DataVariables.errorAppStart = "Uygulama başlatılamadı"
        DataVariables.requiredRequestsAreFinished.tryEmit(true)

        val viewModel = viewModel()
        viewModel.appStart()
        waitUntil { viewModel.errorInfoLiveData.value != null }

        assertEquals("Uygulama başlatılamadı", viewModel.errorInfoLiveData.value)
        // No page manager request reached the server at all.
        assertTrue(requests.isEmpty())
        assertTrue(app.legacyDeeplinkMap.isEmpty())
    }

    @Test
    fun theControlJsonLetsInOnlyAnAllowedBuildThatNoForcedUpdateNames() {
        // the running build is 192705
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Builds a control answer with fixed texts, so each case changes only the login flag, the
        // forced-update flag, the minimum build and the force list.
        fun control(allow: String, force: String? = null, minCode: String? = null, forced: String? = null) =
            GetControlJsonResponse().apply {
                allowLogin = allow
                androidForceUpdate = force
                titleTr = "Güncelleme"
                descriptionTr = "Yeni sürümü yükleyin"
                status = Status().apply { messageTr = "Giriş kapalı" }
                androidParameters = AndroidParameters().apply {
                    appVersionCode = minCode
                    forceList = forced
                    targetPackageUrl = "https://store.example.com/app"
                }
            }
        // The binding of the newest dialog, which canEnter's refusals open as a TOneButtonDialog.
        fun popup() = (ShadowDialog.getLatestDialog() as TOneButtonDialog).binding!!

        // Login is allowed and no update is forced, so a minimum above the running build doesn't
        // matter.
        assertTrue(TUtil.canEnter(control("true", minCode = "999999"), activity))
        // Update forced, but the running build equals the minimum and isn't in the force list, so
        // it enters without any dialog.
        assertTrue(TUtil.canEnter(control("true", "true", minCode = "192705", forced = "192700"), activity))
        assertNull(ShadowDialog.getLatestDialog())

        // below the minimum build: the update popup opens the store
        assertFalse(TUtil.canEnter(control("true", "true", minCode = "192800"), activity))
        // The refusal's popup shows descriptionTr.
        assertEquals("Yeni sürümü yükleyin", popup().autoFitTextViewDescription.text.toString())
        // The positive button starts an activity whose data is the store url.
        popup().buttonPositive.performClick()
        assertEquals("https://store.example.com/app", shadowOf(activity).nextStartedActivity.dataString)
        // a build that the force list names
        assertFalse(TUtil.canEnter(control("true", "true", forced = "192700, 192705"), activity))

        // login closed: the popup gives the server's message
        assertFalse(TUtil.canEnter(control("false"), activity))
        // When login is closed, the description comes from the status message instead.
        assertEquals("Giriş kapalı", popup().autoFitTextViewDescription.text.toString())
    }

    @Test
    fun aSignOutOfAllAccountsAtStartBringsTheServersPopupOrItsError() {
        // A separate local server for the legacy service; the finally block stops it and clears
        // the network layer's cookies so neither reaches other tests.
        val backend = LocalServer()
        try {
            val service = RemoteDataModule().provideLegacyService(solRetrofit(backend))
            val viewModel = viewModel(AccountInfoUpdateRepositoryImpl(AccountInfoUpdateRemoteDataSourceImpl(service)))
            backend.reply("/logoutAll.json", 200, """{"status":{"code":"0"},"content":{"popupContent":{"popupTitle":"Çıkış yapıldı"}}}""")
            viewModel.logOutAll(true)
            waitUntil { viewModel.logoutAllResponseDto.value != null }
            assertEquals("Çıkış yapıldı", viewModel.logoutAllResponseDto.value!!.popupContent?.popupTitle)
            // single shows this was the only request, and its body carries the popup flag.
            assertTrue(backend.seen.single().body.contains("\"showPopup\":true"))

            // A status 1 reply fills errorOnLogout with the server's message.
            backend.reply("/logoutAll.json", 200, """{"status":{"code":"1","message":"Oturum kapatılamadı"}}""")
            viewModel.logOutAll(false)
            waitUntil { viewModel.errorOnLogout.value != null }
            assertEquals("Oturum kapatılamadı", viewModel.errorOnLogout.value)
        } finally {
            backend.stop()
            NetworkUtil.cookies.clear()
        }
    }

    private companion object {
        /**
         * Page manager content: legacy.deeplink.list names the old links, separated by commas, and
         * each legacy.deeplink.<name> holds that link's new target.
         */
        val DEEPLINK_PM = """{"status":{"code":"0"},"content":{"labelDTOList":{},"propertyDTOList":{
            "legacy.deeplink.list":"eskipaket,eskihediye",
            "legacy.deeplink.eskipaket":"hesabim://otherPrepaidPackages",
            "legacy.deeplink.eskihediye":"hesabim://giftbox"},"modifiedDate":1}}"""
    }
}
