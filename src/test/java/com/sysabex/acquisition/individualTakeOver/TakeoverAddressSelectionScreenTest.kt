/*
 * Renders AddressSelectionScreen in AppTheme inside a Robolectric ComponentActivity and wires it
 * to a real AddressSelectionViewModel whose state it collects, over the takeover repository and
 * the backend. The screen is handed the corporate number and setInitialState, and the test never
 * calls setInitialState itself, so the screen starts the address load. The test waits for both
 * addresses in the view model state and lets Compose settle. Then it checks that the continue
 * button is off, clicks a card, and checks the reported cover id and the continue callback.
 */
package com.sysabex.acquisition.individualTakeOver

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.core.CoreLibApplication
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.acquisition.core.presentation.addressSelection.AddressSelectionScreen
import com.sysabex.acquisition.individualTakeOver.data.datasource.IndividualTakeoverDataSourceImpl
import com.sysabex.acquisition.individualTakeOver.data.repository.IndividualTakeoverRepositoryImpl
import com.sysabex.acquisition.individualTakeOver.domain.di.IndividualTakeoverModule
import com.sysabex.acquisition.individualTakeOver.presentation.addressSelection.AddressSelectionViewModel
import com.sysabex.pagemanager.cms.CmsCommon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The corporate transferee's address selection screen: the company's addresses, read through the
 * takeover repository from a backend on 127.0.0.1, are shown as cards; continuing is possible
 * once one is picked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TakeoverAddressSelectionScreenTest {
    /**
     * An empty compose rule, because the content is set on an activity the test builds itself.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Built when the instance is created, so each test instance has its own backend.
     */
    private val backend = AcquisitionBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun addressesAreShownAndContinueOpensOnceOneIsPicked() {
        // The continue text is served so the button can be found by the text "Devam".
        backend.servePageManager("nativeTakeOverPageManager", mapOf("takeover.transfer.page.continue.button.text" to "Devam"))
        backend.server.reply(
            "/corporate-cover", 200,
            """{"status":{"code":"0"},"data":[
                {"coverId":11,"name":"Merkez Ofis","city":"İstanbul","district":"Kadıköy","address":"Moda Cd. 1"},
                {"coverId":12,"name":"Depo","city":"Kocaeli","district":"Gebze","address":"OSB 4"}]}"""
        )
        val service = IndividualTakeoverModule.providesIndividualTakeoverMicroservice(backend.retrofit)
        val repository = IndividualTakeoverRepositoryImpl(IndividualTakeoverDataSourceImpl(service, backend.hesabimService), service)
        val viewModel = AddressSelectionViewModel(repository, backend.pageManagerRepository, CmsCommon(backend.context, backend.cmsHelper, backend.prefs))

        var picked: Long? = null
        var continued = 0
        // setup() moves the activity to resumed, so collectAsStateWithLifecycle, which collects
        // only from STARTED on, receives state updates.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                AddressSelectionScreen(
                    uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
                    corporateNo = "1234567890",
                    onSearch = viewModel::onSearch,
                    onItemClick = { coverId, index -> picked = coverId; viewModel.onItemClick(index) },
                    onContinueClick = { continued++ },
                    setInitialState = viewModel::setInitialState
                )
            }
        }
        // The test first waits for the view model state and then for Compose idle, so the rendered
        // cards reflect both addresses.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.addressItemList.size == 2 }
        compose.waitForIdle()
        // No address is picked yet, so continue is disabled.
        compose.onNodeWithText("Devam").assertIsNotEnabled()

        compose.onNodeWithText("Merkez Ofis").performClick()
        compose.waitForIdle()
        // "Merkez Ofis" has coverId 11 in the scripted reply.
        assertEquals(11L, picked)
        compose.onNodeWithText("Devam").assertIsEnabled().performClick()
        compose.waitForIdle()
        // Continuing calls the callback exactly once.
        assertEquals(1, continued)
    }
}
