/*
 * Checks two tourist view models against the local acquisition backend. Both share one
 * TouristRepositoryImpl built in setUp from the backend's Retrofit. The first test turns an NFC
 * chip result into the document model. It then uploads a liveness video twice, once against a 200
 * reply and once against a 500. The second test formats the date-change popup, then calls the EGM
 * service three times. The replies are success, 422 and 503, and the test checks how each is
 * mapped into the UI state.
 */
package com.sysabex.tourist

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.awaitOffMain
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.regula.models.RegulaResult
import com.sysabex.tourist.main.DSTouristViewModel
import com.sysabex.tourist.main.data.remote.TouristMicroService
import com.sysabex.tourist.main.data.repository.TouristRepositoryImpl
import com.sysabex.tourist.main.presentation.egm.DSEgmScreenViewModel
import com.sysabex.tourist.main.presentation.egm.EGMError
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
 * A tourist line's sign-up: the passport read from the chip becomes the document request and its
 * recordings are uploaded, and the entry date is checked with the police (EGM) through the
 * tourist repository, against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TouristSignUpTest {

    private lateinit var backend: AcquisitionBackend
    private lateinit var repository: TouristRepositoryImpl

    @Before
    fun setUp() {
        backend = AcquisitionBackend()
        // The warning message holds {0} as the placeholder that getPopUpDescription fills with the
        // picked date in dd.MM.yyyy form.
        backend.servePageManager(
            "dc-acquisition-service-tourist-activation-pagemanager",
            mapOf("tourist.order.ChangeDate.warning.message" to "{0} tarihini onaylıyor musunuz?", "tourist.egm.control.title" to "Giriş tarihi")
        )
        repository = TouristRepositoryImpl(backend.retrofit.create(TouristMicroService::class.java))
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun passportFromTheChipBecomesTheDocumentAndTheRecordingIsUploaded() {
        val viewModel = DSTouristViewModel(backend.pageManagerRepository, repository)
        // processKey is set before setDocumentModel, so it is carried into the document model, as
        // the assertions below check.
        viewModel.processKey = "PK-1"
        // The chip result gives the birth date as dd.MM.yyyy and the document number as serialNo.
        viewModel.setNfcResponse(RegulaResult(serialNo = "U1234567", birthDate = "05.03.1990", fullName = "ANNA SMITH", surname = "SMITH"))
        viewModel.setDocumentModel()
        with(viewModel.documentModel) {
            assertEquals("U1234567", passportNo)
            assertEquals("ANNA SMITH", name)
            // The chip's 05.03.1990 is rewritten as 1990-03-05 in the request model.
            assertEquals("1990-03-05", birthDate)
            assertEquals("PK-1", processKey)
            // nfcResponse keeps the chip data, with the serial number appearing as documentNo.
            assertEquals("U1234567", nfcResponse!!.documentNo)
        }

        val video = File.createTempFile("liveness", ".mp4").apply { writeText("video") }
        backend.server.reply("/acquisition/digital-document/v1/upload", 200, """{"status":{"code":"0"},"data":{"uploaded":true}}""")
        // The upload is called inside awaitOffMain, and its result must report success.
        assertTrue(awaitOffMain { viewModel.uploadLivenessVideo(video) }.isSuccess)
        val upload = backend.server.seen.single { it.path.endsWith("/upload") }.body
        // The multipart body must name the SCREEN_RECORD type, the process key and the temp file's
        // liveness prefix.
        assertTrue(upload.contains("SCREEN_RECORD") && upload.contains("PK-1") && upload.contains("liveness"))

        // Replacing the reply with a 500 turns the same call into a failed result.
        backend.server.reply("/acquisition/digital-document/v1/upload", 500, """{}""")
        assertFalse(awaitOffMain { viewModel.uploadLivenessVideo(video) }.isSuccess)
    }

    @Test
    fun entryDateCheckSucceedsOrNamesThePassportOrServiceError() {
        val viewModel = DSEgmScreenViewModel(backend.pageManagerRepository, repository)
        // Waits for the page-manager title, so the popup text below is built from loaded content.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.title.isNotEmpty() }
        // getPopUpDescription takes year, month and day in that order. For 2024, 3, 5 it puts
        // 05.03.2024 in place of {0}.
        assertEquals("05.03.2024 tarihini onaylıyor musunuz?", viewModel.getPopUpDescription(2024, 3, 5))

        // onDatePickCompleted takes day, month and year, the reverse order. The EGM request then
        // sends the date as 2024-03-05.
        viewModel.onDatePickCompleted(5, 3, 2024)
        backend.server.reply("/acquisition/tourist-line-activation/v1/tourist-egm", 200, """{"status":{"code":"0"},"data":{"valid":true}}""")
        viewModel.callEgmService()
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.egmServiceSuccessState }
        assertTrue(backend.server.seen.last().body.contains("2024-03-05"))

        // the police's answer for an unknown passport comes as a 4xx with its own code
        backend.server.reply("/acquisition/tourist-line-activation/v1/tourist-egm", 422, """{"status":{"code":"8001","description":"Pasaport bulunamadı"}}""")
        viewModel.callEgmService()
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.egmErrorState != null }
        assertEquals(EGMError.PASSPORT_ERROR, viewModel.uiState.value.egmErrorState)
        // After the error the success flag reads false, so the earlier success does not linger in
        // the state.
        assertFalse(viewModel.uiState.value.egmServiceSuccessState)

        backend.server.reply("/acquisition/tourist-line-activation/v1/tourist-egm", 503, "{}")
        viewModel.callEgmService()
        // A 503 with an empty body maps to SERVICE_ERROR rather than PASSPORT_ERROR.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.egmErrorState == EGMError.SERVICE_ERROR }
    }
}
