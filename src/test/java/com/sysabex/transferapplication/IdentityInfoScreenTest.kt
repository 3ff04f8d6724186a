package com.sysabex.transferapplication

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.core.CoreLibApplication
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.transferapplication.data.repository.TransferApplicationRepositoryImpl
import com.sysabex.transferapplication.di.TransferApplicationModule
import com.sysabex.transferapplication.domain.usecase.ChangeOrderStatusUseCase
import com.sysabex.transferapplication.domain.usecase.CreateTicketUseCase
import com.sysabex.transferapplication.domain.usecase.GetCitizenInformationUseCase
import com.sysabex.transferapplication.domain.usecase.SendIdentityInformationUseCase
import com.sysabex.transferapplication.domain.usecase.ValidationUseCase
import com.sysabex.transferapplication.presentation.identityinfo.IdentityInfoScreen
import com.sysabex.transferapplication.presentation.identityinfo.IdentityInfoUiEvent
import com.sysabex.transferapplication.presentation.identityinfo.IdentityInfoViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The new owner's identity page of a line transfer: the card's fields read by the NFC scan fill
 * the rows, and continuing hands the order, product and card image on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class IdentityInfoScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val backend = AcquisitionBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theScannedIdentityFillsTheRowsAndContinueCarriesTheOrder() {
        backend.servePageManager(
            "nativeTakeOverPageManager",
            mapOf(
                "takeover.transfer.page.continue.button.text" to "Devam",
                "takeover.transfer.individual.page.text2" to "Ad",
                "takeover.identity.page.info.text" to "Bilgilerini kontrol et"
            )
        )
        val repository = TransferApplicationRepositoryImpl(TransferApplicationModule.providesMyProductsMicroservice(backend.retrofit))
        val viewModel = IdentityInfoViewModel(
            CmsCommon(backend.context, backend.cmsHelper, backend.prefs),
            GetCitizenInformationUseCase(repository), ValidationUseCase(repository), CreateTicketUseCase(repository),
            SendIdentityInformationUseCase(repository), ChangeOrderStatusUseCase(repository), backend.pageManagerRepository
        )
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.actionButtonText == "Devam" }
        viewModel.loadIdentityInfo("10000000146", "1990-02-01", "Ayşe", "Yılmaz")

        val events = mutableListOf<IdentityInfoUiEvent>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            AppTheme {
                IdentityInfoScreen(
                    uiState = viewModel.uiState.collectAsStateWithLifecycle().value,
                    uiEvent = viewModel.uiEvent,
                    orderId = "O-1",
                    productId = "P-1",
                    identityFrontBackFaceImage = null,
                    onEvent = { events += it },
                    onUiEvent = { _, _ -> }
                )
            }
        }
        compose.waitForIdle()
        compose.onNodeWithText("Bilgilerini kontrol et").assertExists()
        compose.onNodeWithText("Ayşe").assertExists()
        compose.onNodeWithText("01/02/1990").assertExists()

        compose.onNodeWithText("Devam").assertIsEnabled().performClick()
        compose.waitForIdle()
        assertEquals(listOf(IdentityInfoUiEvent.OnActionButtonClicked("O-1", null, "P-1")), events)
    }
}
