/*
 * Runs OpportunitiesViewModel over the real repository and remote data source, with
 * AcquisitionBackend serving canned replies by path and keyEchoCms supplying texts that, as the
 * asserted messages show, equal their keys. Each test queues a reply, calls getOpportunities, and
 * then polls uiState with waitUntil until the expected fields appear, because the load runs
 * asynchronously. A second reply queued for the same path is what the next load receives.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities

import com.ralvetro.android.onlineislem.ui.main.opportunities.home.OpportunitiesViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.datasources.opportunities.OpportunitiesRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.opportunities.OpportunitiesRepositoryImpl
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.superonline.keyEchoCms
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The opportunities list: its stories and campaign categories with the door image, against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class OpportunitiesTest {

    /**
     * A new backend is made for each test and stopped in tearDown, so no server or queued reply
     * outlives its test.
     */
    private lateinit var backend: AcquisitionBackend

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
    }

    @After
    fun tearDown() = backend.stop()

    private fun viewModel() = OpportunitiesViewModel(
        OpportunitiesRepositoryImpl(OpportunitiesRemoteDataSourceImpl(backend.hesabimService)), backend.pageManagerRepository, keyEchoCms()
    )

    @Test
    fun theListShowsStoriesAndCategoriesAndAnEmptyAnswerShowsTheEmptyStateText() {
        // The door image URL comes from a page manager entry, served separately from the
        // opportunities reply.
        backend.servePageManager("NativeOpportunitiesDoorPageManager", mapOf("opportunities.door.title.image.url" to "https://img/door.png"))
        backend.server.reply(
            "/opportunities", 200,
            """{"status":{"code":"0"},"content":{"storyList":[{"title":"Yeni"},null],
               "categoryList":[{"title":"Yemek","campaignList":[{},{}]},{"title":"Seyahat","campaignList":[{}]},{"title":"Boş"}]}}"""
        )
        val vm = viewModel()
        vm.getOpportunities()
        // Waits until both the category list and the image URL are set, not just one of them.
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.categoryList != null && vm.uiState.value.opportunitiesCampaignImageUrl != null }

        val state = vm.uiState.value
        assertEquals("https://img/door.png", state.opportunitiesCampaignImageUrl)
        // The null story entry is dropped: two entries arrive and only "Yeni" is listed.
        assertEquals(listOf("Yeni"), state.storyList!!.map { it.title })
        // A category with no campaignList is still listed.
        assertEquals(listOf("Yemek", "Seyahat", "Boş"), state.categoryList!!.map { it.title })
        // Merging flattens the campaigns of all categories: 2 from "Yemek" plus 1 from "Seyahat"
        // plus none from "Boş" gives 3.
        assertEquals(3, vm.mergeCampaignLists(state.categoryList).size)
        assertNull(state.errorMessage)

        // An empty story list together with a null category list counts as an empty answer and
        // sets the empty-state text.
        backend.server.reply("/opportunities", 200, """{"status":{"code":"0"},"content":{"storyList":[],"categoryList":null}}""")
        val empty = viewModel()
        empty.getOpportunities()
        backend.waitUntil({ empty.uiState.value }) { empty.uiState.value.errorMessage != null }
        assertEquals("native.empty.state.description", empty.uiState.value.errorMessage)
        assertNull(empty.uiState.value.categoryList)
    }

    @Test
    fun aLoadThatSucceedsAfterAFailedOneClearsTheError() {
        backend.server.reply("/opportunities", 200, """{"status":{"code":"0"},"content":{"storyList":[],"categoryList":null}}""")
        val vm = viewModel()
        vm.getOpportunities()
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.errorMessage != null }

        // This answer has no storyList at all, only one category.
        backend.server.reply("/opportunities", 200, """{"status":{"code":"0"},"content":{"categoryList":[{"title":"Yemek","campaignList":[{}]}]}}""")
        vm.getOpportunities()
        backend.waitUntil({ vm.uiState.value }) { vm.uiState.value.categoryList != null }
        assertEquals(listOf("Yemek"), vm.uiState.value.categoryList!!.map { it.title })
        // The error set by the earlier empty load is cleared by this successful one.
        assertNull(vm.uiState.value.errorMessage)
    }
}
