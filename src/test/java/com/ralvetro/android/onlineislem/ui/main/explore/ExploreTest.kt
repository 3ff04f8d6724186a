/*
 * Runs the explore repository and view model over Retrofit against the backend's server, which
 * records every request in `seen`. The first two tests drive ExploreViewModel through
 * getCategories and tab changes, waiting for uiState to settle each time. The third calls the
 * repository directly with awaitOffMain and inspects the Result it returns, either an MSThrowable
 * or a response.
 */
package com.ralvetro.android.onlineislem.ui.main.explore

import com.ralvetro.android.onlineislem.ui.main.explore.data.datasource.ExploreDataSourceImpl
import com.ralvetro.android.onlineislem.ui.main.explore.data.repository.ExploreRepositoryImpl
import com.ralvetro.android.onlineislem.ui.main.explore.di.ExploreModule
import com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens.ExploreViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.di.ClientReportModule
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.superonline.keyEchoCms
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The explore tab: its categories and each category's privileges, through the repository against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class ExploreTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: ExploreRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // The micro service comes from ExploreModule's provider, built over the backend's
        // Retrofit.
        repository = ExploreRepositoryImpl(ExploreDataSourceImpl(ExploreModule().provideMicroService(backend.retrofit)))
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Only privilege calls are counted, so the category fetches that tab changes may trigger leave
     * the count alone.
     */
    private fun privilegeRequests() = backend.server.seen.count { it.path.contains("/explore/privileges") }

    @Test
    fun exploreOpensTheAskedTabAndListsItsPrivilegesOnceFetched() {
        backend.server.reply(
            "/explore/categories", 200,
            """{"status":{"code":"0"},"data":[{"title":"Yemek","deepLink":"food"},{"title":"Seyahat","deepLink":"travel"}]}"""
        )
        backend.server.reply(
            "/explore/privileges", 200,
            """{"status":{"code":"0"},"data":[{"title":"Otel","offerId":"o-1","button":{"title":"Kullan","url":"app://otel"}},{"offerId":"o-2"}]}"""
        )
        val vm = ExploreViewModel(keyEchoCms(), repository, ClientReportModule().providesRepository(ClientReportModule().providesService(backend.retrofit)))
        // The empty-state text is in place at construction, before any request is made.
        assertEquals("loyaltycampaign.discover.record.not.found", vm.uiState.value.emptyListStateText)

        // "TRAVEL" matches the second category's deepLink "travel" despite the case difference.
        // That selects tab 1, and the request carries the lowercase deepLink.
        vm.getCategories("TRAVEL")
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.privileges.isNotEmpty() }

        val state = vm.uiState.value
        assertEquals(listOf("Yemek", "Seyahat"), state.categories.map { it.title })
        assertEquals(1, state.selectedTabIndex)
        assertTrue(backend.server.seen.last().path.endsWith("privileges?category=travel"))
        // The second privilege has no button, so its title falls back to an empty string.
        assertEquals(listOf("Kullan", ""), state.privileges.map { it.buttonTitle })
        assertEquals("app://otel", state.privileges[0].buttonUrl)
        assertFalse(state.isLoading)

        // a tab seen before is served from memory
        vm.setSelectedTabIndex(0)
        // Switching to food fetches once, which brings the count to 2. Switching back to travel
        // then adds no request.
        backend.waitUntil { privilegeRequests() == 2 && !vm.uiState.value.isLoading }
        vm.setSelectedTabIndex(1)
        backend.waitUntil { !vm.uiState.value.isLoading }
        assertEquals(2, privilegeRequests())
    }

    @Test
    fun askingForATabWhileAnotherTabsPrivilegesLoadOpensItAndKeepsItsList() {
        backend.server.reply(
            "/explore/categories", 200,
            """{"status":{"code":"0"},"data":[{"title":"Yemek","deepLink":"food"},{"title":"Seyahat","deepLink":"travel"}]}"""
        )
        backend.server.reply("/explore/privileges", 200, """{"status":{"code":"0"},"data":[{"offerId":"food-1"}]}""")
        val vm = ExploreViewModel(keyEchoCms(), repository, ClientReportModule().providesRepository(ClientReportModule().providesService(backend.retrofit)))
        vm.getCategories("food")
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.privileges.isNotEmpty() }

        // the travel tab's privileges are on their way when the food tab is asked for again
        backend.server.reply("/explore/privileges", 200, """{"status":{"code":"0"},"data":[{"offerId":"travel-1"}]}""")
        // This starts the travel fetch, and asking for food right after comes while that fetch is
        // still in flight.
        vm.setSelectedTabIndex(1)
        vm.getCategories("food")
        backend.waitUntil({ vm.uiState.value }) { privilegeRequests() == 2 && !vm.uiState.value.isLoading }
        backend.settle()

        // Tab 0 with food-1 shows that the travel answer, though it was requested, did not replace
        // the food list.
        assertEquals(0, vm.uiState.value.selectedTabIndex)
        assertEquals(listOf("food-1"), vm.uiState.value.privileges.map { it.offerId })
    }

    @Test
    fun failuresCarryTheServersWordsOrTheDefaultAndAFailedTabShowsNothing() {
        backend.server.reply("/explore/privileges", 422, """{"status":{"code":"dynamic.explore.closed","description":"Kapalı"}}""")
        // A 422 keeps the server's description as the message. Its "dynamic." status code becomes
        // the page manager key.
        val refused = awaitOffMain { repository.getPrivileges("food") }.exceptionOrNull() as MSThrowable
        assertEquals("Kapalı", refused.errorMessage)
        assertEquals("dynamic.explore.closed", refused.dynamicPageManagerKey)

        backend.server.reply("/explore/privileges", 503, "{}")
        val down = awaitOffMain { repository.getPrivileges("food") }.exceptionOrNull() as MSThrowable
        // A 503 with an empty body yields the HTTP status as the error code, and no key.
        assertEquals("503", down.errorCode)
        assertNull(down.dynamicPageManagerKey)

        // a success without data keeps only a "dynamic" code
        backend.server.reply("/explore/categories", 200, """{"status":{"code":"dynamic.explore.empty","description":"Boş"}}""")
        // A 200 without data still counts as success. Only the dynamic code survives, and the
        // description is dropped.
        val empty = awaitOffMain { repository.getCategories() }.getOrThrow()
        assertNull(empty.data)
        assertEquals("dynamic.explore.empty", empty.dynamicPageManagerKey)
        assertNull(empty.description)
    }
}
