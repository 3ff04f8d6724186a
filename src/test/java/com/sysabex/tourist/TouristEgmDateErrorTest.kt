/*
 * Walks the EGM entry date error screen in one test. The content is served with a passport info
 * retry count of 1, the refused date and process key are set, a new date is picked, and the EGM
 * call fails twice. The first failure shows the service error dialog, and the second reaches the
 * limit instead of showing it.
 */
package com.sysabex.tourist

import com.ralvetro.core.CoreLibApplication
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.tourist.main.data.remote.TouristMicroService
import com.sysabex.tourist.main.data.repository.TouristRepositoryImpl
import com.sysabex.tourist.main.presentation.egm.DSTouristEgmDateErrorViewModel
import com.sysabex.tourist.main.presentation.egm.EGMError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tourist's entry date error screen: a date the police (EGM) refused is picked again and sent
 * with the process key, until the tries the content allows run out, through the tourist repository
 * against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TouristEgmDateErrorTest {

    private val backend = AcquisitionBackend()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aRefusedEntryDateIsSentAgainWithItsProcessKeyUntilTheTriesRunOut() {
        // The retry count for this screen is read from the tourist.passport.info.retry.count key.
        backend.servePageManager("dc-acquisition-service-tourist-activation-pagemanager",
            mapOf("tourist.egm.control.title" to "Giriş tarihi"), mapOf("tourist.passport.info.retry.count" to "1"))
        val viewModel = DSTouristEgmDateErrorViewModel(backend.pageManagerRepository,
            TouristRepositoryImpl(backend.retrofit.create(TouristMicroService::class.java)),
            CmsCommon(backend.context, backend.cmsHelper, backend.prefs))
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.title.isNotEmpty() }
        // The display date is turned into the dashed form sent to the service: March 01, 2024
        // becomes 2024-03-01.
        viewModel.setDateAndProcessKey("March 01, 2024", "PK-7")
        assertEquals("2024-03-01", viewModel.uiState.value.formattedDate)

        // The arguments are day, month and year, so this picks the sixth of March 2024.
        viewModel.onDatePickCompleted(6, 3, 2024)
        backend.server.reply("/acquisition/tourist-line-activation/v1/tourist-egm", 503, "{}")
        viewModel.callEgmService()
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showErrorDialog }
        // The 503 is classified as SERVICE_ERROR, and the request still carried the process key.
        assertEquals(EGMError.SERVICE_ERROR, viewModel.uiState.value.egmErrorState)
        assertTrue(backend.server.seen.last().body.contains("PK-7"))

        viewModel.callEgmService()
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.isRetryLimitReached }
        // Reaching the limit replaces the error dialog rather than adding to it.
        assertFalse(viewModel.uiState.value.showErrorDialog)
    }
}
