package com.ralvetro.android.onlineislem.ui.main.appbar

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.MainScreen
import com.ralvetro.data.di.RemoteDataModule
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.awaitOffMain
import com.ralvetro.data.network.datasources.toggle.ToggleRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.toggle.ToggleRepositoryImpl
import com.ralvetro.data.util.AccountUtils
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The main screen's app bar: the mode toggle's items load from the backend (view model, toggle
 * repository and the app's Retrofit against a server on this machine); when the backend fails or
 * sends none, the bar falls back to the default structure kept in the app's settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class AppBarViewModelTest {

    private lateinit var server: LocalServer
    private lateinit var prefs: Prefs
    private lateinit var viewModel: AppBarViewModel

    private val defaultStructure =
        """{"content":{"toggleList":[{"moduleType":"SYSABEX"},{"moduleType":"SOL"},{"moduleType":"PASSAGE"}]}}"""

    @Before
    fun setUp() {
        server = LocalServer()
        val context = ApplicationProvider.getApplicationContext<Context>()
        prefs = Prefs(DataStorePrefImpl(context))
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        PrefVariables.currentLanguage = Language.TURKISH
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5321112233", accountType = AccountType.SYSABEX)),
            loginMsisdn = "5321112233"
        )
        AccountUtils.activeAccountIndex = 0
        val module = RemoteDataModule()
        val okHttp = module.provideOkHttpClient(
            context, prefs, UserInfo("okhttp", "19.27.5", "15", "WIFI", "carrier", "device-1", "true"),
            module.provideNetworkConfigProvider(prefs)
        )
        NetworkConstants.BASE_URL = server.url
        val retrofit = module.provideRetrofitClient(okHttp)
        val local = PageManagerLocalRepository(NoPMDao(), NoVersionsDao())
        val pageManagers = PageManagerRepository(
            PageManagerDataSourceLocalImpl(local),
            PageManagerDataSourceRemoteImpl(PageManagerModule().providePageManagerApi(retrofit)),
            local
        )
        viewModel = AppBarViewModel(
            prefs,
            ToggleRepositoryImpl(ToggleRemoteDataSourceImpl(module.provideLegacyService(retrofit))),
            pageManagers,
            CmsHelper(context, prefs, pageManagers, local)
        )
    }

    @After
    fun tearDown() {
        server.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
        NetworkUtil.cookies.clear()
        NetworkUtil.reloadUrls.clear()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(2)
        }
    }

    @Test
    fun toggleItemsFromTheBackendFillTheBarOncePerModeAndSelectTheActiveMode() {
        server.reply(
            "/toggle-items", 200,
            """{"status":{"code":"0"},"content":{"toggleList":[
               {"moduleType":"SYSABEX","iconUrl":"a"},{"moduleType":"SOL"},{"moduleType":"SYSABEX","iconUrl":"b"},{"moduleType":"TVPLUS"}]}}"""
        )

        viewModel.getToggleItems(defaultStructure)
        idleUntil { viewModel.toggleItemsState.value == true }

        val state = viewModel.appBarUiState.value
        assertFalse(state.shouldShowLoading)
        // one item per mode, the first one kept; without a label page manager the raw type stays
        assertEquals(listOf("SYSABEX", "SOL", "TVPLUS"), state.toggleList.map { it.moduleType })
        assertEquals("a", state.toggleList[0].iconUrl)
        assertTrue(awaitOffMain { prefs.getTheToggleItemsState() })
        assertEquals(2, viewModel.getSelectedItemIndex(MainScreen.TVPLUS, state.toggleList))
        assertEquals("SOL", viewModel.getSelectedToggleItem(MainScreen.SOL, state.toggleList)?.moduleType)
    }

    @Test
    fun aFailingOrEmptyToggleRequestFallsBackToTheDefaultStructure() {
        server.reply("/toggle-items", 500, """{"status":{"code":"9999","message":"x"}}""")

        viewModel.getToggleItems(defaultStructure)
        idleUntil { viewModel.toggleItemsState.value == true }

        assertEquals(listOf("SYSABEX", "SOL", "PASSAGE"), viewModel.appBarUiState.value.toggleList.map { it.moduleType })
        assertFalse(awaitOffMain { prefs.getTheToggleItemsState() })

        // an empty list from the backend also takes the default structure
        server.reply("/toggle-items", 200, """{"status":{"code":"0"},"content":{"toggleList":[]}}""")
        viewModel.getToggleItems("""{"content":{"toggleList":[{"moduleType":"SOL"},{"moduleType":"PAYCELL"}]}}""")
        idleUntil { viewModel.appBarUiState.value.toggleList.size == 2 }
        assertEquals(listOf("SOL", "PAYCELL"), viewModel.appBarUiState.value.toggleList.map { it.moduleType })

        // a default structure that does not parse leaves the bar empty instead of failing
        server.reply("/toggle-items", 500, """{"status":{"code":"9999","message":"x"}}""")
        viewModel.getToggleItems("{not json")
        idleUntil { viewModel.appBarUiState.value.toggleList.isEmpty() }

        assertTrue(viewModel.appBarUiState.value.toggleList.isEmpty())
        assertFalse(viewModel.appBarUiState.value.shouldShowLoading)
    }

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
