/*
 * Drives AppBarViewModel with the acquisition backend's prefs, page manager repository and
 * cmsHelper, plus a toggle repository on its service. Each test queues replies on backend.server,
 * calls the view model, then waits on its state flows with backend.waitUntil; backend.settle lets
 * pending work finish before requests are counted. The signed-in account that setUp writes to
 * AccountUtils is global and is cleared in tearDown.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.MainScreen
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.LoginResponseDto
import com.ralvetro.data.util.AccountUtils
import com.ralvetro.data.network.datasources.toggle.ToggleRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.toggle.ToggleRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main screen's app bar through its repository against the backend on 127.0.0.1: the toggle
 * bar's modes come from the server, named by the accessibility page manager, or from the default
 * structure when the server refuses; a service's seamless login token is asked once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class AppBarViewModelTest {

    /**
     * Owns the local server and prefs used by every repository here; stopped in tearDown.
     */
    private lateinit var backend: AcquisitionBackend
    private lateinit var viewModel: AppBarViewModel

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // signed in: a guest's calls go to the guest paths
        AccountUtils.loginResponseDto = LoginResponseDto(
            accountList = listOf(AccountDto(msisdn = "5321112233", accountType = AccountType.SYSABEX)),
            loginMsisdn = "5321112233"
        )
        // Index 0 makes the single account above the active one; tearDown puts back -1 and a null
        // login.
        AccountUtils.activeAccountIndex = 0
        viewModel = AppBarViewModel(
            backend.prefs, ToggleRepositoryImpl(ToggleRemoteDataSourceImpl(backend.hesabimService)),
            backend.pageManagerRepository, backend.cmsHelper
        )
    }

    @After
    fun tearDown() {
        backend.stop()
        AccountUtils.loginResponseDto = null
        AccountUtils.activeAccountIndex = -1
    }

    @Test
    fun theToggleBarShowsTheServersModesByTheirLabelsOrTheDefaultStructureWhenRefused() {
        // Labels keyed toggle.items.name.<moduleType> rename each mode in the list the bar shows.
        backend.servePageManager(
            "nativeaccessibilitypagemanager",
            mapOf("toggle.items.name.SYSABEX" to "Sysabex", "toggle.items.name.SOL" to "Sol")
        )
        backend.server.reply(
            "/turkcellim_native/v1/toggle-items", 200,
            """{"status":{"code":"0"},"content":{"toggleList":[{"moduleType":"SYSABEX"},{"moduleType":"SOL"},{"moduleType":"SOL"}]}}"""
        )
        // DEFAULT is the fallback structure passed in; while the server answers, it goes unused.
        viewModel.getToggleItems(DEFAULT)
        // Waits on the success flag toggleItemsState; the same result is then expected in prefs as
        // well.
        backend.waitUntil({ backend.server.seen.map { it.path } }) { viewModel.toggleItemsState.value == true }

        // a repeated mode shows once, under its label
        assertEquals(listOf("Sysabex", "Sol"), viewModel.appBarUiState.value.toggleList.map { it.moduleType })
        assertFalse(viewModel.appBarUiState.value.shouldShowLoading)
        assertEquals(true, runBlocking { backend.prefs.getTheToggleItemsState() })

        // A 500 makes the view model fall back to DEFAULT: three modes under their raw names, with
        // no labels applied, and the prefs flag turns false.
        backend.server.reply("/turkcellim_native/v1/toggle-items", 500, "{}")
        viewModel.getToggleItems(DEFAULT)
        backend.waitUntil({ viewModel.appBarUiState.value }) { viewModel.appBarUiState.value.toggleList.size == 3 }

        val defaults = viewModel.appBarUiState.value.toggleList
        assertEquals(listOf("SYSABEX", "PASSAGE", "SOL"), defaults.map { it.moduleType })
        assertEquals(false, runBlocking { backend.prefs.getTheToggleItemsState() })
        // The index is the mode's position in the list passed in: SOL is third in the defaults, so
        // 2.
        assertEquals(2, viewModel.getSelectedItemIndex(MainScreen.SOL, defaults))
        assertEquals("PASSAGE", viewModel.getSelectedToggleItem(MainScreen.PASSAGE, defaults)?.moduleType)
    }

    @Test
    fun aServicesSeamlessTokenIsAskedOnceAndARefusalIsMarked() {
        val path = "/getSeamlessLoginTokenForService.json"
        backend.server.reply(path, 200, """{"status":{"code":"0"},"content":{"token":"tok-1"}}""")
        // A service key is fetched only while seamlessTokenMap has no entry for it.
        viewModel.getSeamlessToken("fizy")
        backend.waitUntil({ viewModel.seamlessTokenMap.value }) { viewModel.seamlessTokenMap.value.isNotEmpty() }
        assertEquals(mapOf("fizy" to "tok-1"), viewModel.seamlessTokenMap.value)

        // a token already held is not asked again
        viewModel.getSeamlessToken("fizy")
        // settle gives any request from the repeated call time to reach the server before the
        // count.
        backend.settle()
        assertEquals(1, backend.server.seen.count { it.path.contains(path) })

        // Status code 1 is a refusal: the key gets the error marker instead of a token. The map is
        // then expected to hold only the new key, so the earlier token does not stay alongside it.
        backend.server.reply(path, 200, """{"status":{"code":"1","message":"yok"}}""")
        viewModel.getSeamlessToken("bip")
        backend.waitUntil({ viewModel.seamlessTokenMap.value }) { viewModel.seamlessTokenMap.value.containsKey("bip") }
        assertEquals(mapOf("bip" to "keySeamlessTokenError"), viewModel.seamlessTokenMap.value)
    }

    private companion object {
        /**
         * Raw JSON in the response's shape, handed to getToggleItems as the structure used when
         * the server call fails.
         */
        const val DEFAULT = """{"content":{"toggleList":[{"moduleType":"SYSABEX"},{"moduleType":"PASSAGE"},{"moduleType":"SOL"}]}}"""
    }
}
