/*
 * Exercises the decoder, dynamic page and QR reader view models, each built over its real
 * repository and data source on ScreensBackend's service. Each test creates a fresh backend and
 * stops it afterwards. A test registers a JSON reply for a path, calls the view model, and waits
 * with idleUntil until the LiveData or UI state changes. It then checks both what the view model
 * exposes and what the server received.
 */
package com.ralvetro.android.onlineislem.ui.decoder

import com.ralvetro.android.onlineislem.ui.dynamicPage.DynamicPageViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.ScreensBackend
import com.ralvetro.android.onlineislem.ui.loyalty.idleUntil
import com.ralvetro.android.onlineislem.ui.qrReader.QRReaderActivityViewModel
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.model.enums.DecoderFlowType
import com.ralvetro.data.model.response.QRCodeResponseDTO
import com.ralvetro.data.network.datasources.decoder.DecoderRemoteDataSourceImpl
import com.ralvetro.data.network.datasources.qrreader.QRReaderDataSourceRemoteImpl
import com.ralvetro.data.network.repositories.decoder.DecoderRepositoryImpl
import com.ralvetro.data.network.repositories.dynamicPage.DynamicPageRepositoryImpl
import com.ralvetro.data.network.repositories.qrreader.QRReaderRepositoryImpl
import com.sysabex.pagemanager.cms.CmsCommon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The decoder (device fault check), the dynamic pages and the QR reader (from the read code on:
 * no camera frames here), through their view models and repositories against a server on
 * 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class SupportScreensTest {

    /**
     * A new backend per test keeps recorded requests and replies from leaking between tests.
     */
    private lateinit var backend: ScreensBackend

    @Before
    fun setUp() {
        backend = ScreensBackend()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Each call builds a new repository chain over the same service.
     */
    private fun decoderRepository() = DecoderRepositoryImpl(DecoderRemoteDataSourceImpl(backend.service))
    private fun cmsCommon() = CmsCommon(backend.context, backend.cmsHelper, backend.prefs)

    @Test
    fun decoderListsProductsThenStartsTheCheckForTheChosenOne() {
        // Both replies are registered up front because the test makes both requests in sequence.
        backend.server.reply(
            "/decoder/getDecoderProductAndProblemList.json", 200,
            """{"status":{"code":"0"},"content":{"solProductList":[{"id":"tv-1","name":"TV+","problemList":[{"id":3}]}]}}"""
        )
        backend.server.reply(
            "/decoder/startDecoder.json", 200,
            """{"status":{"code":"0"},"content":{"flowType":"GENERIC","selectedProductId":"tv-1","selectedProblemId":3}}"""
        )
        val viewModel = DecoderProductAndProblemListViewModel(decoderRepository(), cmsCommon())
        viewModel.getDecoderProductAndProblemList()
        idleUntil { viewModel.getDecoderProductAndProblemListResponse().value != null }
        assertEquals("TV+", viewModel.getDecoderProductAndProblemListResponse().value!!.solProductList!!.single().name)

        viewModel.startDecoder("tv-1", 3)
        // It also waits for loading to end, so the assertion does not run while the call is still
        // settling.
        idleUntil { viewModel.getStartDecoderResponse().value != null && viewModel.showLoadingLiveData.value == false }
        assertEquals(DecoderFlowType.GENERIC, viewModel.getStartDecoderResponse().value!!.flowType)
        // The start request must carry the chosen product id.
        assertTrue(backend.server.seen.last().body.contains("tv-1"))
    }

    @Test
    fun decoderStepRefusedShowsTheServerMessage() {
        // The HTTP status is 200, but the status code is not "0". The view model should expose the
        // status message as its error value.
        backend.server.reply("/decoder/decoderGeneric.json", 200, """{"status":{"code":"1005","message":"Cihaz bulunamadı"}}""")
        val viewModel = DecoderGenericPageViewModel(decoderRepository(), cmsCommon())
        viewModel.getDecoderGeneric(mapOf("serial" to "A1"))
        idleUntil { viewModel.decoderGenericResponseError.value != null }
        assertEquals("Cihaz bulunamadı", viewModel.decoderGenericResponseError.value)
    }

    @Test
    fun dynamicPageShowsItsCardsAndAnEmptyPageBecomesTheEmptyState() {
        backend.server.reply(
            "/pagemanagers/dynamic/v3", 200,
            """{"status":{"code":"0"},"data":{"headerTitle":"Deprem","dynamicCardList":[{"title":"Destek"}]}}"""
        )
        val viewModel = DynamicPageViewModel(DynamicPageRepositoryImpl(backend.service), backend.cmsHelper)
        viewModel.getDynamicPage("DISASTER")
        idleUntil { !viewModel.uiState.value.loading }
        assertEquals("Deprem", viewModel.uiState.value.headerTitle)
        assertEquals(listOf("Destek"), viewModel.uiState.value.cardList!!.map { it.title })
        // Only one request was made, and it carries the page type as a query parameter.
        assertTrue(backend.server.seen.single().path.contains("pageType=DISASTER"))

        // The same path is registered again with an empty card list. The page should then become
        // an error state instead of an empty list.
        backend.server.reply("/pagemanagers/dynamic/v3", 200, """{"status":{"code":"0"},"data":{"dynamicCardList":[]}}""")
        val empty = DynamicPageViewModel(DynamicPageRepositoryImpl(backend.service), backend.cmsHelper)
        empty.getDynamicPage("OTHER")
        idleUntil { !empty.uiState.value.loading }
        assertNotNull(empty.uiState.value.errMessage)
    }

    @Test
    fun readQrCodeIsSentAndItsActionComesBack() {
        backend.server.reply(
            "/account/readQRCode.json", 200,
            """{"status":{"code":"0"},"content":{"actionType":"DEEPLINK","deepLink":"app://store"}}"""
        )
        val viewModel = QRReaderActivityViewModel(QRReaderRepositoryImpl(QRReaderDataSourceRemoteImpl(backend.service)))
        // The read code is passed in directly, so no camera frames are involved.
        viewModel.sendQRCode("qr-token-1")
        idleUntil { viewModel.getQRCodeResponseDTO.value != null }
        assertEquals(QRCodeResponseDTO.ActionType.DEEPLINK, viewModel.getQRCodeResponseDTO.value!!.actionType)
        assertEquals("app://store", viewModel.getQRCodeResponseDTO.value!!.deepLink)
        assertTrue(backend.server.seen.single().body.contains("qr-token-1"))
        // A successful read leaves the error LiveData unset.
        assertFalse(viewModel.getQRCodeError.value != null)
    }
}
