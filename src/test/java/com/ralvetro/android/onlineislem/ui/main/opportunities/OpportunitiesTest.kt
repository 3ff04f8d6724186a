package com.ralvetro.android.onlineislem.ui.main.opportunities

import com.ralvetro.android.onlineislem.ui.loyalty.ScreensBackend
import com.ralvetro.android.onlineislem.ui.loyalty.idleUntil
import com.ralvetro.android.onlineislem.ui.main.opportunities.home.OpportunitiesViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.datasources.opportunities.OpportunitiesRemoteDataSourceImpl
import com.ralvetro.data.network.repositories.opportunities.OpportunitiesRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The opportunities list: stories and categories through the view model and repository against 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class OpportunitiesTest {

    private lateinit var backend: ScreensBackend
    private lateinit var viewModel: OpportunitiesViewModel

    @Before
    fun setUp() {
        backend = ScreensBackend()
        viewModel = OpportunitiesViewModel(
            OpportunitiesRepositoryImpl(OpportunitiesRemoteDataSourceImpl(backend.service)),
            backend.pageManagers, backend.cmsHelper
        )
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theListShowsItsStoriesAndCategoriesAndTheirCampaignsMergeInOrder() {
        backend.server.reply(
            "/turkcellim_native/opportunities", 200,
            """{"status":{"code":"0"},"content":{"storyList":[{"title":"s-1"},null],
               "categoryList":[{"title":"Yemek","campaignList":[{"title":"a"},{"title":"b"}]},{"title":"Seyahat","campaignList":[{"title":"c"}]}]}}"""
        )
        viewModel.getOpportunities()
        idleUntil { viewModel.uiState.value.categoryList != null }

        val state = viewModel.uiState.value
        assertEquals(1, state.storyList!!.size)
        assertEquals(listOf("Yemek", "Seyahat"), state.categoryList!!.map { it.title })
        assertEquals(listOf("a", "b", "c"), viewModel.mergeCampaignLists(state.categoryList).map { it.title })
        assertNull(state.errorMessage)
    }

    @Test
    fun anEmptyAnswerIsShownAsTheEmptyState() {
        backend.server.reply("/turkcellim_native/opportunities", 200, """{"status":{"code":"0"},"content":{"storyList":[]}}""")
        viewModel.getOpportunities()
        idleUntil { viewModel.uiState.value.errorMessage != null }

        assertEquals("native.empty.state.description", viewModel.uiState.value.errorMessage)
        assertNull(viewModel.uiState.value.categoryList)
    }
}
