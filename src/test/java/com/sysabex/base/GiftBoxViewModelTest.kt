/*
 * Builds GiftBoxViewModel with RemoteDataModule's OkHttp client and a Retrofit pointed at a
 * LocalServer, and the loyalty repository over the legacy service. Its CmsHelper uses a page
 * manager repository backed by two empty DAOs. setUp sets the globals the network layer reads: the
 * session cookie, base URL, language and general error text. tearDown clears the cookie and reload
 * collections. Tests call getLoyaltyGiftBox and poll the LiveData while idling the main looper,
 * then check the loaded list, the unseen count against prefs, and the server message on a refusal.
 */
package com.sysabex.base

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.network.UserInfo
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The gift box: offers load from the backend (view model, loyalty repository and the app's
 * Retrofit against a server on this machine), and the badge counts the offers not yet seen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class GiftBoxViewModelTest {

    private lateinit var server: LocalServer
    private lateinit var prefs: Prefs
    private lateinit var viewModel: GiftBoxViewModel

    @Before
    fun setUp() {
        server = LocalServer()
        val context = ApplicationProvider.getApplicationContext<Context>()
        prefs = Prefs(DataStorePrefImpl(context))
        // The session cookie goes into the shared cookie map, which tearDown clears.
        NetworkUtil.cookies["redis.sessionId"] = "s-1"
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        PrefVariables.currentLanguage = Language.TURKISH
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        // The base URL is set to the local server before the Retrofit client is built.
        NetworkConstants.BASE_URL = server.url
        val retrofit = module.provideRetrofitClient(okHttp)
        // Both DAOs store nothing and return nothing, so page manager lookups find no local copy.
        val local = PageManagerLocalRepository(NoPMDao(), NoVersionsDao())
        val pageManagers = PageManagerRepository(
            PageManagerDataSourceLocalImpl(local),
            PageManagerDataSourceRemoteImpl(PageManagerModule().providePageManagerApi(retrofit)),
            local
        )
        viewModel = GiftBoxViewModel(
            LoyaltyRepositoryImpl(LoyaltyRemoteDataSourceImpl(module.provideLegacyService(retrofit))),
            CmsHelper(context, prefs, pageManagers, local),
            prefs
        )
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
        NetworkUtil.reloadUrls.clear()
    }

    /**
     * Idles the main looper every 2 ms until done holds or 30 seconds pass. It returns without
     * failing, leaving the assertions to report.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
    }

    @Test
    fun offersLoadAndTheBadgeCountsOnlyUnseenOnes() {
        server.reply(
            "/loyalty/loyaltyGiftBox.json", 200,
            """{"status":{"code":"0"},"content":{"giftBoxList":[{"offerId":"o-1"},{"offerId":" o-2 "},{"offerId":""},{"offerId":"o-3"}]}}"""
        )
        viewModel.onOfferVisible("o-1")
        // A blank id is not stored, so the viewed set checked below holds only o-1.
        viewModel.onOfferVisible(" ")
        // Marking an offer seen is asynchronous, so the test waits for prefs to hold it before
        // loading.
        idleUntil { prefs.getGiftOfferIdViewedList().isNotEmpty() }

        viewModel.getLoyaltyGiftBox()
        // Waits for both the list and the end of loading, so the count below reads a settled list.
        idleUntil { viewModel.loyaltyGiftBoxList.value != null && viewModel.showLoadingLiveData.value == false }

        assertEquals(4, viewModel.loyaltyGiftBoxList.value!!.size)
        // o-1 was seen, the blank id counts for nothing, " o-2 " is trimmed: o-2 and o-3 remain.
        assertEquals("2", viewModel.getUnseenGiftOfferCount())
        assertEquals(setOf("o-1"), prefs.getGiftOfferIdViewedList())
    }

    @Test
    fun refusedRequestReachesTheErrorWithTheServerMessage() {
        // HTTP 200 but a nonzero status code: the message field reaches errorInfoLiveData, and the
        // list stays null.
        server.reply("/loyalty/loyaltyGiftBox.json", 200, """{"status":{"code":"1005","message":"Hediye kutusu kapalı"}}""")

        viewModel.getLoyaltyGiftBox()
        idleUntil { viewModel.errorInfoLiveData.value != null }

        assertEquals("Hediye kutusu kapalı", viewModel.errorInfoLiveData.value)
        assertEquals(null, viewModel.loyaltyGiftBoxList.value)
    }

    /**
     * These stubs report 0 for inserts and null for lookups, and their deletes do nothing.
     */
    private class NoPMDao : MicroservicePMDao {
        override suspend fun insert(pm: MicroservicePM): Long = 0
        override suspend fun getPageManager(pmName: String, language: String): MicroservicePM? = null
        override suspend fun deletePm(pmName: String) {}
        override suspend fun deleteAllPageManagers() {}
    }

    private class NoVersionsDao : MicroservicePMVersionsDao {
        override suspend fun insertItems(pm: List<MicroservicePMVersions>) {}
        override suspend fun getVersionOfPM(pmName: String): Long? = null
        override suspend fun getPMForceVersion(pmName: String): Long? = null
    }
}
