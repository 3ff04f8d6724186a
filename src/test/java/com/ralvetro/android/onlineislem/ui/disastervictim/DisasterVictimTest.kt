package com.ralvetro.android.onlineislem.ui.disastervictim

import com.ralvetro.android.onlineislem.ui.disastervictim.data.datasource.DisasterVictimRemoteDataSource
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.DisasterVictimMicroService
import com.ralvetro.android.onlineislem.ui.disastervictim.data.repository.DisasterVictimRepositoryImpl
import com.ralvetro.core.CoreLibApplication
import com.ralvetro.data.network.LocalServer
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.local.cms.CommonString
import com.sysabex.superonline.PM_PATH
import com.sysabex.superonline.pageManagerReply
import com.sysabex.superonline.pageManagerRepository
import com.sysabex.superonline.solRetrofit
import com.sysabex.superonline.waitOnMain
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
 * The disaster-victim support request: the line's latest order and its missing-document check when
 * the screen opens, then the identity card sent with the owner check, the document ticket and the
 * upload, against a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class DisasterVictimTest {

    private lateinit var server: LocalServer
    private lateinit var repository: DisasterVictimRepositoryImpl

    @Before
    fun setUp() {
        server = LocalServer()
        val retrofit = solRetrofit(server)
        repository = DisasterVictimRepositoryImpl(
            DisasterVictimRemoteDataSource(retrofit.create(DisasterVictimMicroService::class.java))
        )
        CommonString.generalErrorPopupDescription = "Bir hata oluştu"
        server.reply(
            PM_PATH + "dc-simoperations-service-pagemanager", 200,
            pageManagerReply(
                """{"vcc.missing.doc.ongoing.process.card.demand.title":"Talep",
                   "vcc.missing.doc.ongoing.process.card.ordernumber.title":"Sipariş no",
                   "vcc.missing.doc.success.popup.message":"Talebin {0} alındı"}"""
            )
        )
    }

    @After
    fun tearDown() {
        server.stop()
        NetworkUtil.cookies.clear()
    }

    private fun viewModel() = DisasterVictimViewModel(repository, pageManagerRepository())

    @Test
    fun theLatestOrderIsCheckedForMissingDocumentsAndTheIdentityCardIsUploadedWithItsTicket() {
        server.reply(
            "/api/sim-operations/orders/latest", 200,
            """{"status":{"code":"0"},"data":{"orderId":"O-7","recordNo":"R-9","orderStatus":"OPEN"}}"""
        )
        server.reply("/api/documents/v2/digital/missing/check", 200, """{"status":{"code":"0"},"data":true}""")
        val model = viewModel()
        waitOnMain { model.uiState.value.isVccFailStatus }

        // the order's record number goes into the check, and the demand card lists the order
        assertTrue(server.seen.any { it.path.contains("orders/latest?mainReasonId=536") })
        assertTrue(server.seen.last { it.path.endsWith("missing/check") }.body.contains("R-9"))
        assertTrue(model.uiState.value.demandCardValueList!!.contains("Sipariş no" to "O-7"))

        server.reply("/api/sim-operations/owner-verification", 200, """{"status":{"code":"0"}}""")
        server.reply("/api/documents/v2/digital/ticket", 200, """{"status":{"code":"0"},"data":{"ticketId":"T-1"}}""")
        server.reply("/api/sim-operations/documents/store", 200, """{"status":{"code":"0"}}""")
        val card = File.createTempFile("id-card", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        model.callOwnerVerification(card, "10000000146", "01-02-1990")
        waitOnMain { model.uiState.value.successFlowPopupVisibility }

        assertEquals("Talebin O-7 alındı", model.uiState.value.successFlowPopupDescription)
        assertTrue(server.seen.last { it.path.endsWith("owner-verification") }.body.contains("10000000146"))
        // the ticket is asked for the record number, and the upload carries the ticket and the card
        assertTrue(server.seen.last { it.path.endsWith("digital/ticket") }.body.contains("R-9"))
        val upload = server.seen.last { it.path.endsWith("documents/store") }.body
        assertTrue(upload.contains("T-1") && upload.contains("identityFrontBackFace"))
    }

    @Test
    fun aRefusedOrderShowsTheServerTextAndAServerFailureTheGeneralOne() {
        server.reply(
            "/api/sim-operations/orders/latest", 400,
            """{"status":{"code":"E1","description":"Kayıtlı talep yok"}}"""
        )
        val refused = viewModel()
        waitOnMain { refused.uiState.value.errorDialogVisibility }
        assertEquals("Kayıtlı talep yok", refused.uiState.value.errorDialogDescription)
        assertFalse(refused.uiState.value.isLoading)

        server.reply("/api/sim-operations/orders/latest", 503, """{"status":{"description":"down"}}""")
        val down = viewModel()
        waitOnMain { down.uiState.value.errorDialogVisibility }
        assertEquals(MSNetworkManager.defaultErrorMessage, down.uiState.value.errorDialogDescription)
    }
}
