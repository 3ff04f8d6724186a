/*
 * Drives the passport view model under Robolectric against the local acquisition backend. setUp
 * serves page-manager labels and a retry property, and waits until the title has loaded and
 * loading has ended. Only then does it seed the passport fields with setInitialState. Each test
 * stubs the identity-validation and upload endpoints before calling startDocumentProcess. The
 * first test follows the success path and inspects the recorded requests. The second makes
 * validation fail twice so that a retry count of one is spent.
 */
package com.sysabex.tourist

import com.ralvetro.android.onlineislem.ui.digitalSubscription.tourist.presentation.passport.DSPassportScreenViewModel
import com.ralvetro.core.CoreLibApplication
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.tourist.main.data.remote.TouristMicroService
import com.sysabex.tourist.main.data.remote.dto.request.TouristDocumentRequest
import com.sysabex.tourist.main.data.repository.TouristRepositoryImpl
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
 * The tourist's passport step: the passport data (the birth date picked on the screen) is checked
 * and the passport's page and portrait are uploaded through the tourist repository, against a
 * backend on 127.0.0.1; a failed check shows its popup until the tries the content allows run out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TouristPassportTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var viewModel: DSPassportScreenViewModel
    /**
     * Both temp files are written to, so they are not empty; JUnit builds a fresh instance for
     * each test, so each test gets its own pair.
     */
    private val page = File.createTempFile("passport", ".jpg").apply { writeText("page") }
    private val portrait = File.createTempFile("portrait", ".jpg").apply { writeText("face") }

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // The third map holds properties. A retry count of 1 is what lets the second test reach
        // the limit on its second failure.
        backend.servePageManager(
            "dc-acquisition-service-tourist-activation-pagemanager",
            mapOf("tourist.passport.title" to "Pasaport bilgileri", "tourist.store.activation.title" to "Mağazada aktivasyon"),
            mapOf("tourist.passport.info.retry.count" to "1")
        )
        val repository = TouristRepositoryImpl(backend.retrofit.create(TouristMicroService::class.java))
        viewModel = DSPassportScreenViewModel(
            backend.pageManagerRepository, repository, CmsCommon(backend.context, backend.cmsHelper, backend.prefs)
        )
        // Blocks until the page manager's title is in the state and loading has ended. The
        // passport fields are seeded only after that.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.title == "Pasaport bilgileri" && !viewModel.uiState.value.isLoading }
        viewModel.setInitialState("U1234567", "ANNA", "SMITH", "01.01.1980", TouristDocumentRequest(passportNo = "U1234567"))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun passportIsCheckedWithThePickedBirthDateAndItsImagesAreUploaded() {
        viewModel.onDatePickCompleted(day = 5, month = 3, year = 1990)
        // The picker passes day, month and year, and the input shows them as dd.MM.yyyy: 5, 3,
        // 1990 gives 05.03.1990. The validation body checked below carries the same date as
        // 1990-03-05.
        assertEquals("05.03.1990", viewModel.uiState.value.passportDateOfBirthInput)
        backend.server.reply("/tourist-line-activation/v1/identity-validation", 200, """{"status":{"code":"0"},"data":{"valid":true}}""")
        backend.server.reply("/digital-document/v1/upload", 200, """{"status":{"code":"0"},"data":{"uploaded":true}}""")

        viewModel.startDocumentProcess(page, portrait, "PK-1", "image/jpeg")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.isDocumentProcessSuccessState }
        assertFalse(viewModel.uiState.value.isDocumentProcessLoading)
        assertTrue(backend.server.seen.single { it.path.endsWith("/identity-validation") }.body.contains("1990-03-05"))
        // Two upload requests are expected for the two files passed in, the page and the portrait.
        assertEquals(2, backend.server.seen.count { it.path.endsWith("/upload") })
    }

    @Test
    fun aFailedCheckShowsItsPopupUntilTheTriesRunOut() {
        backend.server.reply("/tourist-line-activation/v1/identity-validation", 500, "{}")
        backend.server.reply("/digital-document/v1/upload", 200, """{"status":{"code":"0"},"data":{"uploaded":true}}""")

        viewModel.startDocumentProcess(page, portrait, "PK-1", "image/jpeg")
        // The first 500 from validation still leaves tries, so the error dialog shows and the
        // success flag stays false.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showErrorDialog }
        assertFalse(viewModel.uiState.value.isDocumentProcessSuccessState)
        viewModel.errorDialogDismiss()

        viewModel.startDocumentProcess(page, portrait, "PK-1", "image/jpeg")
        // With the one allowed retry used, the second failure sets the limit flag instead of
        // raising the dialog. The in-store activation title then comes from the page manager.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.isRetryLimitReached }
        assertFalse(viewModel.uiState.value.showErrorDialog)
        assertEquals("Mağazada aktivasyon", viewModel.uiState.value.inStoreActivationTitle)
    }
}
