/*
 * Each test registers the activation content with its own agreement retry count through the
 * viewModel helper, then queues replies for the agreement and its signed copy and polls the view
 * model's uiState. The body of a successful reply is read back as text through the state's file.
 * The signed copy's reply then shows up through that file and sets isPdfSigned. The process key
 * travels in the request body of the agreement call.
 */
package com.sysabex.tourist

import com.ralvetro.core.CoreLibApplication
import com.sysabex.acquisition.AcquisitionBackend
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.tourist.main.data.remote.TouristMicroService
import com.sysabex.tourist.main.data.repository.TouristRepositoryImpl
import com.sysabex.tourist.main.presentation.agreement.DSAgreementViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tourist line's summary step: the subscription agreement is downloaded for the process and,
 * once signed, its signed copy; failures of either count toward the tries the content allows.
 * Through the tourist repository against a backend on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class TouristAgreementTest {

    /**
     * JUnit creates one instance per test, so each test gets its own backend, which is stopped in
     * tearDown.
     */
    private val backend = AcquisitionBackend()

    @After
    fun tearDown() = backend.stop()

    /**
     * The retry count is passed as text, the way the content delivers it, and waiting for the
     * title makes sure the content is loaded before any download starts.
     */
    private fun viewModel(retryCount: String): DSAgreementViewModel {
        backend.servePageManager(
            "dc-acquisition-service-tourist-activation-pagemanager",
            mapOf("tourist.subscription.agreement" to "Abonelik sözleşmesi"),
            mapOf("tourist.subscription.agreement.retry.count" to retryCount)
        )
        val repository = TouristRepositoryImpl(backend.retrofit.create(TouristMicroService::class.java))
        val viewModel = DSAgreementViewModel(backend.pageManagerRepository, repository, CmsCommon(backend.context, backend.cmsHelper, backend.prefs))
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.subscriptionAgreementTitle == "Abonelik sözleşmesi" }
        return viewModel
    }

    @Test
    fun agreementAndThenItsSignedCopyAreDownloadedForTheProcess() {
        val viewModel = viewModel("3")
        backend.server.reply("/digital-document/v1/subscription-agreement", 200, "%PDF-1.4 agreement")
        viewModel.getAgreement("PK-7")
        // The test waits for both the file and the end of loading, so the state checked below is
        // the settled one.
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.file != null && !viewModel.uiState.value.isLoading }
        assertEquals("%PDF-1.4 agreement", viewModel.uiState.value.file!!.readText())
        // The first download is the unsigned agreement.
        assertFalse(viewModel.uiState.value.isPdfSigned)
        assertTrue(backend.server.seen.single { it.path.endsWith("subscription-agreement") }.body.contains("PK-7"))

        backend.server.reply("/subscription-agreement/confirmation", 200, "%PDF-1.4 signed")
        viewModel.getSignedAgreement("PK-7")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.isPdfSigned }
        assertEquals("%PDF-1.4 signed", viewModel.uiState.value.file!!.readText())
    }

    @Test
    fun failedDownloadsShowTheErrorUntilTheContentsTriesRunOut() {
        // With a limit of 1, the first failure only shows the error dialog.
        val viewModel = viewModel("1")
        backend.server.reply("/digital-document/v1/subscription-agreement", 500, "{}")
        backend.server.reply("/subscription-agreement/confirmation", 500, "{}")
        viewModel.getAgreement("PK-7")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.showErrorDialog && !viewModel.uiState.value.isLoading }
        assertFalse(viewModel.uiState.value.isRetryLimitReached)

        // The signed copy shares the counter: the second failure reaches the limit of one try
        viewModel.errorDialogDismiss()
        viewModel.getSignedAgreement("PK-7")
        backend.waitUntil({ viewModel.uiState.value }) { viewModel.uiState.value.isRetryLimitReached }
        // Once the limit is reached, the error dialog is not shown and isRetryLimitReached takes
        // over.
        assertFalse(viewModel.uiState.value.showErrorDialog)
        assertFalse(viewModel.uiState.value.isPdfSigned)
    }
}
