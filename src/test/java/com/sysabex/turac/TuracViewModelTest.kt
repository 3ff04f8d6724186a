/*
 * These tests build a real TuracViewModel on the production network and page-manager classes, with
 * every request sent to a LocalServer whose replies each test registers by path. The content reply
 * is read through CmsHelper into in-memory DAOs, and the view model takes its labels and
 * properties from there. Loyalty calls go through Retrofit on the OkHttp client from
 * RemoteDataModule. Language, error text, cookies and base URL are global objects set in setUp,
 * and the cookies are cleared again in tearDown. Calls that finish on other threads are awaited
 * with settle, which pumps the main looper.
 */
package com.sysabex.turac

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.model.turac.PermissionType
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.datasources.loyalty.LoyaltyRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.loyalty.LoyaltyRepositoryImpl
import com.sysabex.local.cms.CommonString
import com.sysabex.local.db.dao.MicroservicePMDao
import com.sysabex.local.db.dao.MicroservicePMVersionsDao
import com.sysabex.local.db.entity.MicroservicePM
import com.sysabex.local.db.entity.MicroservicePMVersions
import com.sysabex.local.pref.DataStorePrefImpl
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.Prefs
import com.sysabex.local.pref.model.Language
import com.sysabex.local.repository.PageManagerLocalRepository
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.datasource.local.PageManagerDataSourceLocalImpl
import com.sysabex.pagemanager.datasource.remote.PageManagerDataSourceRemoteImpl
import com.sysabex.pagemanager.di.PageManagerModule
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.turac.presentation.TuracViewModel
import com.sysabex.turac.util.PermissionStatus
import com.sysabex.turac.util.PermissionTypeKey
import com.sysabex.turac.util.ProgressStateForEvent
import com.sysabex.turac.util.TuracUtil
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The network-improvement permission screen's view model, with its content and offer from a server on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TuracViewModelTest {

    /**
     * This is a fresh server for each test, so replies and the seen request list never carry over
     * from one test to the next.
     */
    private lateinit var server: LocalServer
    private lateinit var prefs: Prefs
    private lateinit var viewModel: TuracViewModel

    @Before
    fun setUp() {
        server = LocalServer()
        // This reply must be registered before the view model is built, because the first test
        // reads the labels from uiState straight after setUp with no waiting. Setting
        // show.approved to false is what makes granted permissions disappear from the filtered
        // list.
        server.reply(
            "/pagemanager/nativeGeneralPageManager", 200,
            """{"status":{"code":"0"},"content":{"labelDTOList":{
                "turac.sdk.permission.approval.button.text":"İzin ver",
                "turac.sdk.permission.account.type.error.title":"Uygun değil"},
               "propertyDTOList":{"turac.sdk.permission.show.approved":"false"},"modifiedDate":1}}""",
        )
        val context = ApplicationProvider.getApplicationContext<Context>()
        prefs = Prefs(DataStorePrefImpl(context))
        // The memory DAO keys cached content by page name and language, so fixing the language
        // keeps every read and write on the same key.
        PrefVariables.currentLanguage = Language.TURKISH
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        // This is a global session cookie, and tearDown clears it so it does not leak into other
        // test classes.
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        // The base URL is assigned before any Retrofit client is built, so both the loyalty client
        // and the plain content client reach the local server.
        NetworkConstants.BASE_URL = server.url
        val retrofit = module.provideRetrofitClient(okHttp)
        // The same local repository is passed to the local data source, the repository and
        // CmsHelper, so all three share one cache.
        val local = PageManagerLocalRepository(MemoryPMDao(), MemoryVersionsDao())
        val pageManagers = PageManagerRepository(
            PageManagerDataSourceLocalImpl(local),
            // The content calls block the main thread (CmsHelper reads in runBlocking), so they go
            // through a plain client, as PageManagerRepositoryTest does.
            PageManagerDataSourceRemoteImpl(PageManagerModule().providePageManagerApi(module.provideRetrofitClient(OkHttpClient()))),
            local,
        )
        val cmsHelper = CmsHelper(context, prefs, pageManagers, local)
        viewModel = TuracViewModel(
            LoyaltyRepositoryImpl(LoyaltyRemoteDataSourceImpl(module.provideLegacyService(retrofit))),
            prefs, cmsHelper, TuracUtil(cmsHelper, prefs),
        )
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
    }

    /**
     * The loop pumps the main looper, checks the condition and sleeps 10 ms, for up to 30 s. It
     * returns quietly on timeout, which leaves the failure to the assertions that follow.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            // Robolectric's main looper runs posted tasks, such as response callbacks, only when
            // it is idled like this.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun pageTextsComeFromTheContentServerAndAnOfferIsActivated() {
        // This state is read synchronously, right after construction.
        val state = viewModel.uiState.value
        assertEquals("İzin ver", state.buttonName)
        assertEquals("Uygun değil", state.errorPopupTitle)
        // No active account: no account-type error.
        assertFalse(state.shouldShowErrorDialog)

        // A status code of "0" with popupContent is the reply the test treats as a successful
        // activation.
        server.reply(
            "/loyalty/loyaltyActivateOffer.json", 200,
            """{"status":{"code":"0"},"content":{"popupContent":{"title":"Teklif tanımlandı"}}}""",
        )
        // The permission type is set before activation, and the test expects it to be unchanged in
        // the state afterwards.
        viewModel.setPermissionTypeForPermDb(PermissionTypeKey.DATA_PROCESSING)
        viewModel.activateLoyaltyOffer("offer-7")
        settle { viewModel.uiState.value.isSuccessActivateOffer }

        assertTrue(viewModel.uiState.value.isSuccessActivateOffer)
        assertEquals(PermissionTypeKey.DATA_PROCESSING, viewModel.uiState.value.permissionTypeForPermDb)
        assertTrue(viewModel.uiState.value.loyaltyActivateOfferResponseDto?.popupContent != null)
        // The body is passed as the assertion message so that a failure shows what was sent.
        assertTrue(server.seen.last().body, server.seen.last().body.contains("offer-7"))

        // A refused offer clears the earlier success.
        server.reply("/loyalty/loyaltyActivateOffer.json", 200, """{"status":{"code":"5","message":"Olmadı"}}""")
        // The request count is recorded so that settle also waits for offer-8's request to reach
        // the server, not only for the flag to drop.
        val before = server.seen.size
        viewModel.activateLoyaltyOffer("offer-8")
        settle { server.seen.size > before && !viewModel.uiState.value.isSuccessActivateOffer }
        assertFalse(viewModel.uiState.value.isSuccessActivateOffer)
        assertNull(viewModel.uiState.value.loyaltyActivateOfferResponseDto)
    }

    @Test
    fun grantedPermissionsAreHiddenAndTheProgressStateFollowsTheFlags() {
        // The preference write completes asynchronously, so the test waits until reading it back
        // returns true before checking permissions.
        prefs.setHasKvkkPermissionGranted(true)
        settle { prefs.getHasKvkkPermissionGranted() }
        // Only the KVKK flag is set, so DATA_PROCESSING becomes GRANTED and DATA_SHARING stays
        // DENIED.
        viewModel.checkPermDbPermissions()
        assertEquals(PermissionStatus.GRANTED, viewModel.permissionStates.value[PermissionTypeKey.DATA_PROCESSING])
        assertEquals(PermissionStatus.DENIED, viewModel.permissionStates.value[PermissionTypeKey.DATA_SHARING])
        assertTrue(viewModel.checkDataProcessingPermission())

        // Approved permissions are hidden (show.approved is false), unknown types stay.
        viewModel.getFilteredPermissionTypeList(
            listOf(PermissionType(type = "DATA_PROCESSING"), PermissionType(type = "DATA_SHARING"), PermissionType(type = "OTHER")),
        )
        // DATA_PROCESSING is dropped because it is granted and show.approved is false. OTHER has
        // no permission state and is kept, and the input order is preserved.
        assertEquals(listOf("DATA_SHARING", "OTHER"), viewModel.uiState.value.filteredPermissionTypeList!!.map { it.type })

        // The test traces three cases: (true, true) gives FULL, (true, false) gives PARTIAL, and a
        // null second flag gives DISABLED.
        viewModel.setProgressStateForEvent(true, true)
        assertEquals(ProgressStateForEvent.FULL, viewModel.uiState.value.progressStateForEvent)
        viewModel.setProgressStateForEvent(true, false)
        assertEquals(ProgressStateForEvent.PARTIAL, viewModel.uiState.value.progressStateForEvent)
        viewModel.setProgressStateForEvent(true, null)
        assertEquals(ProgressStateForEvent.DISABLED, viewModel.uiState.value.progressStateForEvent)
    }

    @Test
    fun theOfferPopupFollowsThePermissionTypeAndAMalformedOneStillOpensEmpty() {
        // Each label value is itself JSON text for a popup. The first parses, while the second is
        // deliberately cut short.
        server.reply(
            "/pagemanager/nativeLoyaltyCampaignPageManager", 200,
            """{"status":{"code":"0"},"content":{"labelDTOList":{
                "loyaltycampaign.deeplink.check.turac.popup.162819":"{\"popup\":{\"title\":\"Veri işleme izni\"}}",
                "loyaltycampaign.deeplink.check.popup.162820":"{popup:"},"propertyDTOList":{},"modifiedDate":1}}""",
        )
        // The popup data is read from content and stored during the call, since the assertions
        // follow with no waiting.
        viewModel.setActivateOfferDialogData("offer-1", PermissionTypeKey.DATA_PROCESSING)
        assertTrue(viewModel.uiState.value.shouldShowActivateOfferPopup)
        assertEquals("Veri işleme izni", viewModel.uiState.value.activeOfferPopupDto?.popup?.title)
        assertEquals("offer-1", viewModel.uiState.value.activateOfferOfferId)

        // For DATA_SHARING the label JSON does not parse, so the popup still shows with a null
        // DTO, and the offer id is still stored.
        viewModel.setActivateOfferDialogData("offer-2", PermissionTypeKey.DATA_SHARING)
        assertTrue(viewModel.uiState.value.shouldShowActivateOfferPopup)
        assertNull(viewModel.uiState.value.activeOfferPopupDto)
        assertEquals("offer-2", viewModel.uiState.value.activateOfferOfferId)

        viewModel.onDismissDialog()
        assertFalse(viewModel.uiState.value.shouldShowActivateOfferPopup)
    }

    /**
     * Insert replaces any row with the same name and language and returns the current row count,
     * not a row id.
     */
    private class MemoryPMDao : MicroservicePMDao {
        val rows = mutableMapOf<Pair<String, String>, MicroservicePM>()
        override suspend fun insert(pm: MicroservicePM): Long {
            rows[pm.pageManagerName to pm.language] = pm
            return rows.size.toLong()
        }
        override suspend fun getPageManager(pmName: String, language: String) = rows[pmName to language]
        /**
         * This removes the page under every language.
         */
        override suspend fun deletePm(pmName: String) { rows.keys.removeAll { it.first == pmName } }
        override suspend fun deleteAllPageManagers() = rows.clear()
    }

    /**
     * Versions are keyed by page name only, so a later insert for the same name overwrites the
     * earlier one.
     */
    private class MemoryVersionsDao : MicroservicePMVersionsDao {
        val rows = mutableMapOf<String, MicroservicePMVersions>()
        override suspend fun insertItems(pm: List<MicroservicePMVersions>) = pm.forEach { rows[it.pageManagerName] = it }
        override suspend fun getVersionOfPM(pmName: String) = rows[pmName]?.version
        override suspend fun getPMForceVersion(pmName: String) = rows[pmName]?.forceCmsVersion
    }
}
