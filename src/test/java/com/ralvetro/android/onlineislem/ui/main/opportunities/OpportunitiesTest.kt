package com.ralvetro.android.onlineislem.ui.main.opportunities

import android.os.Looper
import com.ralvetro.android.onlineislem.ui.main.opportunities.home.OpportunitiesViewModel
import com.ralvetro.android.onlineislem.ui.main.opportunities.searchCampaign.OpportunitySearchCampaignViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.datasources.opportunities.OpportunitiesRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.opportunities.OpportunitiesRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.superonline.keyEchoCms
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The opportunities door: its stories and categories, a category's campaigns and the search in them, against 127.0.0.1.
 * The session here holds no line, so the request interceptor sends the calls to the guest path
 * (`/turkcellim_native/guest/opportunities`), where the replies are served.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class OpportunitiesTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: OpportunitiesRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        repository = OpportunitiesRepositoryImpl(OpportunitiesRemoteDataSourceImpl(backend.hesabimService))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun doorListsStoriesAndCategoriesAndAnEmptyDoorShowsTheEmptyText() {
        backend.servePageManager("NativeOpportunitiesDoorPageManager", mapOf("opportunities.door.title.image.url" to "https://img/door.png"))
        backend.server.reply(
            "/turkcellim_native/guest/opportunities", 200,
            """{"status":{"code":"0"},"content":{"storyList":[{"title":"Yaz"},null],
               "categoryList":[{"title":"Giyim","campaignList":[{"title":"Kazak"}]}]}}"""
        )
        val vm = OpportunitiesViewModel(repository, backend.pageManagerRepository, keyEchoCms())
        vm.getOpportunities()
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.categoryList != null && vm.uiState.value.opportunitiesCampaignImageUrl != null }

        assertEquals(listOf("Yaz"), vm.uiState.value.storyList!!.map { it.title })
        assertEquals("Kazak", vm.uiState.value.categoryList!!.single().campaignList!!.single().title)
        assertEquals("https://img/door.png", vm.uiState.value.opportunitiesCampaignImageUrl)
        assertNull(vm.uiState.value.errorMessage)

        backend.server.reply("/turkcellim_native/guest/opportunities", 200, """{"status":{"code":"0"},"content":{"storyList":[]}}""")
        vm.getOpportunities()
        backend.waitUntil { vm.uiState.value.errorMessage != null }
        assertEquals("native.empty.state.description", vm.uiState.value.errorMessage)
    }

    @Test
    fun categoryCampaignsAreSearchedByTitleFromTheSecondLetter() {
        backend.server.reply(
            "/turkcellim_native/guest/opportunities", 200,
            """{"status":{"code":"0"},"content":{"categoryList":[{"title":"Giyim","subTitle":"Giyimde fırsatlar",
               "campaignList":[{"title":"Kazak"},{"title":"Mont"},{"title":"Kaban"},{}]}]}}"""
        )
        backend.servePageManager("NativeOpportunitiesDoorPageManager", mapOf("opp.all.desc" to "Tüm fırsatlar"))
        val vm = OpportunitySearchCampaignViewModel(repository, backend.pageManagerRepository, keyEchoCms())
        vm.getCampaignItemList("giyim", false)
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.campaignItems != null }
        assertTrue(backend.server.seen.any { it.path.endsWith("opportunities?categoryName=giyim") })
        assertEquals("Giyimde fırsatlar", vm.uiState.value.subTitle)
        assertEquals("popup.generalerror.title", vm.uiState.value.errorPopupTitle)

        var searched = 0
        vm.searchCampaign("KA") { searched++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(listOf("Kazak", "Kaban"), vm.uiState.value.searchedCampaignItems!!.map { it.title })
        assertEquals(1, searched)

        // one letter restores the whole list without calling back
        vm.searchCampaign("K") { searched++ }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(4, vm.uiState.value.searchedCampaignItems!!.size)
        assertEquals(1, searched)
    }
}
