package com.ralvetro.android.onlineislem.ui.disastervictim

import com.ralvetro.android.onlineislem.ui.disastervictim.di.DisasterVictimModule
import com.ralvetro.android.onlineislem.ui.loyalty.ScreensBackend
import com.ralvetro.android.onlineislem.ui.loyalty.idleUntil
import com.ralvetro.core.CoreLibApplication
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The disaster-victim request: the owner's identity check, then a document ticket and the identity
 * photo stored under it, through the view model and repository against 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class DisasterVictimTest {

    private lateinit var backend: ScreensBackend
    private lateinit var viewModel: DisasterVictimViewModel
    private lateinit var photo: File

    @Before
    fun setUp() {
        backend = ScreensBackend()
        val module = DisasterVictimModule
        viewModel = DisasterVictimViewModel(
            module.provideDisasterVictimRepository(
                module.provideDisasterVictimRemoteDataSource(module.provideDisasterVictimMicroService(backend.retrofit))
            ),
            backend.pageManagers
        )
        photo = File.createTempFile("identity", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
    }

    @After
    fun tearDown() {
        backend.stop()
        photo.delete()
    }

    @Test
    fun aVerifiedOwnersPhotoIsStoredUnderTheTicketAndTheSuccessPopupShows() {
        backend.server.reply("/api/sim-operations/owner-verification", 200, """{"status":{"code":"0"}}""")
        backend.server.reply("/api/documents/v2/digital/ticket", 200, """{"status":{"code":"0"},"data":{"ticketId":"t-9"}}""")
        backend.server.reply("/api/sim-operations/documents/store", 200, """{"status":{"code":"0"}}""")

        viewModel.callOwnerVerification(photo, "12345678901", "01.01.1990")
        idleUntil { viewModel.uiState.value.successFlowPopupVisibility }

        assertTrue(viewModel.uiState.value.successFlowPopupVisibility)
        val verification = backend.server.seen.first { it.path.endsWith("owner-verification") }.body
        assertTrue(verification, verification.contains("12345678901"))
        val store = backend.server.seen.first { it.path.endsWith("documents/store") }.body
        assertTrue(store.contains("t-9") && store.contains("identityFrontBackFace"))
        assertFalse(viewModel.uiState.value.isLoading)
    }

    @Test
    fun aRefusedIdentityCheckShowsTheServersWordsAndSendsNoDocument() {
        backend.server.reply(
            "/api/sim-operations/owner-verification", 422,
            """{"status":{"code":"vcc.owner.mismatch","description":"Kimlik bilgileri eşleşmedi"}}"""
        )
        viewModel.callOwnerVerification(photo, "12345678901", "01.01.1990")
        idleUntil { viewModel.uiState.value.errorDialogVisibility }

        assertEquals("Kimlik bilgileri eşleşmedi", viewModel.uiState.value.errorDialogDescription)
        assertTrue(backend.server.seen.none { it.path.contains("/api/documents/") })
    }
}
